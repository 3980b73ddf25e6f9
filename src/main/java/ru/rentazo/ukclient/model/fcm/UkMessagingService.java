/*
 * Firebase Cloud Messaging receiver that turns data messages into tappable system notifications.
 * onCreate registers two high-importance channels on Android O and later and stores the
 * NotificationManager in a field that onMessageReceived later reads, so channel setup must run
 * first. For a message whose data holds an item key, it rebuilds title, body, item and account
 * into one JSON object, maps that to FcmApi with the configured Gson, and posts a notification
 * that opens RootActivity with the FcmApi attached.
 */
package ru.rentazo.ukclient.model.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.Random;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.model.api.FcmApi;
import ru.rentazo.ukclient.model.api.user.FcmApiAdapter;
import ru.rentazo.ukclient.ui.root.RootActivity;

public class UkMessagingService extends FirebaseMessagingService {

    NotificationManager newNotificationManager;
    /**
     * serializeNulls and setPrettyPrinting only shape output; the fromJson call below depends on
     * the FcmApiAdapter registration.
     */
    private final Gson gson = new GsonBuilder()
            .serializeNulls()
            .setPrettyPrinting()
            .enableComplexMapKeySerialization()
            .registerTypeAdapter(FcmApi.class, new FcmApiAdapter())
            .create();
    private static final String CHANNEL_ID_MAIN = "1";
    private static final String CHANNEL_ID_DEFAULT = "2";

    @Override
    public void onCreate() {
        super.onCreate();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createMainNotificationChannel();
            createDefaultNotificationChannel();
        }
    }

    private void createMainNotificationChannel() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel =
                    new NotificationChannel(CHANNEL_ID_MAIN,
                            "Основной функционал",
                            NotificationManager.IMPORTANCE_HIGH);
            newNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (newNotificationManager != null) {
                // Creating a channel whose id already exists only updates it, so running this on
                // every service start does not duplicate channels.
                newNotificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    private void createDefaultNotificationChannel() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel =
                    new NotificationChannel(CHANNEL_ID_DEFAULT,
                            "Уведомления по умолчанию",
                            NotificationManager.IMPORTANCE_HIGH);
            newNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (newNotificationManager != null) {
                newNotificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    /**
     * Builds a notification on channel 1 that cancels itself when tapped and plays the default
     * sound; all notifications share the group key 1, so the system can bundle them.
     */
    private Notification createNotification(String title, String text, PendingIntent pendingIntent) {
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, CHANNEL_ID_MAIN);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setAutoCancel(true);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        builder.setContentTitle(title);
        builder.setContentIntent(pendingIntent);
        builder.setContentText(text);
        builder.setGroup(CHANNEL_ID_MAIN);
        return builder.build();
    }

    private PendingIntent createRootPendingIntent(FcmApi fcmApi) {

        Intent notificationIntent = new Intent(this, RootActivity.class);
        // A unique action makes each Intent differ under Intent.filterEquals, so getActivity
        // returns a new PendingIntent rather than one carrying an older FcmApi extra.
        notificationIntent.setAction(Long.toString(System.currentTimeMillis()));
        notificationIntent.putExtra("RootActivity", fcmApi);

        return PendingIntent.getActivity(this, new Random().nextInt(), notificationIntent, setFlags());
    }

    private int setFlags() {
        // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is used alone
        // there; below that, FLAG_ONE_SHOT lets it fire once and FLAG_CANCEL_CURRENT drops any
        // matching earlier PendingIntent.
        if (Build.VERSION.SDK_INT >= 31)
            return PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT;
    }

    private void showNotificationWithChannels(Notification notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The random id keeps a new notification from replacing one still shown; below O the
            // manager is looked up locally instead.
            newNotificationManager.notify(new Random().nextInt(), notification);
        } else {
            NotificationManager newNotificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            newNotificationManager.notify(new Random().nextInt(), notification);

        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(getClass().getSimpleName(), "From: " + remoteMessage.getFrom());

        if (remoteMessage.getData().size() > 0) {
            Log.d(getClass().getSimpleName(), "Message data payload: " + remoteMessage.getData());

            if (remoteMessage.getData().containsKey("item")) {

                String title = remoteMessage.getData().get("title");
                String body = remoteMessage.getData().get("body");

                String itemJson = remoteMessage.getData().get("item");
                String accountJson = remoteMessage.getData().get("account");

                // Item and account arrive as JSON text inside string values, so they are parsed
                // into objects first; a missing key makes get return null, Gson then returns null,
                // and the object stores JSON null.
                JsonObject item = new Gson().fromJson(itemJson, JsonObject.class);
                JsonObject account = new Gson().fromJson(accountJson, JsonObject.class);

                // Example: data title=Hi, body=Paid, item={"id":5}, account={"id":7} becomes
                // {"item":{"id":5},"title":"Hi","body":"Paid","account":{"id":7}}.
                JsonObject jsonObject = new JsonObject();
                jsonObject.add("item", item);
                jsonObject.addProperty("title", title);
                jsonObject.addProperty("body", body);
                jsonObject.add("account", account);

                FcmApi fcmApi = gson.fromJson(jsonObject, FcmApi.class);
                // Nothing is posted unless the adapter produced an FcmApi with a non-null
                // serializable payload; mandatory is true exactly when RootActivity.instance is
                // null.
                if (fcmApi != null && fcmApi.getSerializable() != null) {
                    fcmApi.setMandatory(RootActivity.instance == null);
                PendingIntent pendingIntent = createRootPendingIntent(fcmApi);
                Notification notification =
                        createNotification(fcmApi.getTitle(), fcmApi.getBody(), pendingIntent);
                showNotificationWithChannels(notification);
                }
            }
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // The new registration token is only logged here.
        Log.d("NEW_TOKEN", s);
    }
}
