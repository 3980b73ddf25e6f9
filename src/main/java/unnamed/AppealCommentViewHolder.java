/*
 * Only keeps the comment row's binding and the MultiTypeAdapter that owns the row; the holder
 * binds no content and sets no listeners itself.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import ru.rentazo.ukclient.databinding.RowAppealCommentItemBinding;

/**
 * A comment of the appeal view with its files.
 */
public final class AppealCommentViewHolder extends RecyclerView.ViewHolder {

    public final MultiTypeAdapter owner;
    public final RowAppealCommentItemBinding binding;

    public AppealCommentViewHolder(MultiTypeAdapter owner, RowAppealCommentItemBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }
}
