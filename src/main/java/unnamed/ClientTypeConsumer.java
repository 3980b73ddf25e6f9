/*
 * Takes the client type the user picked and copies it onto AppealNewFragment: the type object, its
 * paid flag as paidFlag, and a path text in textFinalTypePath.
 */
package unnamed;

import java.util.function.Consumer;

import ru.rentazo.ukclient.model.api.appeal.ClientTypeApi;
import ru.rentazo.ukclient.ui.appeal.create.AppealNewFragment;

/**
 * Puts an appeal's client type on the form: kept, and its full path shown.
 */
public final class ClientTypeConsumer implements Consumer<ClientTypeApi> {

    public final AppealNewFragment fragment;

    public ClientTypeConsumer(AppealNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(ClientTypeApi clientType) {
        fragment.clientType = clientType;
        fragment.paidFlag = clientType.isPaid();
        // The full title is shown when it is not null; a type without one falls back to its plain
        // title.
        fragment.binding.textFinalTypePath.setText(
                clientType.getFullTitle() != null ? clientType.getFullTitle() : clientType.getTitle());
    }
}
