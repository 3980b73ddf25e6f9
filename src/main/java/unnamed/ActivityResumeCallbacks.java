/*
 * Forwards each activity's post-resume and post-start callbacks to the shared AppProcessLifecycle,
 * which counts started activities across the process.
 */
package unnamed;

import android.app.Activity;

public final class ActivityResumeCallbacks extends ActivityLifecycleAdapter {

    final AppProcessLifecycle owner;

    public ActivityResumeCallbacks(AppProcessLifecycle owner2) {
        super();
        this.owner = owner2;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        this.owner.activityResumed();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        AppProcessLifecycle lifecycle = this.owner;
        // ON_START is sent again only when the count goes from zero to one after ON_STOP was sent;
        // clearing stopSent makes it fire once.
        int count = lifecycle.startedCounter + 1;
        lifecycle.startedCounter = count;
        if (count == 1 && lifecycle.stopSent) {
            lifecycle.registry.handleLifecycleEvent(LifecycleEvent.ON_START);
            lifecycle.stopSent = false;
        }
    }
}
