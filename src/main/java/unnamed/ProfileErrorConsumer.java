package unnamed;

import io.reactivex.functions.Consumer;

/**
 * The failure side of ProfileViewModel's requests (kinds as in ProfileSuccessConsumer). A failed
 * push-token post (kind 1) is only logged by the loading flag going off; the others report their
 * error text.
 */
public final class ProfileErrorConsumer implements Consumer<Throwable> {

    public final ProfileViewModel viewModel;
    public final int kind;

    public ProfileErrorConsumer(ProfileViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        viewModel.loading.setValue(Boolean.FALSE);
        if (kind != 1) {
            viewModel.error.setValue(new Resource<>(error.getMessage()));
            viewModel.requestState.setValue(new Resource<>(error.getMessage()));
        }
    }
}
