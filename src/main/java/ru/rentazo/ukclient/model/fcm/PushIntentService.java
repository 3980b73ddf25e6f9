/*
 * Background worker that posts an already built Notification taken from the NOTIFICATION extra of
 * each Intent it handles. Before posting, on Android O and later it makes sure channel 9 exists,
 * creating it with high importance on first use. Each notification is posted under a random id, so
 * a new one does not replace one still shown.
 */
package ru.rentazo.ukclient.model.fcm;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.util.Random;

public class PushIntentService extends IntentService {

    NotificationManager notificationManager;
    private static final String CHANNEL_ID_CHAT = "9";

    public PushIntentService() {
        // Names the worker thread on which IntentService runs onHandleIntent, one Intent at a
        // time.
        super("NEW_CHAT_MESSAGE_THREAD");
    }

    private void showNotificationWithChannels(Notification notification) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Relies on onHandleIntent having set the field first; below O the manager is looked
            // up again in a local variable.
            notificationManager.notify(new Random().nextInt(), notification);
        } else {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.notify(new Random().nextInt(), notification);
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {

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
        if (notification != null) showNotificationWithChannels(notification);
    }


}
