/*
 * Tests sign-in and the screens around it. askCode goes from the slider through the phone screen
 * and the terms dialog to an SMS code request. enterCode submits a code, which the tests read with
 * Backend.server.lastCodeFor. signIn performs the same requests directly through the DataManager
 * when a test has to start signed in. The tests also cover the questionnaire and profile, the
 * support form with a camera photo, the slider's automatic turning, and sign-in links built by
 * linkPart. Each test uses its own phone number, so code limits and person data stay separate
 * between tests.
 */
package ru.rentazo.ukclient.ui.authorize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.manager.auth.PostAppTokenRequest;
import ru.rentazo.ukclient.model.manager.room.FcmToken;
import ru.rentazo.ukclient.model.request.auth.AddAccountByLoginAndPassRequest;
import ru.rentazo.ukclient.model.request.auth.Person;
import ru.rentazo.ukclient.model.request.auth.PhoneConfirmRequest;
import ru.rentazo.ukclient.model.request.auth.PhoneConfirmValidateRequest;
import ru.rentazo.ukclient.testing.Backend;
import ru.rentazo.ukclient.testing.Screens;
import ru.rentazo.ukclient.testing.StandInTest;
import ru.rentazo.ukclient.ui.account.AccountFragment;
import ru.rentazo.ukclient.ui.person.UserInfoFragment;
import ru.rentazo.ukclient.ui.support.RootFaqListFragment;
import ru.rentazo.ukclient.ui.root.RootActivity;

/** Sign-in from the app's start: phone code, questionnaire and profile, support, sign-in link. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends StandInTest {

    private static DataManager data() {
        return ThisApp.getApp().sharedDataManager();
    }

    /**
     * Signs in a person of this test's own (its own phone, so neither the seed person's code limit
     * nor its data are touched) with the account of the login, stored as the current one.
     */
    private static void signIn(String phone, String login, String password) {
        // The device token is stored and posted before the phone code is asked for. The person
        // returned by validation is then stored as the current one.
        FcmToken token = new FcmToken();
        token.setToken("device-token-" + phone);
        data().insertCurrentFcmToken(token);
        data().postAppToken(new PostAppTokenRequest(token.getToken())).blockingAwait();
        data().getConfirmPhoneCode(new PhoneConfirmRequest(phone, "sms")).blockingAwait();
        data().insertCurrentPerson(data().sendValidateCode(new PhoneConfirmValidateRequest(phone, Backend.server.lastCodeFor(phone))).blockingGet());
        // With a null login, the person is signed in without any account.
        if (login != null) {
            data().insertCurrentAccount(data().requestAddApartmentByLoginAndPass(new AddAccountByLoginAndPassRequest(login, password)).blockingGet());
        }
    }

    private static Fragment shown(Activity activity) {
        // Signed-out screens live in the navHostFragment host, while signed-in screens use
        // root_nav_host_fragment.
        return Screens.shownScreen(activity, R.id.navHostFragment);
    }

    /** From the slider: the phone typed, the terms accepted in their dialog, a code asked by SMS. */
    private static Activity askCode(String phone) {
        // Without a current person, RootActivity starts on the slider in the navHostFragment host.
        Activity auth = Screens.launch(RootActivity.class);
        ((SliderFragment) shown(auth)).binding.buttonEnterIntoTheApp.performClick();
        Screens.settle(300);
        EnterAppFragment enter = (EnterAppFragment) shown(auth);
        enter.binding.editTextPhoneNumber.setText(phone);
        enter.binding.textTermsOfUseLink.performClick();
        Screens.settle();
        // The terms dialog is a child of the nav host, so it is searched for among the host's
        // child fragments. If there are several, the last one is used.
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) auth).getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        TermsOfUseDialogFragment terms = null;
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof TermsOfUseDialogFragment) terms = (TermsOfUseDialogFragment) f;
        }
        assertTrue(terms.binding.textTermsOfUse.getText().toString().contains("Пользовательское соглашение"));
        terms.binding.buttonAcceptTermsOfUse.performClick();
        Screens.settle(300);
        // Accepting the terms ticks the checkbox, which enables the SMS button.
        assertTrue(enter.binding.checkBoxAccept.isChecked());
        assertTrue(enter.binding.buttonEnterBySms.isEnabled());
        enter.binding.buttonEnterBySms.performClick();
        Screens.settle();
        return auth;
    }

    private static void enterCode(Activity auth, String code) {
        SendCodeByEnterAppFragment codeScreen = (SendCodeByEnterAppFragment) shown(auth);
        codeScreen.binding.editTextEnterCode.setText(code);
        codeScreen.binding.buttonSendCode.performClick();
        Screens.settle();
    }

    @Test
    public void newUserGetsACodeEntersItAndIsSignedIn() {
        // The phone is typed with spaces, a dash and a leading 8. It is stored and looked up as
        // 79990000001, so the app normalises it before sending.
        Activity auth = askCode("8 999 000-00-01");
        assertTrue(shown(auth) instanceof SendCodeByEnterAppFragment);
        String code = Backend.server.lastCodeFor("79990000001");
        assertNotNull(code);

        enterCode(auth, code);

        Person person = data().getCurrentPerson();
        assertEquals("79990000001", person.getPhone());
        assertNotNull(person.getToken());
        // no name yet: the questionnaire comes next
        assertTrue(shown(auth) instanceof UserFormFragment);
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndSignsNobodyIn() {
        Activity auth = askCode("79990000002");
        String code = Backend.server.lastCodeFor("79990000002");

        // Sends a code that is certain to be wrong: "1111" if the real code is "0000", and "0000"
        // otherwise.
        enterCode(auth, code.equals("0000") ? "1111" : "0000");

        assertEquals("Неверный код подтверждения", ShadowToast.getTextOfLatestToast());
        // A refused code stores no person, and the send button is enabled again for another try.
        assertNull(data().getCurrentPerson());
        SendCodeByEnterAppFragment codeScreen = (SendCodeByEnterAppFragment) shown(auth);
        assertTrue(codeScreen.binding.buttonSendCode.isEnabled());

        // after a minute a new code may be asked for, and it signs in
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, codeScreen.binding.textTitleSendCodeAgain.getVisibility());
        codeScreen.binding.textTitleSendCodeAgain.performClick();
        Screens.settle();
        // The link hides again once a new code has been asked for.
        assertEquals(View.GONE, codeScreen.binding.textTitleSendCodeAgain.getVisibility());
        enterCode(auth, Backend.server.lastCodeFor("79990000002"));
        assertEquals("79990000002", data().getCurrentPerson().getPhone());
    }

    @Test
    public void aRefusedRequestForANewCodeLeavesItsLinkUsable() {
        Activity auth = askCode("79990000009");
        SendCodeByEnterAppFragment codeScreen = (SendCodeByEnterAppFragment) shown(auth);
        // the stand-in gives a phone five codes in ten minutes
        for (int i = 0; i < 4; i++) {
            data().getConfirmPhoneCode(new PhoneConfirmRequest("79990000009", "sms")).blockingAwait();
        }
        // Moves past the resend wait, so the link can be used again.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));

        codeScreen.binding.textTitleSendCodeAgain.performClick();
        Screens.settle();

        assertEquals("Слишком много запросов кода. Повторите позже.", ShadowToast.getTextOfLatestToast());
        // After the refusal the link stays enabled, so the person can try again later.
        assertTrue(codeScreen.binding.textTitleSendCodeAgain.isEnabled());
    }

    @Test
    public void questionnaireNamesReachTheServerAndComeBackOnTheProfile() {
        // Signs in with this test's own phone and then launches the signed-in root screen.
        signIn("79990000006", "sadovaya12", "Kvartira12");
        Activity root = Screens.launch(RootActivity.class);
        ((RootActivity) root).binding.appBarRoot.bottomNavigation.setSelectedItemId(R.id.action_account);
        Screens.settle();
        ((AccountFragment) Screens.shownScreen(root, R.id.root_nav_host_fragment)).binding.textPersonInfo.performClick();
        Screens.settle(300);
        UserInfoFragment info = (UserInfoFragment) Screens.shownScreen(root, R.id.root_nav_host_fragment);
        // The profile shows the person's phone before any name is set.
        assertEquals("79990000006", info.binding.textUserPhone.getText().toString());
        info.binding.buttonChange.performClick();
        Screens.settle(300);
        UserFormFragment form = (UserFormFragment) Screens.shownScreen(root, R.id.root_nav_host_fragment);

        form.binding.editTextName.setText("Пётр");
        form.binding.editTextFamily.setText("Сидоров");
        form.binding.editTextPatronymic.setText("Ильич");
        form.binding.buttonContinue.performClick();
        Screens.settle();

        // The names reach the server as forename and surname on the person's record.
        JsonObject saved = Backend.server.person("79990000006");
        assertEquals("Пётр", saved.get("forename").getAsString());
        assertEquals("Сидоров", saved.get("surname").getAsString());
        info = (UserInfoFragment) Screens.shownScreen(root, R.id.root_nav_host_fragment);
        // The profile joins the names in the order surname, forename, patronymic.
        assertEquals("Сидоров Пётр Ильич", info.binding.textFio.getText().toString());

        // the form, opened again, is filled from the stored person
        info.binding.buttonChange.performClick();
        Screens.settle(300);
        form = (UserFormFragment) Screens.shownScreen(root, R.id.root_nav_host_fragment);
        // Reopened, the form is filled from the stored person, including the patronymic.
        assertEquals("Ильич", form.binding.editTextPatronymic.getText().toString());
    }

    @Test
    public void emptyRequiredFieldsAreRefused() {
        // the questionnaire of a new user
        Activity auth = askCode("79990000003");
        enterCode(auth, Backend.server.lastCodeFor("79990000003"));
        UserFormFragment form = (UserFormFragment) shown(auth);
        // Only the surname is filled, so the name gets an error, the surname gets none, and
        // nothing reaches the server.
        form.binding.editTextFamily.setText("Сидоров");
        form.binding.buttonContinue.performClick();
        Screens.settle(300);
        assertEquals("Необходимо указать имя", form.binding.textInputLayoutName.getError().toString());
        assertNull(form.binding.textInputLayoutFamily.getError());
        assertFalse(Backend.server.person("79990000003").has("surname"));
        form.binding.editTextName.setText("Анна");
        form.binding.buttonContinue.performClick();
        Screens.settle();
        assertEquals("Анна", Backend.server.person("79990000003").get("forename").getAsString());
        // Once the name is given, the new user, who has no account, goes to
        // SpbEmptyApartmentsFragment.
        assertTrue(shown(auth) instanceof SpbEmptyApartmentsFragment);

        // the support form from the FAQ's "answer not found", without a message
        int sent = Backend.server.supportMessages().size();
        // Signs out and signs in a different phone, since the support form tried here is the
        // signed-in one.
        Backend.signOut();
        signIn("79990000007", "sadovaya12", "Kvartira12");
        RootActivity root = (RootActivity) Screens.launch(RootActivity.class);
        root.binding.appBarRoot.bottomNavigation.setSelectedItemId(R.id.action_support);
        Screens.settle();
        ((RootFaqListFragment) Screens.shownScreen(root, R.id.root_nav_host_fragment)).binding.buttonAnswerNotFound.performClick();
        Screens.settle(300);
        AppealToSupportFragment support = (AppealToSupportFragment) Screens.shownScreen(root, R.id.root_nav_host_fragment);
        // The name is cleared and the description left empty. Both get errors, while the phone
        // field gets none.
        support.binding.editTextName.setText("");
        support.binding.buttonSendAppeal.performClick();
        Screens.settle();
        assertEquals("Укажите имя", support.binding.inputLayoutName.getError().toString());
        assertNull(support.binding.inputLayoutPhone.getError());
        assertEquals("Опишите проблему", support.binding.inputLayoutAppealDescription.getError().toString());
        assertEquals(sent, Backend.server.supportMessages().size());
    }

    private static AppealToSupportFragment openSupport() {
        // On the slider, the "can't enter" link opens the support form without signing in.
        Activity auth = Screens.launch(RootActivity.class);
        ((SliderFragment) shown(auth)).binding.textCanTEnterIntoTheApp.performClick();
        Screens.settle(300);
        return (AppealToSupportFragment) shown(auth);
    }

    @Test
    public void sliderTurnsToTheNextBannerByItselfOnceTimePasses() {
        Activity auth = Screens.launch(RootActivity.class);
        SliderFragment slider = (SliderFragment) shown(auth);
        assertEquals(3, slider.binding.pagerForSlider.getAdapter().getCount());
        // Settles briefly before reading the first page, so the pager has a current item.
        Screens.settle(500);
        int first = slider.binding.pagerForSlider.getCurrentItem();

        // Three more seconds must turn exactly one banner. The modulo covers wrapping from the
        // last banner (2) back to 0.
        Screens.settle(3000);

        assertEquals((first + 1) % 3, slider.binding.pagerForSlider.getCurrentItem());
    }

    /** In native graphics, as the start command runs, where decoding the photo reaches java.io. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void supportMessageWithOnePhotoReachesTheServerWhole() throws Exception {
        AppealToSupportFragment support = openSupport();
        Activity auth = support.requireActivity();
        support.binding.editTextName.setText("Анна");
        support.binding.editTextPhone.setText("79990000005");
        support.binding.editTextAppealDescription.setText("Не приходит код, сообщение 5");

        // "take a photo": the camera permission is granted, the camera writes through the FileProvider
        support.binding.buttonAddPhoto.performClick();
        Screens.settle(300);
        // Item 0 of the choice list is the camera option.
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        Screens.settle(300);
        ShadowActivity shadow = Shadows.shadowOf(auth);
        // The permission request is answered by hand: the permission is granted in the shadow and
        // the result is delivered to the activity.
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadow.grantPermissions(Manifest.permission.CAMERA);
        auth.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Screens.settle(300);
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera's output Uri uses the package name as its FileProvider authority, and its
        // last segment is the name of the form's photoFile.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(auth.getPackageName(), output.getAuthority());
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // the camera's file behind the FileProvider's uri
        assertEquals(support.photoFile.getName(), output.getLastPathSegment());
        // Writes a JPEG into photoFile, as the camera would, before reporting success.
        try (OutputStream out = new FileOutputStream(support.photoFile)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data, because the picture is already in the output file.
        shadow.receiveResult(camera, Activity.RESULT_OK, null);
        Screens.settle(300);
        assertEquals(1, support.photos.size());
        assertEquals(1, support.binding.layoutPhotos.getChildCount());

        support.binding.buttonSendAppeal.performClick();
        Screens.settle();

        JsonObject message = null;
        // Finds the message by its unique text. If several match, the last one is used.
        for (JsonObject m : Backend.server.supportMessages()) {
            if ("Не приходит код, сообщение 5".equals(m.get("message").getAsString())) message = m;
        }
        assertEquals("Анна", message.get("name").getAsString());
        assertEquals("79990000005", message.get("phone").getAsString());
        JsonArray files = message.getAsJsonArray("files");
        assertEquals(1, files.size());
        // The uploaded bytes must equal the local photo byte for byte.
        byte[] photo = Files.readAllBytes(new File(support.photos.get(0).getPath()).toPath());
        byte[] received = Backend.server.fileBytes(files.get(0).getAsJsonObject().get("guid").getAsString());
        assertTrue(java.util.Arrays.equals(photo, received));
        assertEquals("Обращение отправлено", ShadowToast.getTextOfLatestToast());
        // After sending, the form confirms with a toast and returns to the slider.
        assertTrue(shown(auth) instanceof SliderFragment);
    }

    /** A sign-in link as the code reads it: each part, once through encryptDecrypt, gives the value. */
    private static String linkPart(String value) {
        // The value's bytes, in the platform default charset, are Base64-encoded, passed through
        // encryptDecrypt, and Base64-encoded again.
        String crossed = ThisApp.encryptDecrypt(Base64.encodeToString(value.getBytes(), Base64.NO_WRAP));
        return Base64.encodeToString(crossed.getBytes(), Base64.NO_WRAP);
    }

    @Test
    public void signInLinkAuthorizesWithItsTwoParts() {
        signIn("79990000008", "sadovaya12", "Kvartira12");
        // The link's path holds the login part and the password part, separated by a colon.
        Uri link = Uri.parse("https://auth.it-uk.ru/" + linkPart("sadovaya45") + ":" + linkPart("Kvartira45"));
        Robolectric.buildActivity(RootActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        Screens.settle();
        // Following the link makes the link's login the current account. The expected guid is that
        // account's guid on the server.
        assertEquals("a1f0c3d2-0000-4000-8000-000000000003", data().getCurrentAccount().getGuid());
    }

    @Test
    public void signInLinkWithoutAPersonGoesToSignInWithIt() {
        Uri link = Uri.parse("https://auth.it-uk.ru/" + linkPart("sadovaya45") + ":" + linkPart("Kvartira45"));
        // With no person signed in, the link is passed on to AuthActivity, which keeps it as its
        // intent data.
        Activity shown = Screens.follow(Robolectric.buildActivity(RootActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup().get());
        assertTrue(shown instanceof AuthActivity);
        assertEquals(link, shown.getIntent().getData());
        // the manifest gives such links to RootActivity
        Intent open = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving the link as a browsable VIEW intent must reach RootActivity, as declared in
        // the manifest.
        assertEquals(RootActivity.class.getName(), shown.getPackageManager().resolveActivity(open, 0).activityInfo.name);
    }
}
