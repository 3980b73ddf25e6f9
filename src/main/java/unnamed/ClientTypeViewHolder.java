/*
 * Wraps a row view that is already inflated and binds RowClientTypeListItemBinding to it, so
 * callers construct the holder from a View rather than from a binding.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.rentazo.ukclient.databinding.RowClientTypeListItemBinding;

/**
 * A row of the plain client type list.
 */
public final class ClientTypeViewHolder extends RecyclerView.ViewHolder {

    public final RowClientTypeListItemBinding binding;

    public ClientTypeViewHolder(View itemView) {
        super(itemView);
        this.binding = RowClientTypeListItemBinding.bind(itemView);
    }
}
