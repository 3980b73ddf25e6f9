/*
 * Binds each FaqApi to a row that shows its name and its HTML description, with the description
 * visible only for an expanded leaf. A tap on a leaf flips the item's own expanded flag and
 * rebinds that row. A tap on a branch hands the item to the owning RootFaqListFragment's
 * openBranch. The expanded state lives in the model objects, so it survives row recycling.
 */
package unnamed;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.rentazo.ukclient.databinding.RowFaqListItemBinding;
import ru.rentazo.ukclient.model.api.FaqApi;
import ru.rentazo.ukclient.ui.support.RootFaqListFragment;

/**
 * FAQ rows (row_faq_list_item): a question with its answer folded; a tap unfolds or folds it, and
 * a question that is a branch opens its own list.
 */
public final class FaqListAdapter extends RecyclerView.Adapter<FaqListAdapter.FaqHolder> {
    public final List<FaqApi> items;
    public final RootFaqListFragment fragment;

    public FaqListAdapter(List<FaqApi> items, RootFaqListFragment fragment) {
        this.items = items;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public FaqHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FaqHolder(RowFaqListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FaqHolder holder, int position) {
        FaqApi faq = items.get(position);
        holder.binding.textTitle.setText(faq.getName());
        holder.binding.textDescription.setText(Html.fromHtml(faq.getDescription()));
        // A branch never shows its description, even if its expanded flag is set.
        boolean open = faq.isLeaf() && faq.isExpanded();
        holder.binding.textDescription.setVisibility(open ? View.VISIBLE : View.GONE);
        // The arrow turns 180 degrees while the row is open and returns to 0 when it is folded.
        holder.binding.imageExpanding.setRotation(open ? 180f : 0f);
        holder.itemView.setOnClickListener(v -> {
            if (faq.isLeaf()) {
                faq.setExpanded(!faq.isExpanded());
                // The holder's current adapter position is read at click time, because the
                // position passed to onBindViewHolder can be stale after rows are inserted or
                // removed.
                notifyItemChanged(holder.getAdapterPosition());
            } else {
                fragment.openBranch(faq);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class FaqHolder extends RecyclerView.ViewHolder {
        public final RowFaqListItemBinding binding;

        public FaqHolder(RowFaqListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
