/*
 * Starts the Play Core dialog wrapper activity to show a confirmation pending intent, with results
 * delivered through a receiver tied to the main looper.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

public final class PlayDialogLauncher {
    public final Context context;
    public final PlayClient manager;
    /**
     * Main-looper handler, so the result receiver's callbacks are posted to the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PlayDialogLauncher(PlayClient manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    public final void launchConfirmation(ConfirmationInfo info, Activity activity, LaunchRequest result) {
        // Proceeds only for a non-null info that has not been launched yet; otherwise an
        // InstallException with code -4 is built.
        if (info == null ? false : !info.launched) {
            PendingIntent pendingIntent = info.pendingIntent;
            // The info is marked launched before the activity starts, so a repeated call takes the
            // -4 branch. A null pending intent builds code -6 instead.
            if ((pendingIntent == null ? null : pendingIntent) != null) {
                info.launched = true;
                Intent intent = new Intent(activity, (Class)PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", pendingIntent == null ? null : pendingIntent);
                TaskSource taskSource = new TaskSource();
                intent.putExtra("result_receiver", new ConfirmationResultReceiver(this.mainHandler, taskSource));
                activity.startActivity(intent);
                return;
            }
            AbstractCollector.forException(new InstallException(-6));
            return;
        }
        AbstractCollector.forException(new InstallException(-4));
    }
}
