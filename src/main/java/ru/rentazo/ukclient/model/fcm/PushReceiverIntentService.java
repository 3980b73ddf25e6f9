/*
 * Worker that rebroadcasts the NOTIFICATION extra as an ordered broadcast with action
 * NEW_CHAT_MESSAGE, limited to this app's own package, so in-app receivers handle it in priority
 * order.
 */
package ru.rentazo.ukclient.model.fcm;

import android.app.IntentService;
import android.app.Notification;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class PushReceiverIntentService extends IntentService {

    public PushReceiverIntentService() { super("NEW_CHAT_MESSAGE_THREAD_1"); }
    public static final String NEW_CHAT_MESSAGE = "ru.rentazo.ukclient.action.NEW_CHAT_MESSAGE";
    /**
     * Throws if any message is ever dispatched to a Handler built from this callback.
     */
    private final Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            throw new IllegalArgumentException("PUSH_RECEIVED NOT HANDLED!");
        }
    };

    @Override
    public void onHandleIntent(Intent intent) {

        Log.d("PushReceiver_SERVICE", "onHandleIntent");
        Notification notification = intent.getParcelableExtra("NOTIFICATION");

        Intent intent0 = new Intent();
        intent0.setPackage(getPackageName());
        intent0.putExtra("NOTIFICATION", notification);
        intent0.setAction(NEW_CHAT_MESSAGE);
        // IntentService runs this on a HandlerThread, which already has a Looper, so creating the
        // Handler needs no Looper.prepare here.
        sendOrderedBroadcast(intent0, null, null, new Handler(callback), -1, null, null);
    }
}
