/*
 * Handles a successful Play in-app update check for the root activity. first must be the
 * RootActivity and second the AppUpdateManager, whatever kind holds. An in-progress
 * developer-triggered update (UpdateAvailability 3) is resumed immediately. An available update
 * (2) is offered only when a countdown stored in private preferences is zero, and other
 * availability values do nothing.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

import ru.rentazo.ukclient.ui.root.RootActivity;

public final class DelegatingTask implements OnSuccessListener<Object> {
   public final int kind;
   public final Object first;
   public final Object second;

   public DelegatingTask(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onSuccess(Object result) {
      RootActivity activity = (RootActivity)this.first;
      AppUpdateManager launcher = (AppUpdateManager)this.second;
      AppUpdateInfo info = (AppUpdateInfo)result;
      int status = info.updateAvailability();
      if(status == 3) {
         launcher.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
         return;
      }

      if(status == 2) {
         SharedPreferences preferences = activity.getSharedPreferences("appInfoFile", 0);
         // Countdown example: at 0 the flow starts and 5 is stored, the next five checks count 5
         // down to 0 without prompting, and the sixth prompts again.
         int count = preferences.getInt("KEY_COUNT_APP", 0);
         if(count != 0) {
            SharedPreferences.Editor editor = preferences.edit();
            count--;
            editor.putInt("KEY_COUNT_APP", count).apply();
            return;
         }

         preferences.edit().putInt("KEY_COUNT_APP", 5).apply();
         launcher.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
      }
   }
}
