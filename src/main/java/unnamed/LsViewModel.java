package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

import ru.rentazo.ukclient.model.manager.DataManager;

/**
 * State of the personal account (LS) screen: the account and its additional attributes, loaded
 * by LsFragment.loadAccount.
 */
public final class LsViewModel extends ViewModel {
    public final DataManager dataManager;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Object> message = new MutableLiveData<>();
    /** The account's additional attributes (AccountLsApi): saldo, last charge, payable flag. */
    public final MutableLiveData<Resource> contentData = new MutableLiveData<>();
    /** The account itself (AccountApi): number and flat address. */
    public final MutableLiveData<Resource> errorData = new MutableLiveData<>();
    public Disposable disposable;

    public LsViewModel(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public final void showError(String text) {
        loading.setValue(Boolean.FALSE);
        message.setValue(new Resource<>(text));
    }

    @Override
    protected void onCleared() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
