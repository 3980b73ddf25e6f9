package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.ServicesInvoiceApi;
import ru.rentazo.ukclient.databinding.RowServicesInvoiceBinding;

/**
 * A list adapter whose mode is fixed by its constructor. Mode 2: the accruals history
 * (ServicesInvoiceApi rows; a tap opens the PDF, the last row loads the next page).
 */
public final class SelectableListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int mode;
    public Object items;
    public final Object listener;

    public SelectableListAdapter(ArrayList items, ItemClickCallback callback) {
        this.mode = 2;
        this.items = items;
        this.listener = callback;
    }

    @Override
    public int getItemCount() {
        switch (mode) {
            case 2:
                return items != null ? ((ArrayList) items).size() : 0;
            default:
                return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (mode) {
            default:
                return new ServicesInvoiceViewHolder(RowServicesInvoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        switch (mode) {
            case 2: {
                ServicesInvoiceViewHolder holder = (ServicesInvoiceViewHolder) viewHolder;
                ServicesInvoiceApi invoice = (ServicesInvoiceApi) ((ArrayList) items).get(position);
                ItemClickCallback callback = (ItemClickCallback) listener;
                // The period comes from month/year; without them, from the invoice time.
                if (invoice.getYear() != null && invoice.getMonth() != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.clear();
                    calendar.set(invoice.getYear(), invoice.getMonth() - 1, 1);
                    holder.binding.textDate.setText(holder.format.format(calendar.getTime()));
                } else if (invoice.getTime() != null) {
                    holder.binding.textDate.setText(holder.format.format(invoice.getTime()));
                } else {
                    holder.binding.textDate.setText(invoice.getNumber());
                }
                holder.binding.textAmount.setText(invoice.getAmount() != null
                        ? ThisApp.getDecimalFormat().format(invoice.getAmount()) + " руб." : "");
                holder.binding.textPdfLink.setVisibility(invoice.hasPdf() ? View.VISIBLE : View.GONE);
                holder.binding.layoutRoot.setOnClickListener(v -> callback.onItemClick(invoice));
                if (position == ((ArrayList) items).size() - 1) {
                    callback.onLastItemShown();
                }
                return;
            }
            default:
        }
    }
}
