package unnamed;

import io.reactivex.functions.Consumer;

import ru.rentazo.ukclient.model.request.invoice.ServicesInvoicePdfResponse;

public final class InvoicePdfConsumer implements Consumer {
    public final int id;
    public final ServicesInvoiceViewModel viewModel;

    public InvoicePdfConsumer(ServicesInvoiceViewModel appealViewModel, int i) {
        this.id = i;
        this.viewModel = appealViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Ids 0 and default both report the throwable's message, which may be null. Id 1 posts the
        // response, wrapped in Resource, to invoiceResult and clears loading.
        switch (this.id) {
            case 0:
                this.viewModel.showError(((Throwable) obj).getMessage());
                return;
            case 1:
                this.viewModel.invoiceResult.setValue(new Resource((ServicesInvoicePdfResponse) obj));
                this.viewModel.loading.setValue(Boolean.FALSE);
                return;
            default:
                Throwable th = (Throwable) obj;
                this.viewModel.showError(th.getMessage());
                return;
        }
    }
}
