package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.ui.root.RoomChangeDialog;

/**
 * A list whose rows can be picked. For RoomChangeDialog: the person's apartments, the current one
 * (selectedGuid) marked; a tapped row (CompanyHolder) becomes the current apartment.
 */
public final class SelectableListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Object owner;
    public final List items;

    /** The guid of the current apartment. */
    public final String selectedGuid;

    public SelectableListAdapter(List items, String selectedGuid, RoomChangeDialog owner) {
        this.items = items;
        this.selectedGuid = selectedGuid;
        this.owner = owner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_change, parent, false);
        return new CompanyHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CompanyHolder holder = (CompanyHolder) viewHolder;
        LSAccount account = (LSAccount) items.get(position);
        holder.nameView.setText(account.getCompany() != null ? account.getCompany() : account.getNumber());
        String address = account.getBuilding() != null ? account.getBuilding() : "";
        if (account.getFlat() != null && !account.getFlat().isEmpty()) {
            address = address + ", кв. " + account.getFlat();
        }
        holder.addressView.setText(address);
        // Only the current apartment shows its mark; editing and deleting are not offered here.
        boolean current = selectedGuid != null && selectedGuid.equals(account.getGuid());
        holder.lockIcon.setVisibility(current ? View.VISIBLE : View.INVISIBLE);
        holder.editIcon.setVisibility(View.GONE);
        holder.deleteIcon.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
