/*
 * Backs two different lists with one adapter. The mode is set by the constructor used and never
 * changes. Mode 1 binds LSAccount rows into CompanyHolder views, and mode 2 binds
 * ServicesInvoiceApi rows into ServicesInvoiceViewHolder. owner and each item are cast according
 * to the mode, so the list contents and the owner must match the constructor that was chosen.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.databinding.RowServicesInvoiceBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.ServicesInvoiceApi;
import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.ui.root.RoomChangeDialog;

/**
 * A list whose rows can be picked; its mode is fixed by its constructor. Mode 1, for
 * RoomChangeDialog: the person's apartments, the current one (selectedGuid) marked; a tapped row
 * (CompanyHolder) becomes the current apartment. Mode 2: the accruals history (ServicesInvoiceApi
 * rows; a tap opens the PDF, the last row loads the next page).
 */
public final class SelectableListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final int mode;
    /**
     * owner is the RoomChangeDialog in mode 1 and the ItemClickCallback in mode 2.
     */
    public final Object owner;
    public final List items;

    /** The guid of the current apartment. */
    public final String selectedGuid;

    public SelectableListAdapter(List items, String selectedGuid, RoomChangeDialog owner) {
        this.mode = 1;
        this.items = items;
        this.selectedGuid = selectedGuid;
        this.owner = owner;
    }

    /**
     * The caller's ArrayList is kept as it is; ServicesInvoiceObserver clears it and appends each
     * loaded page to it directly, then notifies this adapter.
     */
    public SelectableListAdapter(ArrayList items, ItemClickCallback callback) {
        this.mode = 2;
        this.items = items;
        this.selectedGuid = null;
        this.owner = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder type follows mode rather than viewType, since every row of one adapter is of
        // the same kind.
        if (mode == 2) {
            return new ServicesInvoiceViewHolder(RowServicesInvoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_change, parent, false);
        return new CompanyHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (mode == 2) {
            ServicesInvoiceViewHolder holder = (ServicesInvoiceViewHolder) viewHolder;
            ServicesInvoiceApi invoice = (ServicesInvoiceApi) items.get(position);
            ItemClickCallback callback = (ItemClickCallback) owner;
            // The period comes from month/year; without them, from the invoice time.
            if (invoice.getYear() != null && invoice.getMonth() != null) {
                Calendar calendar = Calendar.getInstance();
                // clear() drops the current time's fields, so the date is exactly day 1 of that
                // month. The invoice month counts from 1 and Calendar's from 0: month 1 becomes
                // Calendar month 0, January.
                calendar.clear();
                calendar.set(invoice.getYear(), invoice.getMonth() - 1, 1);
                holder.binding.textDate.setText(holder.format.format(calendar.getTime()));
            } else if (invoice.getTime() != null) {
                holder.binding.textDate.setText(holder.format.format(invoice.getTime()));
            } else {
                // With neither a month and year nor a time, the invoice number labels the row.
                holder.binding.textDate.setText(invoice.getNumber());
            }
            // A null amount sets an empty text rather than leaving the previous row's amount on a
            // recycled view.
            holder.binding.textAmount.setText(invoice.getAmount() != null
                    ? ThisApp.getDecimalFormat().format(invoice.getAmount()) + " руб." : "");
            holder.binding.textPdfLink.setVisibility(invoice.hasPdf() ? View.VISIBLE : View.GONE);
            holder.binding.layoutRoot.setOnClickListener(v -> callback.onItemClick(invoice));
            // Binding the last row asks the callback for the next page; with 10 rows, binding
            // position 9 triggers it. It can fire again whenever that row is bound again, and the
            // callback's endReached, set by ServicesInvoiceObserver, records when paging has
            // stopped.
            if (position == items.size() - 1) {
                callback.onLastItemShown();
            }
            return;
        }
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
        // INVISIBLE keeps the icon's space, so marked and unmarked rows line up.
        holder.lockIcon.setVisibility(current ? View.VISIBLE : View.INVISIBLE);
        holder.editIcon.setVisibility(View.GONE);
        holder.deleteIcon.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
