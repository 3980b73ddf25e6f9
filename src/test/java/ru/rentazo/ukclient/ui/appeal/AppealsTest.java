/*
 * Drives the appeal screens under Robolectric: each test starts from the signed-in home screen,
 * works fragments through their view bindings, and checks both the views and the JSON state that
 * Backend.server keeps for the released account. The helpers build on one another: openList picks
 * the home item, page moves the pager to a scope's tab and returns the resumed list page for it,
 * row scrolls to a row by appeal number and checks its title, and openFromList clicks that row.
 * storedAppeal reads the server's appeals array to confirm what the app wrote. Every click is
 * followed by Screens.settle, so the next lookup sees the screen that the click produced.
 */
package ru.rentazo.ukclient.ui.appeal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.databinding.RowClientTypeGridItemBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.appeal.AppealApi;
import ru.rentazo.ukclient.model.request.appeal.AppealNewRequest;
import ru.rentazo.ukclient.testing.Backend;
import ru.rentazo.ukclient.testing.Screens;
import ru.rentazo.ukclient.testing.StandInTest;
import ru.rentazo.ukclient.ui.appeal.basic.AppealFragment;
import ru.rentazo.ukclient.ui.appeal.create.AppealNewFragment;
import ru.rentazo.ukclient.ui.appeal.create.AppealWasCreatedFragment;
import ru.rentazo.ukclient.ui.appeal.lists.AppealListsPagerFragment;
import ru.rentazo.ukclient.ui.appeal.rate.RateAppealFragment;
import ru.rentazo.ukclient.ui.root.RootMenuFragmentNew;
import unnamed.AppealFragment2;
import unnamed.AppealScope;
import unnamed.ClientTypeViewHolder2;

/** The appeals (jobs 15 to 20), from home with the seed person signed in, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class AppealsTest extends StandInTest {

    /** Seed appeals: 901 in progress with photo and comments, 880 new and editable, 874 closed and rateable. */
    private static final String IN_PROGRESS = "a9000000-0000-4000-8000-000000000001";
    private static final String EDITABLE = "a9000000-0000-4000-8000-000000000003";

    /**
     * Set again before each test by setUp, so no test sees a screen left over from another test.
     */
    private Activity activity;

    @Before
    public void setUp() {
        activity = Screens.startSignedIn();
    }

    @Test
    public void appealCreatedWithAPhotoIsOnTheStandInAndOnTheActiveList() throws Exception {
        // The add button on the active list page opens the category grid that the next lines
        // inspect.
        openList(false).binding.btnAddAppeal.performClick();
        Screens.settle();
        // The top level is a grid whose icons come as base64 SVG and PNG.
        RecyclerView grid = activity.findViewById(R.id.recycler_category_menu);
        // The icon helper casts to BitmapDrawable, so it is only used for positions that carry an
        // icon. Position 2 has no drawable, which is why it is checked for null directly.
        Bitmap svgIcon = icon(grid, 0);
        assertEquals(48, svgIcon.getWidth());
        assertNotNull(icon(grid, 1));
        assertNull(((RowClientTypeGridItemBinding) ((ClientTypeViewHolder2) grid.findViewHolderForAdapterPosition(2)).binding).imageCustomIcon.getDrawable());
        // Chooses the first top-level category. The grid is then looked up by id again after
        // settling, so the lookup reaches the level now on screen instead of reusing the earlier
        // reference.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.settle();
        ((RecyclerView) activity.findViewById(R.id.recycler_category_menu)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.settle();
        AppealNewFragment form = (AppealNewFragment) shown();
        // The path text joins the two levels picked in the grid with " / ".
        assertEquals("Сантехника / Протечка", form.binding.textFinalTypePath.getText().toString());
        // nanoTime makes the description unique, so storedAppeal can find this run's appeal by
        // description even if the server already holds appeals from other tests.
        String text = "Течёт под раковиной " + System.nanoTime();
        form.binding.appealDescription.setText(text);
        addGalleryPhoto(form);
        // One picked picture adds exactly one child to the form's photo layout.
        assertEquals(1, form.binding.photoLoAppeal.getChildCount());

        form.binding.sendAppealButton.performClick();
        Screens.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The longer settle gives the post and the file upload time to finish before the server
        // state is read.
        Screens.settle(2500);

        // Found by its unique description, because the guid and number are assigned by the server.
        JsonObject stored = storedAppeal("description", text);
        // Checks that the grid choice reached the server as the appeal's clientTypology id.
        assertEquals(11, stored.getAsJsonObject("clientTypology").get("id").getAsInt());
        assertEquals(1, stored.getAsJsonArray("files").size());
        // The stored file entry only names a guid, so its bytes are fetched to prove the upload
        // itself arrived and was not empty.
        assertTrue(Backend.server.fileBytes(stored.getAsJsonArray("files").get(0).getAsJsonObject().get("guid").getAsString()).length > 0);
        // The server-assigned number ties the confirmation text and the list row to this appeal.
        String number = stored.get("number").getAsString();
        AppealWasCreatedFragment created = (AppealWasCreatedFragment) shown();
        assertTrue(Screens.texts(activity).contains("Заявка №" + number + " создана"));
        created.binding.buttonShowAllAppeals.performClick();
        Screens.settle();
        // "Show all appeals" leads back to the pager, and the new appeal must appear on the Active
        // page.
        assertTrue(numbers(page(AppealScope.Active)).contains(number));
    }

    @Test
    public void formRefusesAnEmptyDescriptionAndTimesWithoutADate() {
        // Taken before any input, so the last assertion can prove that neither refused send posted
        // an appeal.
        int before = Backend.server.releaseState(Backend.RELEASED_ACCOUNT).getAsJsonArray("appeals").size();
        openList(false).binding.btnAddAppeal.performClick();
        Screens.settle();
        ((RecyclerView) activity.findViewById(R.id.recycler_category_menu)).findViewHolderForAdapterPosition(2).itemView.performClick();
        Screens.settle();
        AppealNewFragment form = (AppealNewFragment) shown();
        // Whitespace only is refused just like an empty description, so the check must trim the
        // text.
        form.binding.appealDescription.setText("   ");
        form.binding.sendAppealButton.performClick();
        Screens.settle();
        assertEquals("Введите текст содержания", ShadowToast.getTextOfLatestToast());
        // A refused send shows a toast and never reaches the confirmation dialog.
        assertNull(ShadowDialog.getLatestDialog());

        form.binding.appealDescription.setText("Сломана качеля");
        // A "from" time is set directly on the form with no date chosen, which the form refuses
        // with "choose a date".
        form.convenientTimeFrom = new java.util.Date();
        form.binding.sendAppealButton.performClick();
        Screens.settle();
        assertEquals("Выберите дату", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // The appeal count on the server is unchanged after both refusals.
        assertEquals(before, Backend.server.releaseState(Backend.RELEASED_ACCOUNT).getAsJsonArray("appeals").size());
    }

    @Test
    public void viewShowsTheAppealWithItsPhotoAndTheStandInsComments() {
        // Seed appeal 901 is in progress and has a photo and comments.
        openFromList(AppealScope.Active, "901");
        AppealFragment view = (AppealFragment) shown();
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.contains("В работе"));
        assertTrue(texts.contains("12 May 2024 с 10:00 до 14:00"));
        // The doer's name_with_post is read from the server's record, not written into the test.
        assertTrue(texts.contains(storedAppeal("guid", IN_PROGRESS).getAsJsonObject("task")
                .getAsJsonObject("doer").get("name_with_post").getAsString()));
        // Every comment the server holds for this appeal's guid must appear among the screen's
        // texts.
        for (JsonElement comment : Backend.server.releaseState(Backend.RELEASED_ACCOUNT)
                .getAsJsonObject("comments").getAsJsonArray(IN_PROGRESS)) {
            assertTrue(texts.contains(comment.getAsJsonObject().get("text").getAsString()));
        }
        // The attachment's file name is listed, and exactly one photo view is built for it.
        assertTrue(texts.contains("картридж.png"));
        assertEquals(1, view.binding.layoutPhoto.getChildCount());
        // While an appeal is in progress it can be cancelled but not rated.
        assertEquals(TextView.VISIBLE, view.binding.buttonCancel.getVisibility());
        assertEquals(TextView.GONE, view.binding.buttonRate.getVisibility());

        // Tapping the photo opens a fragment tagged "photoViewer" on the activity's fragment
        // manager.
        view.binding.layoutPhoto.getChildAt(0).performClick();
        Screens.settle();
        assertNotNull(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("photoViewer"));
    }

    @Test
    public void plannedTimesOverTwoDaysKeepTheAfternoonHours() {
        // Calendar.set leaves seconds and milliseconds as they were at getInstance, which the
        // minute-level format ignores. The range runs from 13 May 14:30 to 14 May 15:00.
        Calendar from = Calendar.getInstance();
        from.set(2024, Calendar.MAY, 13, 14, 30);
        Calendar to = Calendar.getInstance();
        to.set(2024, Calendar.MAY, 14, 15, 0);

        // Called statically with null as its first argument. The test relies only on the returned
        // string.
        String range = AppealFragment.formatDateRange(null, from.getTime(), to.getTime());

        // A range over two days must still show both times: "14:30" right before " до " and
        // "15:00" at the end. The range is passed as the failure message so the actual text is
        // shown.
        assertTrue(range, range.contains(" 14:30 до ") && range.endsWith(" 15:00"));
    }

    @Test
    public void editedAppealIsKeptOnTheStandInAndShown() {
        // Seed appeal 880 is new and editable, so the edit menu item is available on its screen.
        openFromList(AppealScope.Active, "880");
        Shadows.shadowOf(activity).clickMenuItem(R.id.action_edit_appeal);
        Screens.settle();
        AppealNewFragment form = (AppealNewFragment) shown();
        // The edit form opens already filled with the stored description.
        assertEquals("Покосилась скамейка у второго подъезда.", form.binding.appealDescription.getText().toString());
        // Clearing the text and sending is refused like the empty case on the new-appeal form.
        form.binding.appealDescription.setText("");
        form.binding.sendAppealButton.performClick();
        Screens.settle();
        assertEquals("Введите текст содержания", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        String text = "Скамейка сломана " + System.nanoTime();
        form.binding.appealDescription.setText(text);
        form.binding.sendAppealButton.performClick();
        Screens.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle();

        // Looked up by guid, because the description is the field that changed.
        assertEquals(text, storedAppeal("guid", EDITABLE).get("description").getAsString());
        // After a confirmed edit the app returns to the appeal's view, which shows the new text.
        assertTrue(shown() instanceof AppealFragment);
        assertTrue(Screens.texts(activity).contains(text));
    }

    @Test
    public void cancelledAppealIsRejectedOnTheStandInAndMovesToTheCompletedList() {
        // A new appeal is posted through the shared DataManager and waited on with blockingGet, so
        // cancelling it leaves the seed appeals as they were.
        AppealApi appeal = ThisApp.getApp().sharedDataManager().postAppeal(new AppealNewRequest(false, "3",
                "Отменить " + System.nanoTime(), null, null, null)).blockingGet();
        openFromList(AppealScope.Active, appeal.getNumber());
        ((AppealFragment) shown()).binding.buttonCancel.performClick();
        Screens.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        android.widget.Spinner reasons = dialog.findViewById(R.id.spinner);
        // The cancel dialog's spinner offers four reasons. Selection 1 is the one later expected
        // as the stored cancelReason.
        assertEquals(4, reasons.getAdapter().getCount());
        reasons.setSelection(1);
        // The "cancel appeal" text in the dialog submits the chosen reason.
        dialog.findViewById(R.id.text_cancel_appeal).performClick();
        Screens.settle();

        JsonObject stored = storedAppeal("guid", appeal.getGuid());
        // On the server a cancelled appeal has the status slug "rejected".
        assertEquals("rejected", stored.getAsJsonObject("status").get("slug").getAsString());
        assertEquals("Заявка создана по ошибке", stored.get("cancelReason").getAsString());
        // After cancelling, the app goes back to the list pager, not to the appeal.
        assertTrue(shown() instanceof AppealListsPagerFragment);
        // The Active page is refreshed before checking, so its rows come from the server again
        // rather than from the list built earlier.
        refresh(page(AppealScope.Active));
        assertFalse(numbers(page(AppealScope.Active)).contains(appeal.getNumber()));
        assertTrue(numbers(page(AppealScope.Complete)).contains(appeal.getNumber()));

        row(page(AppealScope.Complete), appeal.getNumber()).itemView.performClick();
        Screens.settle();
        AppealFragment view = (AppealFragment) shown();
        // The indicator is switched on by hand and a refresh is started through the dispatcher.
        // The assertion shows that finishing the refresh switches it off again.
        view.binding.layoutSwipe.setRefreshing(true);
        new unnamed.CallbackDispatcher(view, 2).onRefresh();
        Screens.settle();
        assertFalse(view.binding.layoutSwipe.isRefreshing());
    }

    @Test
    public void ratingKeepsAtLeastOneStarUnlessFailedAndIsKeptOnTheStandIn() {
        // Seed appeal 874 is closed, so its view offers the rate button.
        openFromList(AppealScope.Complete, "874");
        ((AppealFragment) shown()).binding.buttonRate.performClick();
        Screens.settle();
        RateAppealFragment rate = (RateAppealFragment) shown();
        // With the "failed" switch off, a rating of zero is raised back to one star.
        rate.binding.ratingBar.setRating(0);
        assertEquals(1f, rate.binding.ratingBar.getRating(), 0f);
        // Once the appeal is marked failed, zero stars are kept.
        rate.binding.switchAppealFailed.setChecked(true);
        rate.binding.ratingBar.setRating(0);
        assertEquals(0f, rate.binding.ratingBar.getRating(), 0f);
        rate.binding.switchAppealFailed.setChecked(false);
        rate.binding.ratingBar.setRating(4);
        rate.binding.editTextComment.setText("Спасибо");
        rate.binding.buttonSendAppeal.performClick();
        Screens.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle();

        JsonObject stored = storedAppeal("number", "874");
        // The server stores qcRating as the string "4", so it is compared as a string.
        assertEquals("4", stored.get("qcRating").getAsString());
        assertEquals("Спасибо", stored.get("qcComment").getAsString());
        AppealFragment view = (AppealFragment) shown();
        // After rating, the view shows the stars and hides the rate button, so an appeal can be
        // rated only once from here.
        assertEquals(TextView.VISIBLE, view.binding.ratingBar.getVisibility());
        assertEquals(4f, view.binding.ratingBar.getRating(), 0f);
        assertEquals(TextView.GONE, view.binding.buttonRate.getVisibility());
        activity.onBackPressed();
        Screens.settle();
        AppealFragment2 completed = page(AppealScope.Complete);
        // The Complete page is refreshed before reading the row's rating bar, so the row shows the
        // new rating.
        refresh(completed);
        assertEquals(4f, row(completed, "874").binding.barRating.getRating(), 0f);
    }

    @Test
    public void regularAppealOpensAfterAPaidOne() {
        // Opens the paid tile (item 2) and opens paid appeal 905 from it.
        openList(true);
        row(page(AppealScope.Active), "905").itemView.performClick();
        Screens.settle();
        // Presses the info screen's add-to-order button. The two back presses then return to home
        // before the regular appeal is opened.
        activity.findViewById(R.id.button_add_in_vckp_order).performClick();
        Screens.settle();
        activity.onBackPressed();
        Screens.settle();
        activity.onBackPressed();
        Screens.settle();

        openFromList(AppealScope.Active, "880");
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.contains("Новая"));
        // nothing of the paid appeal 905 (its convenient time), no error
        assertFalse(texts.contains("15 May 2024 с 9:00 до 12:00"));
        // Null means no toast at all was shown during the whole sequence, so no error was
        // reported.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ helpers

    private Fragment shown() {
        // The fragment currently shown in the root navigation host. Each test casts it to the
        // screen it expects, so a wrong screen fails with ClassCastException.
        return Screens.shownScreen(activity, R.id.root_nav_host_fragment);
    }

    /** Home's appeals tile (or the paid one): the list pager, on its active page. */
    private AppealFragment2 openList(boolean paid) {
        ((RootMenuFragmentNew) shown()).onItemSelected(paid ? 2 : 1);
        Screens.settle();
        return page(AppealScope.Active);
    }

    /** The shown list pager's page of the scope, brought to the front. */
    private AppealFragment2 page(AppealScope scope) {
        AppealListsPagerFragment pager = (AppealListsPagerFragment) shown();
        // The tab index equals the scope's ordinal. The switch is made without smooth scrolling
        // and then settled, so the target page can be resumed.
        if (pager.pager.getCurrentItem() != scope.ordinal()) {
            pager.pager.setCurrentItem(scope.ordinal(), false);
            Screens.settle();
        }
        // The child fragment manager can hold more than one page, so only a resumed page whose
        // filter matches the scope is returned.
        for (Fragment f : pager.getChildFragmentManager().getFragments()) {
            if (f instanceof AppealFragment2 && ((AppealFragment2) f).filter == scope && f.isResumed()) {
                return (AppealFragment2) f;
            }
        }
        throw new AssertionError("no page " + scope);
    }

    /** The numbers of the appeals on the page, top to bottom. */
    private static List<String> numbers(AppealFragment2 page) {
        List<String> out = new ArrayList<>();
        // The adapter's items are cast unchecked to appeals, in adapter order.
        for (AppealApi appeal : (List<AppealApi>) page.adapter.items) {
            out.add(appeal.getNumber());
        }
        return out;
    }

    /** The row of the appeal of the given number, scrolled into view. */
    private static unnamed.AppealViewHolder row(AppealFragment2 page, String number) {
        int position = numbers(page).indexOf(number);
        // Scrolls the position into view and settles, so a view holder is bound and can be found
        // for it.
        page.binding.rvAppeals.scrollToPosition(position);
        Screens.settle(100);
        unnamed.AppealViewHolder row = (unnamed.AppealViewHolder) page.binding.rvAppeals.findViewHolderForAdapterPosition(position);
        // Checks that the bound row really is this appeal: its title starts with "Заявка №<number>
        // от ".
        assertTrue(row.binding.textAppealNameAndDate.getText().toString().startsWith("Заявка №" + number + " от "));
        return row;
    }

    private void refresh(AppealFragment2 page) {
        // Sets the indicator first so the refresh runs from the same state a user's pull would
        // leave.
        page.binding.swipeLo.setRefreshing(true);
        new unnamed.CallbackDispatcher(page, 3).onRefresh();
        Screens.settle();
    }

    /** Opens the appeal of the given number from its row on the list page of the scope. */
    private void openFromList(AppealScope scope, String number) {
        // Always goes through the regular appeals tile before picking the scope's page.
        openList(false);
        row(page(scope), number).itemView.performClick();
        Screens.settle();
    }

    private static Bitmap icon(RecyclerView grid, int position) {
        // Expects the item's custom icon to be a BitmapDrawable. Any other drawable type fails the
        // cast.
        ImageView view = ((ClientTypeViewHolder2) grid.findViewHolderForAdapterPosition(position)).binding.imageCustomIcon;
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Picks a picture from the gallery as the form's image button offers. */
    private void addGalleryPhoto(AppealNewFragment form) throws Exception {
        // The image button shows a dialog whose neutral button is the gallery choice, which is
        // confirmed by the ACTION_GET_CONTENT intent it starts.
        form.binding.imageButtonInAppeal.performClick();
        Screens.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        Screens.settle();
        Intent pick = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A 40×30 PNG is written to the cache directory and returned as the picked item's file
        // Uri.
        File picture = new File(activity.getCacheDir(), "leak.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Screens.settle();
    }

    /** The stand-in's appeal (of the released account) whose field has the value. */
    private static JsonObject storedAppeal(String field, String value) {
        // Returns the first appeal whose field, read as a string, equals the value, so numbers
        // match by their text form. If none matches, the test fails with an AssertionError.
        for (JsonElement e : Backend.server.releaseState(Backend.RELEASED_ACCOUNT).getAsJsonArray("appeals")) {
            JsonObject appeal = e.getAsJsonObject();
            if (appeal.has(field) && value.equals(appeal.get(field).getAsString())) {
                return appeal;
            }
        }
        throw new AssertionError("no appeal with " + field + " " + value);
    }
}
