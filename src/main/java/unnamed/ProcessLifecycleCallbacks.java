/*
 * Keeps the process-wide counters of AppProcessLifecycle up to date as activities are created,
 * paused and stopped. Before creation, each activity gets its own ActivityResumeCallbacks, which
 * counts starts and resumes. This class counts them down, posting the delayed pause runnable when
 * the last activity pauses and sending ON_STOP when the last one stops after a pause was sent.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class ProcessLifecycleCallbacks extends ActivityLifecycleAdapter {

    final AppProcessLifecycle owner;

    public ProcessLifecycleCallbacks(AppProcessLifecycle owner2) {
        super();
        this.owner = owner2;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle outState) {
        // Below API 29 the report fragment gets its listener here. The fragment is cast without a
        // null check, so it must already be added under that tag.
        if (Build.VERSION.SDK_INT < 29) {
            int marker = LifecycleReportFragment.staticMarker;
            Fragment fragment = activity.getFragmentManager()
                    .findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            ((LifecycleReportFragment) fragment).processListener = this.owner.initializationListener;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AppProcessLifecycle lifecycle = this.owner;
        int count = lifecycle.resumedCounter - 1;
        lifecycle.resumedCounter = count;
        // When the resumed count reaches zero, the pause is posted with a 700 ms delay instead of
        // being sent at once.
        if (count == 0) {
            Handler handler = lifecycle.handler;
            handler.postDelayed(lifecycle.delayedPauseRunnable, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        LifecycleRegistrar.registerCallbacks(activity, new ActivityResumeCallbacks(this.owner));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AppProcessLifecycle lifecycle = this.owner;
        int count = lifecycle.startedCounter - 1;
        lifecycle.startedCounter = count;
        // ON_STOP follows only a sent pause, and stopSent lets ActivityResumeCallbacks send
        // ON_START again when a later activity starts.
        if (count == 0 && lifecycle.pauseSent) {
            lifecycle.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            lifecycle.stopSent = true;
        }
    }
}
