/*
 * Routes each click to code chosen by kind, with the target cast to that kind's screen. Kinds
 * other than 1 do nothing. Kind 1 flags every empty field in the same click, and only then
 * disables the button and calls addByLoginAndPass on the screen's view model.
 */
package unnamed;

import android.view.View;

import ru.rentazo.ukclient.ui.authorize.AddApartmentByLoginAndPassFragment;

/**
 * Click handlers by kind. 1: "add" on the login-and-password screen: both fields are required;
 * the button stays disabled while the request runs.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                AddApartmentByLoginAndPassFragment f = (AddApartmentByLoginAndPassFragment) target;
                boolean valid = true;
                if (f.binding.editTextLogin.getText().toString().trim().isEmpty()) {
                    f.binding.inputLayoutLoginText.setError("Введите логин");
                    valid = false;
                }
                // Unlike the login, the password is checked untrimmed, so a password made only of
                // spaces passes.
                if (f.binding.editTextPass.getText().toString().isEmpty()) {
                    f.binding.inputLayoutPass.setError("Введите пароль");
                    valid = false;
                }
                if (valid) {
                    f.binding.buttonAddApartmentByLogin.setEnabled(false);
                    f.viewModel.addByLoginAndPass();
                }
                return;
            }
            default:
        }
    }
}
