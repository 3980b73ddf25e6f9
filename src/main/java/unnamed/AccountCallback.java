/*
 * Routes the results of the LS screen's RxJava subscriptions into LsViewModel's LiveData by kind,
 * so one class serves as both the success and the error consumer.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import ru.rentazo.ukclient.model.api.user.AccountApi;
import ru.rentazo.ukclient.model.api.user.AccountLsApi;

/**
 * Results of the LS screen's two requests: kind 0 the additional attributes, 2 the account; 1
 * and 3 their errors.
 */
public final class AccountCallback implements Consumer<Object> {
    public final LsViewModel viewModel;
    public final int kind;

    public AccountCallback(LsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 posts an AccountLsApi to contentData and kind 2 posts an AccountApi to errorData,
        // both ending loading. Every other kind treats obj as a Throwable and hands its message to
        // showError.
        switch (kind) {
            case 0:
                viewModel.contentData.setValue(new Resource<>((AccountLsApi) obj));
                viewModel.loading.setValue(Boolean.FALSE);
                return;
            case 2:
                viewModel.errorData.setValue(new Resource<>((AccountApi) obj));
                viewModel.loading.setValue(Boolean.FALSE);
                return;
            default:
                viewModel.showError(((Throwable) obj).getMessage());
        }
    }
}
