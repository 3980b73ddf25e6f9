/*
 * Handles text changes from the questionnaire's fields. It clears the edited field's error, then
 * works out from both required fields whether "continue" may be pressed and posts that to the view
 * model's continueEnabled.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import ru.rentazo.ukclient.ui.authorize.UserFormFragment;

/**
 * Text changes of the questionnaire's fields (kind 0 name, 1 family, 2 patronymic, 3 e-mail): the
 * field's error goes, and "continue" is enabled while name and family are filled.
 */
public final class UserFormTextConsumer implements Consumer<CharSequence> {
    public final UserFormFragment fragment;
    public final int kind;

    public UserFormTextConsumer(UserFormFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(CharSequence text) {
        if (fragment.binding == null) {
            return;
        }
        switch (kind) {
            case 0:
                fragment.binding.textInputLayoutName.setError(null);
                break;
            case 1:
                fragment.binding.textInputLayoutFamily.setError(null);
                break;
            case 2:
                fragment.binding.textInputLayoutPatronymic.setError(null);
                break;
            // Kind 3 and any other kind clear the e-mail error.
            default:
                fragment.binding.textInputLayoutEmail.setError(null);
                break;
        }
        // The check reads both fields rather than the passed text, so a change to one field still
        // sees the other's content. Patronymic and e-mail play no part, and whitespace counts as
        // filled.
        boolean filled = fragment.binding.editTextName.getText().length() > 0
                && fragment.binding.editTextFamily.getText().length() > 0;
        fragment.viewModel.continueEnabled.setValue(filled);
    }
}
