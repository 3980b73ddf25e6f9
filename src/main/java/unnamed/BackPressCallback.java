package unnamed;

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
                // Ids 1, 3 and default show the same confirmation dialog. They differ only in the
                // positive-button listener code (1, 6, 7). The negative button has no listener and
                // only closes the dialog.
                androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(((ForUnconfirmedLodgerMainFragment) this.owner).requireActivity());
                alertDialogBuilder.setMessage(2131886390);
                alertDialogBuilder.setNegativeButton(2131886389, null);
                alertDialogBuilder.setPositiveButton(2131886391, new DialogButtonListener2(this, 1));
                alertDialogBuilder.create().show();
                return;
            case 3:
                AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(((RootMenuFragmentNew) this.owner).requireActivity());
                AlertDialogParams alertDialogParams2 = (AlertDialogParams) alertDialogBuilder2.params;
                alertDialogParams2.message = alertDialogParams2.context.getText(2131886390);
                alertDialogBuilder2.setNegativeButton(2131886389, null);
                alertDialogBuilder2.setPositiveButton(2131886391, new DialogButtonListener2(this, 6));
                alertDialogBuilder2.create().show();
                return;
            default:
                AlertDialogBuilder alertDialogBuilder3 = new AlertDialogBuilder(((SliderFragment) this.owner).requireActivity());
                AlertDialogParams alertDialogParams3 = (AlertDialogParams) alertDialogBuilder3.params;
                alertDialogParams3.message = alertDialogParams3.context.getText(2131886390);
                alertDialogBuilder3.setNegativeButton(2131886389, null);
                alertDialogBuilder3.setPositiveButton(2131886391, new DialogButtonListener2(this, 7));
                alertDialogBuilder3.create().show();
                return;
        }
    }
}
