package unnamed;

import io.reactivex.functions.Consumer;

import ru.rentazo.ukclient.model.request.appeal.Dropdown;

/**
 * Results of the cancel dialog's requests on the shared CancelAppealPresenter: kind 0 the cancel
 * reasons (a Dropdown) go to cancelReasons; kind 23 the appeal is cancelled (the dialog has
 * already gone back to the list, and the closed view must not be handed a stale appeal);
 * kinds 1 and 24 (and any other) are errors.
 */
public final class ResultConsumer implements Consumer<Object> {
    public final CancelAppealPresenter presenter;
    public final int kind;

    public ResultConsumer(CancelAppealPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        switch (kind) {
            case 0:
                presenter.loading.setValue(Boolean.FALSE);
                if (presenter.cancelReasons == null) {
                    presenter.cancelReasons = new androidx.lifecycle.MutableLiveData();
                }
                presenter.cancelReasons.setValue(new Resource(((Dropdown) result).getOptions()));
                return;
            case 23:
                presenter.loading.setValue(Boolean.FALSE);
                return;
            default:
                presenter.showError((Throwable) result);
        }
    }
}
