/*
 * Offers three ways to add a room, one text row each, and all three rows share one
 * ViewClickListener. The QR route is gated by a multiple-permissions request.
 * handlePermissionResult turns that result into navigation to the QR activity when everything is
 * granted, choosing the navigation action by host activity, and into a short toast otherwise. The
 * binding is created in setupDialog and released in onDestroyView.
 */
package ru.rentazo.ukclient.ui.authorize;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Map;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.databinding.DialogAddRoomBinding;
import ru.rentazo.ukclient.ui.root.RootActivity;

import unnamed.BaseDialogFragment;
import unnamed.CallbackDispatcher;
import unnamed.GrantedPredicate;
import unnamed.ViewClickListener;

public class AddRoomDialog extends BaseDialogFragment {

    /**
     * Registered in the field initializer because AndroidX requires registerForActivityResult to
     * be called before the fragment is created; the result reaches a CallbackDispatcher.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new CallbackDispatcher(this, 1));

    public DialogAddRoomBinding binding;

    public static void handlePermissionResult(AddRoomDialog dialog, Map<String, Boolean> isGranted) {
        // Navigation happens only when every requested permission is granted. An empty result map
        // does not pass, although allMatch on an empty stream alone would be true.
        boolean finalResult = !isGranted.isEmpty() && isGranted.values().stream().allMatch(new GrantedPredicate(0));
        if (finalResult) {
            // The same QR activity is reached through a different navigation action, depending on
            // whether the dialog sits over RootActivity or another host.
            if (dialog.requireActivity() instanceof RootActivity) {
                NavHostFragment.findNavController(dialog).navigate(R.id.action_roomsFragment_to_addApartmentQrActivity);
            } else {
                NavHostFragment.findNavController(dialog).navigate(R.id.action_addRoomDialog_to_addApartmentQrActivity);
            }
        } else {
            Toast.makeText(dialog.requireActivity(), "разрешение отклонено...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Inflated without a parent view, then set as the dialog's content below.
        binding = DialogAddRoomBinding.inflate(LayoutInflater.from(getContext()));

        // A single instance serves all three rows, so telling them apart has to rely on the view
        // passed to onClick.
        ViewClickListener listener = new ViewClickListener(this, 0);
        binding.textAddRoomByQrCodeInQuittance.setOnClickListener(listener);
        binding.textAddRoomByPassAndLogin.setOnClickListener(listener);
        binding.textAddRoomByAddress.setOnClickListener(listener);

        dialog.setContentView(binding.getRoot());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        binding.textAddRoomByQrCodeInQuittance.setOnClickListener(null);
        binding.textAddRoomByPassAndLogin.setOnClickListener(null);
        binding.textAddRoomByAddress.setOnClickListener(null);

        binding = null;
    }

}
