package unnamed;

import io.reactivex.functions.Consumer;

import ru.rentazo.ukclient.model.request.invoice.ServicesInvoiceResponse;

/**
 * Receives one page of the accruals history. kind 1 takes the ServicesInvoiceResponse, stamps
 * it with the requested page number and posts it; any other kind takes a Throwable.
 */
public final class InvoicePageConsumer implements Consumer<Object> {
    public final ServicesInvoiceViewModel viewModel;
    public final Integer page;
    public final int kind;

    public InvoicePageConsumer(ServicesInvoiceViewModel viewModel, Integer page, int kind) {
        this.viewModel = viewModel;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        if (kind == 1) {
            ServicesInvoiceResponse response = (ServicesInvoiceResponse) obj;
            if (page != null) {
                response.setPage(page);
            }
            viewModel.invoices.setValue(new Resource<>(response));
            viewModel.loading.setValue(Boolean.FALSE);
        } else {
            viewModel.showError(((Throwable) obj).getMessage());
        }
    }
}
