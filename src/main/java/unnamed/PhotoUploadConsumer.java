package unnamed;

import io.reactivex.functions.Action;

/**
 * Completion of a meter photo upload (kind 2): tells the input screen, through saveState, that
 * the head photo is uploaded.
 */
public final class PhotoUploadConsumer implements Action {
    public final MeterPresenter presenter;
    public final int kind;

    public PhotoUploadConsumer(MeterPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        presenter.saveState.setValue(new Resource<>(Boolean.TRUE));
    }
}
