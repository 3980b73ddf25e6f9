/*
 * Holds the three text views of one payment-history row, plus a formatter for the row's time.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import ru.rentazo.ukclient.R;

/**
 * One row of the payment history (row_payment_item): time, source and amount.
 */
public final class PaymentViewHolder extends RecyclerView.ViewHolder {
    /**
     * Formats as day.month.year with 24-hour hours and minutes, using the device's default locale.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
    public final TextView timeText;
    public final TextView sourceText;
    public final TextView amountText;

    public PaymentViewHolder(View view) {
        super(view);
        timeText = view.findViewById(R.id.tv_date);
        sourceText = view.findViewById(R.id.tv_source);
        amountText = view.findViewById(R.id.tv_amount);
    }
}
