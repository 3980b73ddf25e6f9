/*
 * JobIntentService twin of PushIntentService: it posts the Notification carried in the
 * NOTIFICATION extra, first making sure channel 9 exists on Android O and later. Work is queued
 * through enqueueWork under job id 2 and runs on a background thread; each notification gets a
 * random id so it doesn't replace ones already shown.
 */
package ru.rentazo.ukclient.model.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.util.Random;

import androidx.core.app.JobIntentService;

public class PushJobIntentService extends JobIntentService {

    /**
     * Job id passed with every enqueueWork call; JobIntentService needs one fixed id per service
     * class, and this differs from the 1 used by PushReceiverJobIntentService.
     */
    public static final int JOB_ID = 2;
    NotificationManager notificationManager;
    private static final String CHANNEL_ID_CHAT = "9";

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, PushJobIntentService.class, JOB_ID, work);
    }

    private void showNotificationWithChannels(Notification notification) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.notify(new Random().nextInt(), notification);
        } else {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.notify(new Random().nextInt(), notification);
        }
    }

    @Override
    public void onHandleWork(Intent intent) {

        Log.d("PushIntentService", "onHandleIntent");

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = notificationManager.getNotificationChannel(CHANNEL_ID_CHAT);
            if (channel != null) {
                Log.d("CHANNEL", "IS_EXIST");
            } else {
                channel = new NotificationChannel(CHANNEL_ID_CHAT, "Чат", NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
            }
        }

        Notification notification = intent.getParcelableExtra("NOTIFICATION");
        // Null when the extra is missing, for example when PushReceiver forwarded a null
        // notification; then nothing is posted.
        if (notification != null) showNotificationWithChannels(notification);
    }

}
