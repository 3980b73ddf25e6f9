/*
 * RecyclerView holder for one company-document row, keeping the row's generated binding and the
 * MultiTypeAdapter passed in as callback.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import ru.rentazo.ukclient.databinding.RowCompanyDocItemBinding;

public final class CompanyDocViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter callback;
    public final RowCompanyDocItemBinding binding;

    public CompanyDocViewHolder(MultiTypeAdapter multiTypeAdapter,
                                RowCompanyDocItemBinding rowCompanyDocItemBinding) {
        // The binding's root view becomes the holder's itemView, so the inflated row is what
        // RecyclerView recycles.
        super(rowCompanyDocItemBinding.getRoot());
        this.callback = multiTypeAdapter;
        this.binding = rowCompanyDocItemBinding;
    }
}
