package unnamed;

import ru.rentazo.ukclient.ui.root.RootActivity;

/**
 * Follow-up work posted to the UI thread after a background task succeeded (see
 * CallbackDispatcher.onSuccess). Kind 1: the root activity's progress is hidden.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;

    public ActionRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && RootActivity.instance != null) {
            RootActivity.instance.hideProgress();
        }
    }
}
