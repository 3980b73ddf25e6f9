/*
 * Holds the views of one home menu tile and turns a tap on it into an adapter position for a
 * selection callback. The constructor finds the tile's parts once and makes itself the item view's
 * click listener. onClick forwards the position only when the adapter's binding field implements
 * ItemSelectionCallback; otherwise the tap is ignored.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.rentazo.ukclient.R;

/** A home menu tile (item_list_main_menu_item); a tap is passed to the adapter's callback. */
public final class MenuItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ClientTypeListAdapter adapter;
    public final View background;
    public final ImageView icon;
    public final TextView title;
    public final ImageView badgeIcon;
    public final TextView badgeText;

    public MenuItemViewHolder(ClientTypeListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.background = view.findViewById(R.id.layout_menu_item_background);
        this.icon = view.findViewById(R.id.image_menu_item);
        this.title = view.findViewById(R.id.text_menu_item);
        this.badgeIcon = view.findViewById(R.id.image_menu_item_badge);
        this.badgeText = view.findViewById(R.id.text_menu_item_badge);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Read at tap time, so the index matches the list after inserts or removals; it is
        // NO_POSITION while the item is being removed or a data change is not yet laid out, and
        // such taps are dropped.
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && adapter.binding instanceof ItemSelectionCallback) {
            ((ItemSelectionCallback) adapter.binding).onItemSelected(position);
        }
    }
}
