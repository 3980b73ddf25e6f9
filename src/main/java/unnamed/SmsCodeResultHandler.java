/*
 * Routes the results of SmsCodePresenter's code requests into its LiveData: run handles a
 * completion, and accept handles an emitted value or an error according to kind. Every path first
 * clears the loading flag. A valid code's Person is stored as the app's current person before it
 * is published on codeCheckResult.
 */
package unnamed;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.request.auth.Person;

/**
 * Outcomes of the code requests: kind 0 code sent, 1 code valid (the person is stored), 2 code
 * rejected, 3 code not sent.
 */
public final class SmsCodeResultHandler implements Action, Consumer<Object> {
    public final SmsCodePresenter presenter;
    public final int kind;

    public SmsCodeResultHandler(SmsCodePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    /**
     * Kind is not checked here, so any completion reports the code as sent.
     */
    @Override
    public void run() {
        presenter.loading.setValue(false);
        presenter.codeRequestResult.setValue(new Resource<>(Boolean.TRUE));
    }

    @Override
    public void accept(Object value) {
        presenter.loading.setValue(false);
        if (kind == 1) {
            Person person = (Person) value;
            DataManager dataManager = ThisApp.getApp().sharedDataManager();
            if (dataManager.getCurrentPerson() == null) {
                dataManager.insertCurrentPerson(person);
            } else {
                // The stored person's id is carried over so that the update targets the record
                // already saved.
                person.id = dataManager.getCurrentPerson().id;
                dataManager.updateCurrentPerson(person);
            }
            presenter.codeCheckResult.setValue(new Resource<>(person));
        } else {
            presenter.result.setValue(new Resource<>(((Throwable) value).getMessage()));
            if (kind == 2) {
                // A Resource with null data tells the code screen that the check failed.
                presenter.codeCheckResult.setValue(new Resource<>(null));
            } else if (kind == 3) {
                presenter.codeRequestResult.setValue(new Resource<>(null));
            }
        }
    }
}
