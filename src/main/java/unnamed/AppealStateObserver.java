/*
 * Handles a Resource of a support-request response. Mode 1 shows a success toast and pops the back
 * stack. Any other mode re-enables the send button and routes each rejected field's message to its
 * input layout. Updates that arrive after the view's binding is cleared are ignored.
 */
package unnamed;

import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import ru.rentazo.ukclient.model.request.auth.AppealToSupportResponse;
import ru.rentazo.ukclient.model.request.auth.ErrorField;
import ru.rentazo.ukclient.ui.authorize.AppealToSupportFragment;

/**
 * Outcome of a message to support: mode 1 sent (thanks, and back to the previous screen), mode 0
 * not taken (each field's error is shown and the message may be sent again).
 */
public final class AppealStateObserver implements Observer<Resource<AppealToSupportResponse>> {
    public final AppealToSupportFragment fragment;
    public final int mode;

    public AppealStateObserver(AppealToSupportFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onChanged(Resource<AppealToSupportResponse> resource) {
        if (resource == null || fragment.binding == null) {
            return;
        }
        // In mode 1 a null response does nothing; in other modes the button is still re-enabled
        // before the null check.
        AppealToSupportResponse response = resource.takeData();
        if (mode == 1) {
            if (response == null) {
                return;
            }
            // The fixed text is used when the success message or its text is missing.
            String message = response.getSuccessMessage() != null && response.getSuccessMessage().getMessage() != null
                    ? response.getSuccessMessage().getMessage() : "Обращение отправлено";
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
            NavHostFragment.findNavController(fragment).popBackStack();
            return;
        }
        // Re-enabled before the error details are checked, so a rejection that lists no fields
        // still lets the message be sent again.
        fragment.binding.buttonSendAppeal.setEnabled(true);
        if (response == null || response.getFieldValidateErrorResponse() == null
                || response.getFieldValidateErrorResponse().getErrorFields() == null) {
            return;
        }
        for (ErrorField field : response.getFieldValidateErrorResponse().getErrorFields()) {
            // A null name becomes "" because switching on a null String throws
            // NullPointerException; "" then falls to the default branch.
            String name = field.getField() == null ? "" : field.getField();
            switch (name) {
                case "name":
                    fragment.binding.inputLayoutName.setError(field.getMessage());
                    break;
                case "phone":
                    fragment.binding.inputLayoutPhone.setError(field.getMessage());
                    break;
                case "email":
                    fragment.binding.inputLayoutEmail.setError(field.getMessage());
                    break;
                // Unknown or missing field names put their message on the description field.
                default:
                    fragment.binding.inputLayoutAppealDescription.setError(field.getMessage());
                    break;
            }
        }
    }
}
