/*
 * Holds the views of one account row in a selectable list and handles a tap on the row. The tap
 * makes the account at that adapter position current through the hosting RootActivity. It then
 * updates and refreshes the home fragment under the dialog and dismisses the dialog. The click
 * path needs the adapter's owner to be a RoomChangeDialog whose items list lines up index for
 * index with the adapter positions.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.ui.root.RoomChangeDialog;
import ru.rentazo.ukclient.ui.root.RootActivity;
import ru.rentazo.ukclient.ui.root.RootMenuFragmentNew;

public final class CompanyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ImageView deleteIcon ;
    public final ImageView editIcon;
    public final ImageView lockIcon;
    public final TextView nameView;
    public final TextView addressView;
    public final SelectableListAdapter adapter;

    public CompanyHolder(final SelectableListAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter ;
        this.nameView = view.findViewById(R.id.handset_info);
        this.editIcon = view.findViewById(R.id.edit);
        this.deleteIcon = view.findViewById(R.id.remove_list_item) ;
        this.lockIcon = view.findViewById(R.id.lsnumber) ;
        this.addressView = view.findViewById(R.id.address);
        // The whole row view is the click target, so taps on the icons also end up in onClick.
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(final View view) {
        // This position indexes the dialog's items directly, and the item there is cast to
        // LSAccount.
        final int adapterPosition = this.getAdapterPosition();
         final RoomChangeDialog r = (RoomChangeDialog) this.adapter.owner;
        ((RootActivity)r.requireActivity()).saveAccount((LSAccount)r.items.get(adapterPosition));
        // Home stays resumed under this dialog, so it is shown the account now current and refreshed
        // as its own pull-to-refresh does.
        RootMenuFragmentNew home = (RootMenuFragmentNew) r.getParentFragmentManager().getPrimaryNavigationFragment();
        home.updateScreen();
        new RequestManagerTreeNode(home, 5).onRefresh();
        // Dismissal comes last, after the account is saved and home has been updated.
        r.self.dismiss();
    }
}
