package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Error side of the payment history request (kind 1): shows the message and stops the progress.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final PaymentListViewModel viewModel;
    public final int kind;

    public ErrorConsumer(PaymentListViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable throwable) {
        viewModel.showError(throwable.getMessage());
    }
}
