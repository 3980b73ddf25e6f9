/*
 * Handles the two buttons of the support form, chosen by kind. Kind 0 shows a two-item chooser:
 * the first item requests the camera permission, and the second opens the gallery picker for any
 * image type. Any other kind reads the four fields, trimmed, and marks each missing required one
 * with an error. Only when name, phone and message are all filled does it disable the send button
 * and pass a request, with the fragment's photo list, to the view model.
 */
package unnamed;

import android.Manifest;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ru.rentazo.ukclient.model.request.auth.AppealToSupportRequest;
import ru.rentazo.ukclient.ui.authorize.AppealToSupportFragment;

/**
 * The support form's buttons: kind 0 adds a photo (camera or gallery), kind 1 sends the message.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final AppealToSupportFragment fragment;
    public final int kind;

    public ButtonClickListener(AppealToSupportFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            new AlertDialog.Builder(fragment.requireContext())
                    .setItems(new CharSequence[]{"Сделать фото", "Выбрать из галереи"}, (dialog, which) -> {
                        if (which == 0) {
                            // The camera opens once the permission is granted (ResultCallback 1).
                            fragment.permissionLauncher.launch(new String[]{Manifest.permission.CAMERA});
                        } else {
                            fragment.galleryLauncher.launch("image/*");
                        }
                    })
                    .show();
            return;
        }
        String name = fragment.binding.editTextName.getText().toString().trim();
        String phone = fragment.binding.editTextPhone.getText().toString().trim();
        // E-mail is not checked, so an empty one is still sent.
        String email = fragment.binding.editTextEmail.getText().toString().trim();
        String message = fragment.binding.editTextAppealDescription.getText().toString().trim();
        // Each check runs before the return, so every empty field shows its error at once, not
        // just the first.
        boolean complete = true;
        if (name.isEmpty()) {
            fragment.binding.inputLayoutName.setError("Укажите имя");
            complete = false;
        }
        if (phone.isEmpty()) {
            fragment.binding.inputLayoutPhone.setError("Укажите телефон");
            complete = false;
        }
        if (message.isEmpty()) {
            fragment.binding.inputLayoutAppealDescription.setError("Опишите проблему");
            complete = false;
        }
        if (!complete) {
            return;
        }
        // Enabled again when the message is not taken, or on the next resume.
        fragment.binding.buttonSendAppeal.setEnabled(false);
        fragment.viewModel.send(new AppealToSupportRequest(name, phone, email, message, fragment.photos));
    }
}
