package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ru.rentazo.ukclient.model.api.ServicesInvoiceApi;
import ru.rentazo.ukclient.model.request.invoice.ServicesInvoicePdfRequest;
import ru.rentazo.ukclient.ui.invoice.ServicesInvoiceListFragment;

/**
 * Row events of a list. Kind 8: the accruals history; a row asks for its invoice PDF, and the
 * last row asks for the next page while there is one.
 */
public final class ItemClickCallback {
    public final Object target;
    public final int kind;

    /** Set once a page comes back as the last one (or empty), so paging stops. */
    public boolean endReached;

    public ItemClickCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final void onItemClick(Object item) {
        switch (kind) {
            case 8: {
                ServicesInvoiceListFragment fragment = (ServicesInvoiceListFragment) target;
                ServicesInvoiceApi invoice = (ServicesInvoiceApi) item;
                if (!invoice.hasPdf() || invoice.getGuid() == null) {
                    fragment.showError("Квитанция недоступна");
                    return;
                }
                ServicesInvoiceViewModel viewModel = fragment.viewModel;
                viewModel.loading.setValue(Boolean.TRUE);
                viewModel.disposable = viewModel.dataManager.getServicesInvoicePdf(new ServicesInvoicePdfRequest(invoice.getGuid()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new InvoicePdfConsumer(viewModel, 1), new InvoicePdfConsumer(viewModel, 0));
                return;
            }
            default:
        }
    }

    public final void onLastItemShown() {
        switch (kind) {
            case 8: {
                ServicesInvoiceListFragment fragment = (ServicesInvoiceListFragment) target;
                if (!endReached && !fragment.firstPageLoad && !Boolean.TRUE.equals(fragment.viewModel.loading.getValue())) {
                    fragment.loadInvoices();
                }
                return;
            }
            default:
        }
    }
}
