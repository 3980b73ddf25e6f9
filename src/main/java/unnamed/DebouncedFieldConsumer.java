package unnamed;

import android.util.Patterns;

import io.reactivex.functions.Consumer;

import ru.rentazo.ukclient.ui.authorize.AppealToSupportFragment;

/**
 * Typing pauses in the support form: kind 0 (description) drops its error, kind 1 (e-mail) shows
 * an error while the address is malformed.
 */
public final class DebouncedFieldConsumer implements Consumer<CharSequence> {
    public final AppealToSupportFragment fragment;
    public final int kind;

    public DebouncedFieldConsumer(AppealToSupportFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(CharSequence text) {
        if (fragment.binding == null) {
            return;
        }
        if (kind == 0) {
            fragment.binding.inputLayoutAppealDescription.setError(null);
        } else {
            fragment.binding.inputLayoutEmail.setError(Patterns.EMAIL_ADDRESS.matcher(text).matches()
                    ? null : "Неверный адрес электронной почты");
        }
    }
}
