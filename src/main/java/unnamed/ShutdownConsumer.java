/*
 * One Rx Consumer that serves three roles chosen by kind: 0 wraps the received ShutdownApi in a
 * ShutdownItem for the view model and ends loading, 1 only shows the error's message, and any
 * other kind shows that message and ends loading.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import ru.rentazo.ukclient.model.api.ShutdownApi;

public final class ShutdownConsumer implements Consumer {
    public final ShutdownViewModel owner;
    public final int kind;

    public ShutdownConsumer(ShutdownViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(final Object p1) {
        switch (kind) {
            case 0 -> {
                ShutdownApi api = (ShutdownApi) p1;
                this.owner.shutdownDetails.setValue(new ShutdownItem(api));
                this.owner.loading.setValue(false);
            }
            case 1 -> this.owner.showError(((Throwable) p1).getMessage());
            default -> {
                this.owner.showError(((Throwable) p1).getMessage());
                this.owner.loading.setValue(false);
            }
        }
    }
}
