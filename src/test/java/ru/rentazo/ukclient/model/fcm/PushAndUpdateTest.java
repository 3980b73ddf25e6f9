package ru.rentazo.ukclient.model.fcm;

import ru.rentazo.ukclient.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.testing.Backend;
import ru.rentazo.ukclient.testing.Screens;
import ru.rentazo.ukclient.testing.StandInTest;
import ru.rentazo.ukclient.ui.root.RootActivity;

/** Pushes from the messaging service to the screen they open, and Play's update prompt. */
@RunWith(RobolectricTestRunner.class)
public class PushAndUpdateTest extends StandInTest {

    /**
     * Clears the fake-update switch so that it does not carry over into later tests in the same
     * process.
     */
    @After
    public void tearDown() {
        System.clearProperty("ukclient.fakeUpdate");
    }

    /**
     * Reads the first entry of a named list from the server state for the released account, so the
     * push names a guid that exists.
     */
    private static String firstGuid(String list) {
        return Backend.server.releaseState(Backend.RELEASED_ACCOUNT).getAsJsonArray(list).get(0)
                .getAsJsonObject().get("guid").getAsString();
    }

    /** Delivers a data message to the service and taps the notification it posts. */
    private static void receiveAndTap(RootActivity activity, String itemClass, String itemGuid, String accountGuid) {
        // Passing the intent to onNewIntent plays out a tap while RootActivity is already running.
        activity.onNewIntent(receive(itemClass, itemGuid, accountGuid));
        Screens.settle();
    }

    /** Delivers a data message to the service; returns the intent of the notification it posts. */
    private static Intent receive(String itemClass, String itemGuid, String accountGuid) {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Заголовок " + itemClass);
        data.put("body", "Текст " + itemClass);
        // item and account are JSON strings in the same attributes, metadata and relations shape
        // that backend items use.
        data.put("item", "{\"attributes\":{\"guid\":\"" + itemGuid + "\",\"title\":\"Заголовок\",\"text\":\"Текст\"},"
                + "\"metadata\":{\"class\":\"" + itemClass + "\"},\"relations\":{}}");
        data.put("account", "{\"attributes\":{\"guid\":\"" + accountGuid + "\"},\"metadata\":{\"class\":\"Account\"},\"relations\":[]}");
        NotificationManager manager = (NotificationManager) ThisApp.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancelling everything first makes the count of exactly one refer to this message alone.
        manager.cancelAll();
        UkMessagingService service = Robolectric.buildService(UkMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage("sender", data));

        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Заголовок " + itemClass, notification.extras.getString(Notification.EXTRA_TITLE));
        // The saved intent is what the notification's PendingIntent would deliver, so callers can
        // replay the tap.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void aNotificationOpensItsAppealMeterOrNotice() {
        RootActivity activity = (RootActivity) Screens.startSignedIn();

        receiveAndTap(activity, "AppealApi", firstGuid("appeals"), Backend.RELEASED_ACCOUNT);
        assertEquals(R.id.appealFragment, activity.navController.getCurrentDestination().getId());

        receiveAndTap(activity, "PersonalMeterApi", firstGuid("meters"), Backend.RELEASED_ACCOUNT);
        assertEquals(R.id.personalMeterFragment, activity.navController.getCurrentDestination().getId());

        // This guid is not taken from the server state, and the text shown matches the push body,
        // so the notice is displayed from the push data.
        receiveAndTap(activity, "MassNoticeApi", "notice-1", Backend.RELEASED_ACCOUNT);
        assertEquals(R.id.massNoticeFragment, activity.navController.getCurrentDestination().getId());
        assertTrue(Screens.texts(activity).contains("Текст MassNoticeApi"));
    }

    @Test
    public void aNotificationTappedWhileTheAppIsClosedOpensItsAppealOverHome() {
        Backend.signInSeedPerson(ThisApp.getApp().sharedDataManager(), true);
        // Clearing the static instance makes the app look closed, so the tap has to go through a
        // fresh launch.
        RootActivity.instance = null;
        Intent tap = receive("AppealApi", firstGuid("appeals"), Backend.RELEASED_ACCOUNT);

        // The notification's intent becomes the launch intent, as when the system starts the app
        // from a tap.
        RootActivity activity = Robolectric.buildActivity(RootActivity.class, tap).setup().get();
        Screens.settle();
        assertEquals(R.id.appealFragment, activity.navController.getCurrentDestination().getId());
        String number = Backend.server.releaseState(Backend.RELEASED_ACCOUNT).getAsJsonArray("appeals").get(0)
                .getAsJsonObject().get("number").getAsString();
        assertTrue(Screens.texts(activity).contains("Заявка №" + number));
        // Going back lands on the home menu, which shows that the appeal was opened on top of home
        // instead of replacing it.
        activity.navController.popBackStack();
        assertEquals(R.id.rootMenuFragment, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void aNotificationTappedOnceNoApartmentIsChosenOpensNothing() {
        RootActivity activity = (RootActivity) Screens.startSignedIn();
        int home = activity.navController.getCurrentDestination().getId();
        Intent tap = receive("AppealApi", firstGuid("appeals"), Backend.RELEASED_ACCOUNT);
        // Deleting the current account after the notification is built plays out a tap that
        // arrives when no apartment is chosen.
        ThisApp.getApp().sharedDataManager().deleteCurrentAccount(activity.getCurrentAccount());

        activity.onNewIntent(tap);
        Screens.settle();

        assertEquals(home, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void aPushForAnotherApartmentAsksBeforeSwitching() {
        RootActivity activity = (RootActivity) Screens.startSignedIn();

        // The push names the lodger account while the released one is current, so the app asks
        // first and the current account stays unchanged.
        receiveAndTap(activity, "AppealApi", firstGuid("appeals"), Backend.LODGER_ACCOUNT);
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(question);
        assertEquals(Backend.RELEASED_ACCOUNT, activity.getCurrentAccount().getGuid());

        // Only the positive answer switches the current account to the one named in the push.
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle();
        assertEquals(Backend.LODGER_ACCOUNT, activity.getCurrentAccount().getGuid());
    }

    @Test
    public void anAvailableUpdateIsOfferedAtFirstAndThenEverySixthStart() {
        // Makes the update manager a fake that reports an update as available; tearDown clears
        // this setting again.
        System.setProperty("ukclient.fakeUpdate", "available");
        Backend.signInSeedPerson(ThisApp.getApp().sharedDataManager(), true);
        SharedPreferences counter = ThisApp.getApp().getSharedPreferences("appInfoFile", 0);
        // Clearing this preferences file resets the start counter, so the pattern begins from a
        // first start.
        counter.edit().clear().commit();

        StringBuilder prompts = new StringBuilder();
        // Seven starts give P on the first start, five starts without a prompt, then P again on
        // the seventh, which is six starts after the first.
        for (int start = 1; start <= 7; start++) {
            RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
            Screens.settle(300);
            prompts.append(((FakeAppUpdateManager) activity.updateManager).isImmediateFlowVisible() ? 'P' : '-');
        }
        assertEquals("P-----P", prompts.toString());
    }
}
