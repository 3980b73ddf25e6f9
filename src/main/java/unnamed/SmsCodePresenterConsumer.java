package unnamed;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Outcomes of SmsCodePresenter's app-token and terms requests: kind 0 token registered, 1 token
 * not registered, 3 terms received, 4 terms not received.
 */
public final class SmsCodePresenterConsumer implements Action, Consumer<Object> {
    public final SmsCodePresenter presenter;
    public final int kind;

    public SmsCodePresenterConsumer(SmsCodePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Completable success: the app token was registered.
        presenter.loading.setValue(false);
        presenter.appTokenResult.setValue(new Resource<>(Boolean.TRUE));
    }

    @Override
    public void accept(Object value) {
        presenter.loading.setValue(false);
        switch (kind) {
            case 1:
                // The sign-in still goes on; the token is sent again with the code request.
                presenter.appTokenResult.setValue(new Resource<>(Boolean.FALSE));
                presenter.result.setValue(new Resource<>(((Throwable) value).getMessage()));
                break;
            case 3:
                presenter.termsOfUse.setValue(new Resource<>(value));
                break;
            default:
                presenter.result.setValue(new Resource<>(((Throwable) value).getMessage()));
                break;
        }
    }
}
