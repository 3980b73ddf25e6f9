/*
 * Tests the paid appeal screen. openNewPaidAppeal creates an appeal through the shared
 * DataManager, gives it two services, posts them, and opens it through RootActivity.openAppeal.
 * The tests then switch the ViewPager to the services page (1) or the info page (2) and work a
 * row's popup with rowMenu. The quantity dialog is found with quantityDialog, and appealOnServer
 * reads the server's copy to check what was sent. The Config qualifiers fix the screen size for
 * every test here.
 */
package ru.rentazo.ukclient.ui.appeal.paid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.appeal.AppealApi;
import ru.rentazo.ukclient.model.api.appeal.PaidServiceApi;
import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.request.appeal.AppealNewRequest;
import ru.rentazo.ukclient.model.request.appeal.PostPaidAppealRequest;
import ru.rentazo.ukclient.testing.Backend;
import ru.rentazo.ukclient.testing.Screens;
import ru.rentazo.ukclient.testing.StandInTest;
import ru.rentazo.ukclient.ui.appeal.paid.subfragments.PaidAppealInfoFragment;
import ru.rentazo.ukclient.ui.pay.PayFragment;
import ru.rentazo.ukclient.ui.root.RootActivity;
import unnamed.InputDialogFragment;
import unnamed.PaidServiceController;

/** A paid appeal: its service list edited and sent, its payment, the quantity dialog's checks. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class PaidAppealTest extends StandInTest {

    /** Opens, as the paid list does, a new paid appeal to which the company gave two services. */
    private static PaidAppealFragment openNewPaidAppeal(Activity activity, String description) {
        // Creates the appeal, adds the services, posts them and only then opens the screen, so the
        // screen loads the appeal with both services already on the server.
        DataManager dataManager = ThisApp.getApp().sharedDataManager();
        AppealApi appeal = dataManager.postAppeal(new AppealNewRequest(true, "111", description, null, null, null)).blockingGet();
        Gson gson = new Gson();
        // Services are built from JSON with Gson: id 1 with count 1 and id 2 with count 2. The
        // editing tests act on these two rows.
        appeal.getPaidServices().add(gson.fromJson("{\"id\":1,\"count\":1}", PaidServiceApi.class));
        appeal.getPaidServices().add(gson.fromJson("{\"id\":2,\"count\":2}", PaidServiceApi.class));
        dataManager.postPaidAppeal(new PostPaidAppealRequest(appeal)).blockingGet();
        ((RootActivity) activity).openAppeal(appeal.getGuid(), true);
        Screens.settle();
        return (PaidAppealFragment) Screens.shownScreen(activity, R.id.root_nav_host_fragment);
    }

    private static JsonObject appealOnServer(String guid) {
        // A linear search of the released account's appeals by guid. It fails the test if the guid
        // is not there.
        for (JsonElement e : Backend.server.releaseState(Backend.RELEASED_ACCOUNT).getAsJsonArray("appeals")) {
            if (guid.equals(e.getAsJsonObject().get("guid").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no appeal " + guid);
    }

    /** Taps the menu button of the services page's row, then the given item of its menu. */
    private static void rowMenu(PaidAppealFragment screen, int row, int item) {
        // The services page's recyclerServices holds the actual RecyclerView as its first child.
        RecyclerView list = (RecyclerView) screen.appealPagerAdapter.servicesFragment.binding.recyclerServices.getChildAt(0);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.buttonMenu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's item listener is called directly with the chosen item id, as a tap on that
        // item would be.
        Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        Screens.settle(200);
    }

    /** Answers the gallery's pick with a small picture. */
    private static void pickFromGallery(Activity activity) throws Exception {
        // Takes the pending gallery request and checks it is ACTION_GET_CONTENT before answering
        // it.
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picture = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40×30 PNG in the cache directory is returned as the picked file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Screens.settle(300);
    }

    private static InputDialogFragment quantityDialog(Activity activity) {
        // Found by the tag "inputDialog". It is null once the dialog has closed, which the
        // quantity test relies on.
        return (InputDialogFragment) ((RootActivity) activity).getSupportFragmentManager().findFragmentByTag("inputDialog");
    }

    @Test
    public void editedServiceListIsSentAsShown() throws Exception {
        Activity activity = Screens.startSignedIn();
        PaidAppealFragment screen = openNewPaidAppeal(activity, "Две услуги");
        // The guid is kept because the server's copy is looked up by it after sending.
        String guid = screen.guid;
        screen.binding.viewPager.setCurrentItem(1);
        Screens.settle(300);

        // Row 0 (service 1) gets quantity 3, and row 1 (service 2) is deleted after confirming.
        rowMenu(screen, 0, PaidServiceController.MENU_EDIT);
        quantityDialog(activity).binding.editText.setText("3");
        quantityDialog(activity).binding.buttonPost.performClick();
        Screens.settle(300);
        rowMenu(screen, 1, PaidServiceController.MENU_DELETE);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle(300);
        // The photo action shows a dialog whose neutral button leads to the gallery pick.
        screen.binding.toolbar.getMenu().performIdentifierAction(R.id.action_photo, 0);
        Screens.settle(300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Screens.settle(300);
        pickFromGallery(activity);
        // Sending also asks for confirmation, and nothing is posted until the positive button is
        // pressed.
        screen.binding.toolbar.getMenu().performIdentifierAction(R.id.action_paid_send, 0);
        Screens.settle(300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();

        JsonArray services = appealOnServer(guid).getAsJsonArray("paidServices");
        // The server keeps only the edited service: id 1, with count 3.0.
        assertEquals(1, services.size());
        assertEquals(1, services.get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(3.0, services.get(0).getAsJsonObject().get("count").getAsDouble(), 0.001);
        assertEquals(1, appealOnServer(guid).getAsJsonArray("files").size());
        List<String> shown = Screens.texts(activity);
        // The screen shows the new quantity as "3.0 шт", and the text checked as absent must have
        // gone with the deleted row. The list is printed if the check fails.
        assertTrue(shown.toString(), shown.contains("3.0 шт") && !shown.contains("Замена сифона"));
    }

    @Test
    public void payingLoadsTheFormAndItsReturnConfirmsThePayment() {
        Activity activity = Screens.startSignedIn();
        PaidAppealFragment screen = openNewPaidAppeal(activity, "К оплате");
        String guid = screen.guid;
        screen.binding.viewPager.setCurrentItem(2);
        Screens.settle(300);
        PaidAppealInfoFragment info = screen.appealPagerAdapter.infoFragment;

        // The info page's add-to-order button sets paymentViaVckp on the server before paying.
        info.binding.buttonAddInVckpOrder.performClick();
        Screens.settle();
        assertTrue(appealOnServer(guid).get("paymentViaVckp").getAsBoolean());
        info.binding.buttonPayment.performClick();
        Screens.settle();

        PayFragment pay = (PayFragment) Screens.shownScreen(activity, R.id.root_nav_host_fragment);
        WebView webView = pay.binding.webViewPay;
        // The pay page must load the server's form URL for the order id the server stored on this
        // appeal.
        String formUrl = Backend.server.baseUrl() + "pay/form?orderId=" + appealOnServer(guid).get("_orderId").getAsString();
        assertEquals(formUrl, Shadows.shadowOf(webView).getLastLoadedUrl());
        // Loading the form alone does not mark the appeal paid.
        assertFalse(appealOnServer(guid).get("isPaid").getAsBoolean());
        // Navigating to the form URL with "&done=1" is what the server treats as a finished
        // payment.
        Shadows.shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, formUrl + "&done=1");
        Screens.settle();

        assertTrue(appealOnServer(guid).get("isPaid").getAsBoolean());
        PaidAppealFragment back = (PaidAppealFragment) Screens.shownScreen(activity, R.id.root_nav_host_fragment);
        // the paid appeal is shown again as the stand-in now has it: nothing left to pay
        assertFalse(back.appealPagerAdapter.newAppealFragment.appeal.isPayable());
    }

    @Test
    public void paidAppealIsShownPaidAfterThePayPageReturns() {
        Activity activity = Screens.startSignedIn();
        PaidAppealFragment screen = openNewPaidAppeal(activity, "Оплата картой");
        String guid = screen.guid;
        screen.binding.viewPager.setCurrentItem(2);
        Screens.settle(300);
        screen.appealPagerAdapter.infoFragment.binding.buttonPayment.performClick();
        Screens.settle();
        WebView webView = ((PayFragment) Screens.shownScreen(activity, R.id.root_nav_host_fragment)).binding.webViewPay;
        // Here the add-to-order step is skipped, and the done URL is built from whatever URL the
        // page loaded.
        Shadows.shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, Shadows.shadowOf(webView).getLastLoadedUrl() + "&done=1");
        Screens.settle();

        assertTrue(appealOnServer(guid).get("isPaid").getAsBoolean());
        // The screen now reports the appeal as paid and offers no pay button.
        assertTrue(Screens.texts(activity).contains("Заявка оплачена"));
        assertFalse(Screens.texts(activity).contains("Оплатить"));
    }

    @Test
    public void quantityDialogRefusesNonNumbersAndNonPositiveValues() {
        Activity activity = Screens.startSignedIn();
        PaidAppealFragment screen = openNewPaidAppeal(activity, "Количество");
        screen.binding.viewPager.setCurrentItem(1);
        Screens.settle(300);
        rowMenu(screen, 0, PaidServiceController.MENU_EDIT);
        InputDialogFragment dialog = quantityDialog(activity);

        // Neither a word nor zero is accepted. Each leaves an error on the input layout and keeps
        // the dialog open.
        for (String refused : new String[]{"два", "0"}) {
            dialog.binding.editText.setText(refused);
            dialog.binding.buttonPost.performClick();
            Screens.settle(200);
            assertNotNull(refused, dialog.binding.textInputLayout.getError());
            assertTrue(dialog.getDialog().isShowing());
        }
        // The refused values changed nothing: the first service's count is still 1.
        assertEquals(1f, screen.viewModel.getAppeal().getPaidServices().get(0).getCount(), 0f);
        // A comma decimal is accepted as 1.5. The dialog closes and the row shows "1.5 шт".
        dialog.binding.editText.setText("1,5");
        dialog.binding.buttonPost.performClick();
        Screens.settle(200);
        assertNull(quantityDialog(activity));
        assertTrue(Screens.texts(activity).contains("1.5 шт"));
    }
}
