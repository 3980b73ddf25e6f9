/*
 * Runs a dialog button's action, chosen by kind, on the target the listener was built with.
 * target's type differs per kind: a Fragment, a BackPressCallback, a RateAppealFragment or a
 * RootActivity. A kind paired with the wrong target therefore fails its cast.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import ru.rentazo.ukclient.model.request.appeal.RateAppealRequest;
import ru.rentazo.ukclient.ui.appeal.rate.RateAppealFragment;
import ru.rentazo.ukclient.ui.root.RootActivity;

/**
 * A dialog button. kind 0: AddApartmentByQrFragment's "no apartment" notice closes the scanner;
 * 1, 6, 7: the exit question of a start screen (BackPressCallback) closes the app; 3: sends
 * RateAppealFragment's rating; 5: RootActivity's "stay here" drops the pending push.
 */
public final class DialogButtonListener2 implements DialogInterface.OnClickListener {

    public final Object target;
    public final int kind;

    public DialogButtonListener2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                NavHostFragment.findNavController((Fragment) target).popBackStack();
                return;
            case 1:
            case 6:
            case 7:
                ((Fragment) ((BackPressCallback) target).owner).requireActivity().finish();
                return;
            case 3: {
                RateAppealFragment f = (RateAppealFragment) target;
                String comment = f.binding.editTextComment.getText().toString();
                // The rating bar's float is rounded to the nearest whole star, so 3.5 becomes 4
                // and 2.4 becomes 2.
                int rate = Math.round(f.binding.ratingBar.getRating());
                f.viewModel.rateAppeal(new RateAppealRequest(f.appealApi.getGuid(), comment, rate, f.appealApi.isPaid()));
                return;
            }
            case 5:
                ((RootActivity) target).pendingPush = null;
                return;
            default:
                // Unlisted kinds, such as 2 and 4, only dismiss the dialog.
                dialog.dismiss();
        }
    }
}
