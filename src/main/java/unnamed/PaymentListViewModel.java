package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

import ru.rentazo.ukclient.model.api.PaymentApi;
import ru.rentazo.ukclient.model.manager.DataManager;

/**
 * State of the payment history (PaymentListFragment): the payments of all pages loaded so far.
 */
public final class PaymentListViewModel extends ViewModel {
    public final DataManager dataManager;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Object> error = new MutableLiveData<>();
    /** Resource of the list of all payments loaded so far. */
    public final MutableLiveData<Resource> paymentList = new MutableLiveData<>();
    /** Pages 1..loadedPage, in order. */
    public final ArrayList<PaymentApi> payments = new ArrayList<>();
    public int loadedPage;
    public Disposable disposable;

    public PaymentListViewModel(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public final void showError(String text) {
        loading.setValue(Boolean.FALSE);
        error.setValue(new Resource<>(text));
    }

    @Override
    protected void onCleared() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
