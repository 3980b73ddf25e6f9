package ru.rentazo.ukclient.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.manager.auth.PostAppTokenRequest;
import ru.rentazo.ukclient.model.manager.room.FcmToken;
import ru.rentazo.ukclient.model.request.auth.AddAccountByLoginAndPassRequest;
import ru.rentazo.ukclient.model.request.auth.PhoneConfirmRequest;
import ru.rentazo.ukclient.model.request.auth.PhoneConfirmValidateRequest;
import ru.rentazo.ukclient.testing.Backend;
import ru.rentazo.ukclient.testing.Screens;
import ru.rentazo.ukclient.testing.StandInTest;
import ru.rentazo.ukclient.ui.authorize.AuthActivity;
import ru.rentazo.ukclient.ui.authorize.SliderFragment;
import ru.rentazo.ukclient.ui.pay.PaymentInformationFragment;
import ru.rentazo.ukclient.ui.root.RootActivity;

/** My account (the bottom bar's third item): the push switch, about, payment information, signing out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends StandInTest {

    @Test
    public void thePushSwitchShowsAndPostsThePersonsChoice() {
        RootActivity shown = (RootActivity) Screens.startSignedIn();
        AccountFragment account = openAccount(shown);
        // The switch's first state must mirror the server: checked exactly when the released
        // account's owner has pushNotify equal to 1.
        assertEquals(ownerPushNotify() == 1, account.binding.switchNotifications.isChecked());

        // The first tap must leave the server holding 0 and the switch off; the second tap must
        // bring back 1 and the switch on, so each tap posts the new choice.
        tap(account.binding.switchNotifications);
        assertEquals(0, ownerPushNotify());
        assertFalse(account.binding.switchNotifications.isChecked());

        tap(account.binding.switchNotifications);
        assertEquals(1, ownerPushNotify());
        assertTrue(account.binding.switchNotifications.isChecked());
    }

    @Test
    public void aboutAndPaymentInformationShowTheirTextsAndTheirLinksOpenABrowser() {
        RootActivity shown = (RootActivity) Screens.startSignedIn();
        AccountFragment account = openAccount(shown);

        // About opens in the same root nav host, and its visible texts must include the version
        // label, the app description and the screen title.
        account.binding.textAbout.performClick();
        Screens.settle();
        AboutFragment about = (AboutFragment) Screens.shownScreen(shown, R.id.root_nav_host_fragment);
        assertTrue(Screens.texts(shown).contains("3.8.1 (26070701)"));
        assertTrue(Screens.texts(shown).contains(shown.getString(R.string.app_description)));
        assertTrue(Screens.texts(shown).contains("О программе"));
        // Each of the three links must carry exactly one URLSpan, and touching it must start a
        // VIEW intent for that span's URL.
        assertLinkOpensBrowser(shown, about.binding.textLinkTermsOfUse);
        assertLinkOpensBrowser(shown, about.binding.textLinkPrivacyPolicy);
        assertLinkOpensBrowser(shown, about.binding.textLinkDeleteAccount);

        shown.onBackPressed();
        Screens.settle();
        // After going back, the account fragment is fetched again from the nav host instead of
        // reusing the earlier reference.
        account = (AccountFragment) Screens.shownScreen(shown, R.id.root_nav_host_fragment);
        account.binding.textPaymentInformation.performClick();
        Screens.settle();
        PaymentInformationFragment payment = (PaymentInformationFragment) Screens.shownScreen(shown, R.id.root_nav_host_fragment);
        assertTrue(Screens.texts(shown).contains(shown.getString(R.string.payment_information_title)));
        assertLinkOpensBrowser(shown, payment.binding.textLinkBankDetails);
        assertLinkOpensBrowser(shown, payment.binding.textLinkPaymentInstruction);
        assertLinkOpensBrowser(shown, payment.binding.textLinkRefund);
        assertLinkOpensBrowser(shown, payment.binding.textLinkServices);
    }

    @Test
    public void signingOutDeletesTokenAndProfileEmptiesTheDatabaseAndLandsOnTheSlider() {
        // A person of its own on the released account, so that deleting the profile spares the seed person.
        String phone = "79990007007";
        DataManager dataManager = ThisApp.getApp().sharedDataManager();
        FcmToken token = new FcmToken();
        token.setToken("device-token-sign-out");
        dataManager.insertCurrentFcmToken(token);
        dataManager.postAppToken(new PostAppTokenRequest("device-token-sign-out")).blockingAwait();
        dataManager.getConfirmPhoneCode(new PhoneConfirmRequest(phone, "sms")).blockingAwait();
        dataManager.insertCurrentPerson(dataManager.sendValidateCode(
                new PhoneConfirmValidateRequest(phone, Backend.server.lastCodeFor(phone))).blockingGet());
        // The account is linked by login and password before Backend.useReleasedAccount makes the
        // released account current.
        dataManager.requestAddApartmentByLoginAndPass(new AddAccountByLoginAndPassRequest("sadovaya12", "Kvartira12")).blockingGet();
        Backend.useReleasedAccount(dataManager);
        // RootActivity is launched directly rather than through startSignedIn, because the person
        // and account were set up above.
        RootActivity shown = (RootActivity) Screens.launch(RootActivity.class);
        AccountFragment account = openAccount(shown);

        account.binding.textSignOut.performClick();
        // The sign-out question is the latest dialog; its message must match the string resource
        // before the positive button confirms it.
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(shown.getString(R.string.sign_out_question), ((TextView) question.findViewById(android.R.id.message)).getText().toString());
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle();
        // Screens.follow returns the activity that RootActivity handed on to after sign-out.
        Activity next = Screens.follow(shown);

        assertTrue(next instanceof AuthActivity);
        assertTrue(Screens.shownScreen(next, R.id.navHostFragment) instanceof SliderFragment);
        assertTrue(shown.isFinishing());
        // On the server the device token and the new person's phone must be gone, while the seed
        // person's phone must remain.
        assertFalse(Backend.server.deviceTokens().contains("device-token-sign-out"));
        assertFalse(Backend.server.personPhones().contains(phone));
        assertTrue(Backend.server.personPhones().contains(Backend.PHONE));
        // The shared DataManager is fetched again after sign-out and must hold no current person
        // or account; its stored token may be null or another value, but not the one posted above.
        DataManager after = ThisApp.getApp().sharedDataManager();
        assertNull(after.getCurrentPerson());
        assertNull(after.getCurrentAccount());
        assertFalse("device-token-sign-out".equals(after.getCurrentFcmToken() == null ? null : after.getCurrentFcmToken().getToken()));
    }

    /**
     * Selects the account item of the bottom bar, settles, and returns the fragment the root nav
     * host then shows.
     */
    private static AccountFragment openAccount(RootActivity activity) {
        activity.binding.appBarRoot.bottomNavigation.setSelectedItemId(R.id.action_account);
        Screens.settle();
        return (AccountFragment) Screens.shownScreen(activity, R.id.root_nav_host_fragment);
    }

    /** A person's tap: the switch is pressed while it toggles. */
    private static void tap(TextView view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        // Settles after the click, so the following reads of the server and the switch see the
        // result of the toggle.
        Screens.settle();
    }

    private static int ownerPushNotify() {
        return Backend.server.releaseState(Backend.RELEASED_ACCOUNT).getAsJsonObject("account").getAsJsonObject("owner").get("pushNotify").getAsInt();
    }

    /** Touches the link text as a person would; the browser is asked to view the link's address. */
    private static void assertLinkOpensBrowser(Activity activity, TextView link) {
        // The whole text is searched for URLSpans, and exactly one must be found; its URL is what
        // the started intent must carry.
        URLSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.getText().length(), URLSpan.class);
        assertEquals(1, spans.length);
        long now = SystemClock.uptimeMillis();
        // The touch point lies 2 px inside the text's padding, on the first character, so that
        // character must be inside the link's span for the touch to open it.
        float x = link.getTotalPaddingLeft() + 2;
        float y = link.getTotalPaddingTop() + 2;
        // A down event and then an up event 50 ms later at the same point make a click, which the
        // text view's link handling turns into opening the span.
        link.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        link.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // getNextStartedActivity returns the next intent the activity recorded as started, so each
        // call checks only the newest link's intent.
        Intent browser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(spans[0].getURL(), browser.getDataString());
    }
}
