package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import ru.rentazo.ukclient.model.api.PaymentApi;
import ru.rentazo.ukclient.model.manager.DataManager;

/**
 * State of the payment history (PaymentListFragment): the payments of all pages loaded so far.
 */
public final class PaymentListViewModel extends ScreenViewModel {
    /** Resource of the list of all payments loaded so far. */
    public final MutableLiveData<Resource> paymentList = new MutableLiveData<>();
    /** Pages 1..loadedPage, in order. */
    public final ArrayList<PaymentApi> payments = new ArrayList<>();
    public int loadedPage;

    public PaymentListViewModel(DataManager dataManager) {
        super(dataManager);
    }

    /** The error ends the loading too. */
    @Override
    public final void showError(String text) {
        loading.setValue(Boolean.FALSE);
        super.showError(text);
    }
}
