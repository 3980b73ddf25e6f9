package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import ru.rentazo.ukclient.databinding.RowServicesInvoiceBinding;

/**
 * One row of the accruals history: period, amount and the PDF link.
 */
public final class ServicesInvoiceViewHolder extends RecyclerView.ViewHolder {
    public final RowServicesInvoiceBinding binding;
    public final SimpleDateFormat format = new SimpleDateFormat("LLLL yyyy", new Locale("ru"));

    public ServicesInvoiceViewHolder(RowServicesInvoiceBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
