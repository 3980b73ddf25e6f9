package unnamed;

import android.content.DialogInterface;

import ru.rentazo.ukclient.ui.appeal.create.AppealNewFragment;

/**
 * A cancelled picker clears its field on the appeal form: 0 the start time, 1 the end time, 2 the
 * date.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final AppealNewFragment fragment;
    public final int kind;

    public DialogCancelListener(AppealNewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        switch (kind) {
            case 0:
                fragment.setTimeFrom(null, true);
                return;
            case 1:
                fragment.setTimeTo(null, true);
                return;
            default:
                fragment.setDate(null, true);
        }
    }
}
