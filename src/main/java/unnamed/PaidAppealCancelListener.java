/*
 * Resets one field of the fragment when a dialog is cancelled: action 0 calls setTimeTo, action 1
 * calls setDate, and any other action calls setTimeFrom. Each call passes null with true.
 */
package unnamed;

import android.content.DialogInterface;

import ru.rentazo.ukclient.ui.appeal.paid.subfragments.PaidAppealNewFragment;

public final class PaidAppealCancelListener implements DialogInterface.OnCancelListener {
    public final int action;
    public final PaidAppealNewFragment fragment;

    public PaidAppealCancelListener(PaidAppealNewFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (action) {
            case 0: {
                PaidAppealCompanion companion = PaidAppealNewFragment.Companion;
                fragment.setTimeTo(null, true);
                return;
            }
            case 1: {
                PaidAppealCompanion companion = PaidAppealNewFragment.Companion;
                fragment.setDate(null, true);
                return;
            }
            default: {
                PaidAppealCompanion companion = PaidAppealNewFragment.Companion;
                fragment.setTimeFrom(null, true);
            }
        }
    }
}
