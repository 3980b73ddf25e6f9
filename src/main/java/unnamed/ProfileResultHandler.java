/*
 * Handles the outcome of the questionnaire send; loading goes off for either kind. Kind 0 stores
 * the returned Person as the current person and enables the buttons. Kind 1 re-enables continue
 * and posts the error text.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import ru.rentazo.ukclient.model.request.auth.Person;

/**
 * Outcome of sending the questionnaire: kind 0 the saved person is stored, 1 the error is shown.
 */
public final class ProfileResultHandler implements Consumer<Object> {
    public final UserFormPresenter presenter;
    public final int kind;

    public ProfileResultHandler(UserFormPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        presenter.loading.setValue(false);
        if (kind == 0) {
            Person saved = (Person) value;
            Person current = presenter.dataManager.getCurrentPerson();
            // The answer may lack the token, which the stored person keeps.
            if (current != null && saved.getToken() == null) {
                saved.setToken(current.getToken());
            }
            if (current != null) {
                // The stored id is copied across, so the update targets the existing record.
                saved.id = current.id;
            }
            // With no stored person the answer is inserted; otherwise it replaces the current one.
            if (current == null) {
                presenter.dataManager.insertCurrentPerson(saved);
            } else {
                presenter.dataManager.updateCurrentPerson(saved);
            }
            presenter.buttonsEnabled.setValue(new Resource<>(Boolean.TRUE));
        } else {
            // After an error, continue is enabled again so the user can retry, and result gets the
            // message text.
            presenter.continueEnabled.setValue(true);
            presenter.result.setValue(new Resource<>(((Throwable) value).getMessage()));
        }
    }
}
