/*
 * Lists the client types found by SearchClientTypesFragment's search and hands the tapped one back
 * through the fragment's onSelected. Each row shows the type's full path title, or the plain title
 * when the full one is null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.rentazo.ukclient.databinding.RowClientTypeListItemBinding;
import ru.rentazo.ukclient.model.api.appeal.ClientTypeApi;
import ru.rentazo.ukclient.ui.appeal.create.SearchClientTypesFragment;

/**
 * The found client types, each with its full path; a tap picks it.
 */
public final class SearchClientTypesAdapter extends RecyclerView.Adapter<ClientTypeViewHolder> {

    public final List<ClientTypeApi> items;
    public final SearchClientTypesFragment fragment;

    public SearchClientTypesAdapter(List items, SearchClientTypesFragment fragment) {
        this.items = items;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ClientTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClientTypeViewHolder(RowClientTypeListItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ClientTypeViewHolder holder, int position) {
        ClientTypeApi clientType = items.get(position);
        holder.binding.textType.setText(clientType.getFullTitle() != null ? clientType.getFullTitle() : clientType.getTitle());
        // The listener captures this position's item, so when a recycled holder is bound again its
        // listener is replaced by one for the new row.
        holder.itemView.setOnClickListener(v -> fragment.onSelected(clientType));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return items == null ? 0 : items.size();
    }
}
