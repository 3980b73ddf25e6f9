package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import ru.rentazo.ukclient.model.api.user.AccountApi;
import ru.rentazo.ukclient.model.fcm.MassNotice;
import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.request.auth.LSAccount;

/**
 * The current account's profile on its release backend, the requests RootActivity sends for it
 * (new-lodger request, push token), and the mass notice opened from a push.
 */
public class ProfileViewModel extends ViewModel {

    public final DataManager repository;
    public Disposable disposable;

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /** An error text to show once (a Resource of String). */
    public final MutableLiveData<Object> error = new MutableLiveData<>();
    /**
     * The outcome of the last request: a Resource of Boolean.TRUE when it went through, or of the
     * error text when it failed.
     */
    public final MutableLiveData<Resource<Object>> requestState = new MutableLiveData<>();
    /** Resource of the account's profile (AccountApi). */
    public final MutableLiveData<Resource<AccountApi>> account = new MutableLiveData<>();
    /** Resource of the mass notice to show. */
    public final MutableLiveData<Resource<MassNotice>> massNotice = new MutableLiveData<>();

    public ProfileViewModel(DataManager repository) {
        this.repository = repository;
    }

    /** Loads the profile of the account, which is the current one, from its release backend. */
    public void loadAccount(LSAccount lsAccount) {
        if (lsAccount == null) {
            return;
        }
        loading.setValue(Boolean.TRUE);
        disposable = repository.getAccount().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfileSuccessConsumer(this, 2), new ProfileErrorConsumer(this, 2));
    }

    @Override
    protected void onCleared() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
