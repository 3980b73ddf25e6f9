/*
 * Tracks taps on a view for a ReloadPresenter, telling it before each handled tap whether the
 * previous one came within 300 ms.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class DoubleTapTouchListener implements View.OnTouchListener {

    public final ReloadPresenter onTouchListener;

    public DoubleTapTouchListener(ReloadPresenter onTouchListenerCallKt) {
        this.onTouchListener = onTouchListenerCallKt;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 1 is MotionEvent.ACTION_UP, so only finger lifts count. Returning false leaves
        // the event to other handlers.
        if (motionEvent.getAction() == 1) {
            long currentTimeMillis = System.currentTimeMillis();
            ReloadPresenter presenter = this.onTouchListener;
            long elapsed = currentTimeMillis - presenter.lastTapTime;
            // A negative gap also resets the flag. Lifts 200 ms apart keep recentTap true during
            // the second handleTap.
            if (elapsed < 0L || elapsed > 300L) {
                presenter.recentTap = false;
            }
            presenter.handleTap();
            presenter.recentTap = true;
            presenter.lastTapTime = System.currentTimeMillis();
        }
        return false;
    }
}
