package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import ru.rentazo.ukclient.ui.authorize.AppealToSupportFragment;

/**
 * Phone fields: kind 0 the support form's, where typing drops the field's error; kind 1 is the
 * paid appeal form's (its own case).
 */
public final class PhoneTextWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public PhoneTextWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 0) {
            AppealToSupportFragment fragment = (AppealToSupportFragment) target;
            if (fragment.binding != null) {
                fragment.binding.inputLayoutPhone.setError(null);
            }
        }
    }
}
