package unnamed;

import io.reactivex.functions.Consumer;

import ru.rentazo.ukclient.ui.authorize.AddApartmentByLoginAndPassFragment;

/**
 * Typed text of the login-and-password screen: kind 0 the login, 1 the password. The text goes to
 * the view model, and the field's error is cleared.
 */
public final class FieldTextConsumer implements Consumer {
    public final AddApartmentByLoginAndPassFragment fragment;
    public final int kind;

    public FieldTextConsumer(AddApartmentByLoginAndPassFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        String text = String.valueOf(obj);
        if (kind == 0) {
            fragment.viewModel.login = text.trim();
            if (fragment.binding != null) {
                fragment.binding.inputLayoutLoginText.setError(null);
            }
        } else {
            fragment.viewModel.password = text;
            if (fragment.binding != null) {
                fragment.binding.inputLayoutPass.setError(null);
            }
        }
        if (fragment.binding != null) {
            fragment.binding.buttonAddApartmentByLogin.setEnabled(true);
        }
    }
}
