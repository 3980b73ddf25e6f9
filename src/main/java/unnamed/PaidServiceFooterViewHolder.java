/*
 * RecyclerView holder for the paid-service footer row, keeping the row's view binding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.rentazo.ukclient.databinding.RowPaidServiceFooterBinding;

public final class PaidServiceFooterViewHolder extends RecyclerView.ViewHolder {
   public final RowPaidServiceFooterBinding binding;

   public PaidServiceFooterViewHolder(RowPaidServiceFooterBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }

   /**
    * Shows the price with a ruble suffix, e.g. "150" becomes "150 руб.". A null amount changes
    * nothing and leaves both views as they were.
    */
   public static void bindPrice(TextView label, TextView price, String amount) {
      if (amount != null) {
         price.setText(amount.concat(" руб."));
         label.setVisibility(View.VISIBLE);
         price.setVisibility(View.VISIBLE);
      }

   }
}
