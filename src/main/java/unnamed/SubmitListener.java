/*
 * Handles the positive button of the appeal form's confirm dialog by building a request from the
 * fragment's fields and the entered text and handing it to the fragment's view model. The client
 * type id is sent as a string, or as null when no type or no id is chosen.
 */
package unnamed;

import android.content.DialogInterface;

import ru.rentazo.ukclient.model.request.appeal.AppealNewRequest;
import ru.rentazo.ukclient.model.request.appeal.EditAppealRequest;
import ru.rentazo.ukclient.ui.appeal.create.AppealNewFragment;

/**
 * The confirm button of the appeal form: mode 0 sends a new appeal, 1 the changes of the edited
 * one. The photos follow once the server has answered (AppealObserver 3).
 */
public final class SubmitListener implements DialogInterface.OnClickListener {

    public final AppealNewFragment fragment;
    public final String text;
    public final int mode;

    public SubmitListener(AppealNewFragment fragment, String text, int mode) {
        this.fragment = fragment;
        this.text = text;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CancelAppealPresenter viewModel = fragment.viewModel;
        String clientTypeId = fragment.clientType != null && fragment.clientType.getId() != null
                ? String.valueOf(fragment.clientType.getId()) : null;
        if (mode == 0) {
            // With no client type chosen, the view model's previous paid flag is kept; the value
            // is written back so later steps see the one that was sent.
            boolean paid = fragment.clientType != null ? fragment.clientType.isPaid() : viewModel.paid;
            viewModel.paid = paid;
            viewModel.createAppeal(new AppealNewRequest(paid, clientTypeId, text,
                    fragment.appealDate, fragment.convenientTimeFrom, fragment.convenientTimeTo));
        } else {
            // An edited appeal keeps its own paid flag, and no appeal counts as unpaid.
            viewModel.paid = fragment.appeal != null && fragment.appeal.isPaid();
            viewModel.editAppeal(new EditAppealRequest(fragment.appeal.getGuid(), fragment.appealDate,
                    fragment.convenientTimeFrom, fragment.convenientTimeTo, text, clientTypeId));
        }
    }
}
