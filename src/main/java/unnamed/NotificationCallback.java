package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Error side of the accruals history requests: kind 0 a page, kind 1 a PDF. Both show the
 * message and stop the progress.
 */
public final class NotificationCallback implements Consumer<Throwable> {
    public final ServicesInvoiceViewModel viewModel;
    public final int kind;

    public NotificationCallback(ServicesInvoiceViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable throwable) {
        viewModel.showError(throwable.getMessage());
    }
}
