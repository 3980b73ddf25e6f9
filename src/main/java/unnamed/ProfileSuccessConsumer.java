package unnamed;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import ru.rentazo.ukclient.model.api.user.AccountApi;

/**
 * The success side of ProfileViewModel's requests. kind 0: the new-lodger request was sent;
 * 1: the push token was posted to the release backend; 2: the account's profile arrived.
 */
public final class ProfileSuccessConsumer implements Action, Consumer<Object> {

    public final ProfileViewModel viewModel;
    public final int kind;

    public ProfileSuccessConsumer(ProfileViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /** A Completable finished (kinds 0 and 1). */
    @Override
    public void run() {
        viewModel.loading.setValue(Boolean.FALSE);
        if (kind == 0) {
            viewModel.requestState.setValue(new Resource<>(Boolean.TRUE));
        }
    }

    /** A Single's value (kind 2). */
    @Override
    public void accept(Object value) {
        viewModel.loading.setValue(Boolean.FALSE);
        if (kind == 2) {
            viewModel.account.setValue(new Resource<>((AccountApi) value));
            viewModel.requestState.setValue(new Resource<>(Boolean.TRUE));
        }
    }
}
