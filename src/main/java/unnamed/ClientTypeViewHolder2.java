package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import ru.rentazo.ukclient.databinding.RowClientTypeGridItemBinding;

/**
 * A tile of the client type grid (icon and title).
 */
public final class ClientTypeViewHolder2 extends RecyclerView.ViewHolder {

    public final RowClientTypeGridItemBinding binding;

    public ClientTypeViewHolder2(RowClientTypeGridItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
