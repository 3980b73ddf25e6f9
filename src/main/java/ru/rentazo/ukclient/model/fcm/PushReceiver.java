/*
 * Broadcast entry point that forwards the NOTIFICATION extra, null or not, to a worker that posts
 * it: a JobIntentService enqueue on Android O and later, where background startService calls can
 * be refused, and a plain IntentService start below O.
 */
package ru.rentazo.ukclient.model.fcm;

import android.app.Activity;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d("PushReceiver", "onReceive");
        Notification notification = intent.getParcelableExtra("NOTIFICATION");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent serviceIntent = new Intent(context, PushJobIntentService.class);
            serviceIntent.putExtra("NOTIFICATION", notification);
            PushJobIntentService.enqueueWork(context, serviceIntent);
        } else {
            Intent serviceIntent = new Intent(context, PushIntentService.class);
            serviceIntent.putExtra("NOTIFICATION", notification);
            context.startService(serviceIntent);
            // Marks this receiver's step of an ordered broadcast as successful.
            setResultCode(Activity.RESULT_OK);
        }
    }
}
