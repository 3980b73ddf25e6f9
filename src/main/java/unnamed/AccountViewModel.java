package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import ru.rentazo.ukclient.model.api.user.AccountApi;
import ru.rentazo.ukclient.model.manager.DataManager;

/**
 * My account: the account with its flat, owner and company (stateLiveData), the loading flag
 * (accountLiveData) and the result of switching push notifications (personLiveData: the owner as
 * the server returns it, or the error text).
 */
public final class AccountViewModel extends ScreenViewModel {
    public final MutableLiveData<Boolean> accountLiveData = loading;
    public final MutableLiveData<Resource<Object>> personLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<AccountApi>> stateLiveData = new MutableLiveData<>();

    public AccountViewModel(DataManager dataManager) {
        super(dataManager);
    }

    public void refresh() {
        loading.setValue(Boolean.TRUE);
        disposable = dataManager.getAccount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(account -> {
                    stateLiveData.setValue(new Resource<>(account));
                    loading.setValue(Boolean.FALSE);
                }, e -> {
                    loading.setValue(Boolean.FALSE);
                    personLiveData.setValue(new Resource<>(e.getMessage()));
                });
    }

    /** Pull-to-refresh. */
    public void refreshAccounts() {
        refresh();
    }

    /** Posts the person's choice to get push notifications. */
    public void allowPushNotifications(boolean allow) {
        loading.setValue(Boolean.TRUE);
        disposable = dataManager.allowReceivingPushNotifications(allow)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(person -> {
                    personLiveData.setValue(new Resource<>(person));
                    loading.setValue(Boolean.FALSE);
                }, e -> {
                    loading.setValue(Boolean.FALSE);
                    personLiveData.setValue(new Resource<>(e.getMessage()));
                });
    }
}
