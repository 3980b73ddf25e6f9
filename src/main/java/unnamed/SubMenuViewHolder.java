/*
 * Handles taps on one paid-service submenu row. The holder registers itself as the row's click
 * listener, looks up the SubMenuItem at its adapter position and acts through the adapter's
 * source, which it casts to LsFragment. Active items are dispatched on their action string, either
 * opening the payment service URL with ACTION_VIEW or navigating to one of three list screens.
 * Inactive items only show a toast.
 */
package unnamed;

import ru.rentazo.ukclient.R;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import ru.rentazo.ukclient.databinding.SubMenuItemBinding;
import ru.rentazo.ukclient.model.api.appeal.SubMenuItem;
import ru.rentazo.ukclient.model.request.auth.ServiceItem;
import ru.rentazo.ukclient.ui.ls.LsFragment;
import ru.rentazo.ukclient.ui.root.RootActivity;

public final class SubMenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final PaidServiceAdapter adapter;
    public final SubMenuItemBinding binding;

    public SubMenuViewHolder(PaidServiceAdapter adapter, SubMenuItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        // Registering in the constructor means every row this holder is bound to reacts to taps.
        this.itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        LsFragment lsFragment;
        String action;
        // -1 means the holder has no adapter position, for example while its row is being removed,
        // so the tap is ignored.
        int pos = getAdapterPosition();
        if (pos != -1) {
            PaidServiceAdapter adapter = this.adapter;
            SubMenuItem item = ((SubMenuItem) adapter.items.get(pos));

            // adapter.source must be an LsFragment, or the cast throws.
            lsFragment = (LsFragment) adapter.source;

            if (item.isActive()) {
                action = item.getAction();
                // The action must not be null, because switching on a null string throws; unknown
                // actions reach the empty default and do nothing.
                switch (action) {
                    case "PAYMENT":
                        RootActivity activity = ((RootActivity) lsFragment.requireActivity());
                        // findServiceIndex is called twice, once to test for -1 and once to pick
                        // the service whose URL is opened.
                        if (activity.findServiceIndex() != -1) {
                            ServiceItem srvItem = (ServiceItem) activity.serviceItems.get(activity.findServiceIndex());
                            String url = srvItem.getUrl();
                            Intent intent = new Intent(Intent.ACTION_VIEW);

                            intent.setData(Uri.parse(url));
                            activity.startActivity(intent);
                        } else {
                            Toast.makeText(activity, "Сервис оплаты не подключен", Toast.LENGTH_LONG).show();
                        }

                        // reloadPending is set whether or not a payment service was found.
                        lsFragment.reloadPending = true;

                        return;
                    case "PERSONAL_METER":
                        NavHostFragment.findNavController(lsFragment).navigate(R.id.action_lsFragment_to_personalMeterListFragment);

                        return;
                    case "PAYMENTS_HISTORY":
                        NavHostFragment.findNavController(lsFragment).navigate(R.id.action_lsFragment_to_paymentListFragment);

                        return;
                    case "ACCRUALS_HISTORY":
                        NavHostFragment.findNavController(lsFragment).navigate(R.id.action_lsFragment_to_servicesInvoiceListFragment);

                        return;
                    default:
                }
            } else {
                Toast.makeText(lsFragment.requireActivity(), "Услуга не доступна.", Toast.LENGTH_SHORT).show();

                return;
            }
        }
    }
}
