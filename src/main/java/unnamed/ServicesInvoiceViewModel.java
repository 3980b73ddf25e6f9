package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

import ru.rentazo.ukclient.model.manager.DataManager;

/**
 * State of the accruals history (ServicesInvoiceListFragment): pages of invoices and the PDF of
 * the invoice last opened.
 */
public final class ServicesInvoiceViewModel extends ViewModel {
    public final DataManager dataManager;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Object> error = new MutableLiveData<>();
    /** One loaded page: Resource of ServicesInvoiceResponse. */
    public final MutableLiveData<Resource> invoices = new MutableLiveData<>();
    /** The downloaded PDF: Resource of ServicesInvoicePdfResponse. */
    public final MutableLiveData<Resource> invoiceResult = new MutableLiveData<>();
    public Disposable disposable;

    public ServicesInvoiceViewModel(DataManager dataManager) {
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
