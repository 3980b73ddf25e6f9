package unnamed;

import androidx.lifecycle.MutableLiveData;

import ru.rentazo.ukclient.model.manager.DataManager;

/**
 * State of the accruals history (ServicesInvoiceListFragment): pages of invoices and the PDF of
 * the invoice last opened.
 */
public final class ServicesInvoiceViewModel extends ScreenViewModel {
    /** One loaded page: Resource of ServicesInvoiceResponse. */
    public final MutableLiveData<Resource> invoices = new MutableLiveData<>();
    /** The downloaded PDF: Resource of ServicesInvoicePdfResponse. */
    public final MutableLiveData<Resource> invoiceResult = new MutableLiveData<>();

    public ServicesInvoiceViewModel(DataManager dataManager) {
        super(dataManager);
    }

    /** The error ends the loading too. */
    @Override
    public final void showError(String text) {
        loading.setValue(Boolean.FALSE);
        super.showError(text);
    }
}
