package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import ru.rentazo.ukclient.databinding.RowPersonalMeterBinding;

/**
 * One row of the meter list: the meter, its last value and date, and its menu button.
 */
public final class PersonalMeterViewHolder extends RecyclerView.ViewHolder {
    public final RowPersonalMeterBinding binding;
    public final SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

    public PersonalMeterViewHolder(RowPersonalMeterBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
