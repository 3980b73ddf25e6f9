/*
 * Shows one appeal row and opens that appeal when the row is tapped. onClick looks up the
 * AppealApi at the row's current adapter position in the adapter's items. It then asks the
 * RootActivity hosting the owning AppealFragment2 to open that appeal by guid and paid flag.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.rentazo.ukclient.databinding.ItemRootAppealBinding;
import ru.rentazo.ukclient.model.api.appeal.AppealApi;
import ru.rentazo.ukclient.ui.root.RootActivity;

/**
 * A row of an appeal list; a tap opens the appeal (a paid one in the paid appeal screen).
 */
public final class AppealViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final MultiTypeAdapter owner;
    public final ItemRootAppealBinding binding;

    public AppealViewHolder(MultiTypeAdapter owner, ItemRootAppealBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int position = getAdapterPosition();
        // NO_POSITION means the row is being removed or the data changed before layout, so there
        // is no item to open.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        AppealApi appeal = (AppealApi) ((java.util.List) owner.items).get(position);
        AppealFragment2 fragment = (AppealFragment2) owner.owner;
        ((RootActivity) fragment.requireActivity()).openAppeal(appeal.getGuid(), appeal.isPaid());
    }
}
