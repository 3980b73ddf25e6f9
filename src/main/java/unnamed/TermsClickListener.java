package unnamed;

import android.view.View;

import ru.rentazo.ukclient.ui.authorize.TermsOfUseDialogFragment;

/**
 * The terms dialog's buttons: kind 0 closes it, kind 1 accepts the terms (the phone screen then
 * ticks its checkbox) and closes it.
 */
public final class TermsClickListener implements View.OnClickListener {
    public final TermsOfUseDialogFragment fragment;
    public final int kind;

    public TermsClickListener(TermsOfUseDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            fragment.viewModel.termsAccepted.setValue(new Resource<>(Boolean.TRUE));
        }
        fragment.dismiss();
    }
}
