/*
 * Holds one paid-service row for PaidServiceAdapter and handles that row's menu. Edit opens an
 * InputDialogFragment seeded with the current count and writes the confirmed value back into the
 * same PaidServiceApi object. Delete asks for confirmation, then removes the service from
 * host.items. Both actions redraw the whole adapter. onServiceMenu returns true for these two ids
 * and false for any other.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;

import ru.rentazo.ukclient.databinding.RowPaidServiceBinding;
import ru.rentazo.ukclient.model.api.appeal.PaidServiceApi;

/**
 * A paid service row; its menu changes the service's quantity (InputDialogFragment) or deletes
 * it from the appeal's list.
 */
public final class PaidServiceController extends RecyclerView.ViewHolder {

    public static final int MENU_EDIT = 1;
    public static final int MENU_DELETE = 2;

    public final PaidServiceAdapter host;
    public final RowPaidServiceBinding binding;
    /**
     * Shows at most two decimals and drops trailing zeros: 2.5 gives "2.5" and 3.0 gives "3".
     */
    public final DecimalFormat priceFormat = new DecimalFormat("0.##");

    public PaidServiceController(PaidServiceAdapter host, RowPaidServiceBinding binding) {
        super(binding.getRoot());
        this.host = host;
        this.binding = binding;
    }

    public final boolean onServiceMenu(int itemId, PaidServiceApi service) {
        if (itemId == MENU_EDIT) {
            Bundle args = new Bundle();
            args.putString(InputDialogFragment.ARG_ACTION_TITLE, "Сохранить");
            args.putString(InputDialogFragment.ARG_TITLE, "Изменить количество");
            args.putSerializable(InputDialogFragment.ARG_INPUT, ValueType.Float);
            args.putString(InputDialogFragment.ARG_HINT, "Количество");
            // Seeds the dialog with String.valueOf of the float, so a count of 3 shows as "3.0".
            args.putString(InputDialogFragment.ARG_DEFAULT_VALUE, String.valueOf(service.getCount()));
            InputDialogFragment dialog = new InputDialogFragment();
            dialog.setArguments(args);
            // Sets the count on the shared service object, so the adapter's list sees the change
            // without being rebuilt.
            dialog.valueListener = value -> {
                service.setCount(Float.parseFloat(value));
                host.notifyDataSetChanged();
            };
            // host.context is cast to FragmentActivity to reach its fragment manager.
            dialog.show(((FragmentActivity) host.context).getSupportFragmentManager(), "inputDialog");
            return true;
        }
        if (itemId == MENU_DELETE) {
            new AlertDialog.Builder(host.context)
                    .setMessage("Удалить запись?")
                    .setNegativeButton("Нет", null)
                    .setPositiveButton("Да", (d, w) -> {
                        // The service is removed by object identity or equality from the adapter's
                        // own list.
                        host.items.remove(service);
                        host.notifyDataSetChanged();
                    })
                    .show();
            return true;
        }
        return false;
    }
}
