package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import ru.rentazo.ukclient.ui.authorize.TermsOfUseDialogFragment;

/**
 * The terms dialog's observers: mode 0 hides the accept button while the terms load, mode 1
 * shows the loaded terms.
 */
public final class TermsObserver implements Observer<Object> {
    public final TermsOfUseDialogFragment fragment;
    public final int mode;

    public TermsObserver(TermsOfUseDialogFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object value) {
        if (fragment.binding == null) {
            return;
        }
        if (mode == 0) {
            fragment.binding.buttonAcceptTermsOfUse.setVisibility(Boolean.TRUE.equals(value) ? View.INVISIBLE : View.VISIBLE);
        } else {
            TermsOfUseDialogFragment.showTermsOfUse(fragment, (Resource) value);
        }
    }
}
