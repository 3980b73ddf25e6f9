package unnamed;

import android.app.Activity;

/**
 * Holds the activity a task's success callback (CallbackDispatcher.onSuccess) works on.
 */
public final class ActivityCallbackHost {
    public final Activity activity;

    public ActivityCallbackHost(Activity activity) {
        this.activity = activity;
    }
}
