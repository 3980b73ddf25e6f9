/*
 * Back-press callback that acts for one of several fragment screens, chosen by the id given at
 * construction. Id 0 calls returnAfterCreate on an AppealWasCreatedFragment. Ids 1 and 3, and
 * every other id, show the same exit-confirmation dialog built on the owner fragment's activity.
 * The owner is stored untyped and cast per id, so the id must match the fragment type or the cast
 * throws ClassCastException. The negative button has a null listener and only dismisses the
 * dialog.
 */
package unnamed;

import ru.rentazo.ukclient.R;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import ru.rentazo.ukclient.ui.appeal.create.AppealWasCreatedFragment;
import ru.rentazo.ukclient.ui.appeal.lodger.ForUnconfirmedLodgerMainFragment;
import ru.rentazo.ukclient.ui.authorize.SliderFragment;
import ru.rentazo.ukclient.ui.root.RootMenuFragmentNew;

public final class BackPressCallback extends OnBackPressedCallback {
    public final int id;
    public final Object owner;

    public BackPressCallback(Fragment fragment, int i) {
        // Passing true makes the callback enabled from the start, so it intercepts back presses as
        // soon as it is registered.
        super(true);
        this.id = i;
        this.owner = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.id) {
            case 0:
                ((AppealWasCreatedFragment) this.owner).returnAfterCreate();
                return;
            case 1:
                androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(((ForUnconfirmedLodgerMainFragment) this.owner).requireActivity());
                alertDialogBuilder.setMessage(R.string.exit_question);
                alertDialogBuilder.setNegativeButton(R.string.exit_no, null);
                // The positive listener gets this callback and code 1, distinct from codes 6 and 7
                // used in the other dialog branches.
                alertDialogBuilder.setPositiveButton(R.string.exit_yes, new DialogButtonListener2(this, 1));
                alertDialogBuilder.create().show();
                return;
            case 3:
                androidx.appcompat.app.AlertDialog.Builder rootMenuBuilder = new androidx.appcompat.app.AlertDialog.Builder(((RootMenuFragmentNew) this.owner).requireActivity());
                rootMenuBuilder.setMessage(R.string.exit_question);
                rootMenuBuilder.setNegativeButton(R.string.exit_no, null);
                rootMenuBuilder.setPositiveButton(R.string.exit_yes, new DialogButtonListener2(this, 6));
                rootMenuBuilder.create().show();
                return;
            // Reached for id 2 and for any id above 3, all of which treat the owner as a
            // SliderFragment.
            default:
                androidx.appcompat.app.AlertDialog.Builder sliderBuilder = new androidx.appcompat.app.AlertDialog.Builder(((SliderFragment) this.owner).requireActivity());
                sliderBuilder.setMessage(R.string.exit_question);
                sliderBuilder.setNegativeButton(R.string.exit_no, null);
                sliderBuilder.setPositiveButton(R.string.exit_yes, new DialogButtonListener2(this, 7));
                sliderBuilder.create().show();
                return;
        }
    }
}
