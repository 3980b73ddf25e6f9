/*
 * JobIntentService form of PushReceiverIntentService, queued under job id 1: it rebroadcasts the
 * NOTIFICATION extra as an ordered broadcast with action NEW_CHAT_MESSAGE, restricted to this
 * app's package.
 */
package ru.rentazo.ukclient.model.fcm;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.core.app.JobIntentService;

public class PushReceiverJobIntentService extends JobIntentService {

    public static final int JOB_ID = 1;
    public static final String NEW_CHAT_MESSAGE = "ru.rentazo.ukclient.action.NEW_CHAT_MESSAGE";

    private final Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            throw new IllegalArgumentException("PUSH_RECEIVED NOT HANDLED!");
        }
    };

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, PushReceiverJobIntentService.class,  JOB_ID, work);
    }

    @Override
    public void onHandleWork(Intent intent) {

        Log.d("PushReceiver_SERVICE", "onHandleIntent");
        Notification notification = intent.getParcelableExtra("NOTIFICATION");

        Intent intent0 = new Intent();
        intent0.setPackage(getPackageName());
        intent0.putExtra("NOTIFICATION", notification);
        intent0.setAction(NEW_CHAT_MESSAGE);
        // The JobIntentService work thread has no Looper, and the Handler constructor throws
        // without one, so a Looper is prepared first; the null check keeps Looper.prepare from
        // throwing when a later job reuses a thread that already has one.
        if(Looper.myLooper() == null ) Looper.prepare();
        sendOrderedBroadcast(intent0, null, null, new Handler(callback), -1, null, null);
    }
}
