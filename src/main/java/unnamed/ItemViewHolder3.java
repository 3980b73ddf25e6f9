package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.rentazo.ukclient.R;

/**
 * A row of MultiTypeAdapter's item list (viewType 8, layout item_setting_holder): a value and the
 * divider below it.
 */
public final class ItemViewHolder3 extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter owner;
    public final TextView valueText;
    public final View divider;

    public ItemViewHolder3(MultiTypeAdapter owner, View view) {
        super(view);
        this.owner = owner;
        this.valueText = view.findViewById(R.id.text_value);
        this.divider = view.findViewById(R.id.divider);
    }
}
