/*
 * Drives the meter screens through Robolectric, starting from the home menu, and checks them
 * against the state Backend.server holds for Backend.RELEASED_ACCOUNT. Each test starts with
 * openList, which signs in and taps the meters tile, then calls openColdWater and, for sending,
 * openInput. Each step returns the screen that the next step acts on. Assertions compare the UI
 * with JSON read afresh from releaseState: the meters array, the meterValues arrays keyed by meter
 * guid, and the meter's lastValue and _photos. Screens.settle follows every tap so that navigation
 * and queued work finish before anything is read.
 */
package ru.rentazo.ukclient.ui.meter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.testing.Backend;
import ru.rentazo.ukclient.testing.Screens;
import ru.rentazo.ukclient.testing.StandInTest;
import ru.rentazo.ukclient.ui.root.RootMenuFragmentNew;

/** Meters from home: the list, a meter with its paged history, sending readings with a photo. */
@RunWith(RobolectricTestRunner.class)
public class MetersTest extends StandInTest {

    /** The seed's cold water meter (one tariff zone, more than ten readings). */
    private static final String COLD_WATER = "3e000000-0000-4000-8000-000000000001";

    @Test
    public void homeOpensTheListOfTheStandInsMeters() {
        Activity activity = openList();

        // The adapter's item count must equal the size of the meters array, so each meter in the
        // backend state gets exactly one row.
        PersonalMeterListFragment list = (PersonalMeterListFragment) Screens.shownScreen(activity, R.id.root_nav_host_fragment);
        JsonArray meters = meters();
        assertEquals(meters.size(), recycler(list.binding.recyclerView).getAdapter().getItemCount());
        // The seeded meter's title must be among the window's texts; openColdWater later taps this
        // same text.
        assertTrue(Screens.texts(activity).contains("Холодное водоснабжение, кухня"));
    }

    @Test
    public void aMetersHistoryPagesPastTen() {
        PersonalMeterFragment meter = openColdWater(openList());
        // The detail screen must show the factoryNumber from the backend's record for COLD_WATER.
        assertTrue(Screens.texts(meter.requireActivity()).contains(coldWater().get("factoryNumber").getAsString()));

        RecyclerView history = showHistory(meter);
        // Scrolling to the last item is what lets a paged list load more, and settling lets that
        // loading finish before the count is compared.
        history.scrollToPosition(history.getAdapter().getItemCount() - 1);
        Screens.settle();

        int stored = Backend.server.releaseState(Backend.RELEASED_ACCOUNT).getAsJsonObject("meterValues").getAsJsonArray(COLD_WATER).size();
        // Requiring more than ten stored readings ensures the check covers more than a single
        // page; the adapter must then hold every one of them.
        assertTrue(stored > 10);
        assertEquals(stored, history.getAdapter().getItemCount());
    }

    @Test
    public void aReadingWithOnePhotoReachesTheStandInAndShowsFirst() throws Exception {
        PersonalMeterFragment meter = openColdWater(openList());
        MeterValueInputFragment input = openInput(meter);
        // The photo count is taken before sending, so the later assertion expects exactly one new
        // photo.
        int photos = photoCount();
        // The new reading is the last one plus 7.25, formatted with three decimals under Locale.US
        // so the separator is a point; for example, a last reading of 120.5 gives "127.750".
        String reading = String.format(Locale.US, "%.3f", lastReading() + 7.25f);
        // Entry 0 of photoCache is the first value field, which is the only one this meter fills.
        input.photoCache.get(0).setText(reading);

        input.binding.buttonAddPhoto.performClick();
        // The add-photo button opens an AlertDialog, and its neutral button starts the activity
        // for result that is caught next.
        Screens.settle(200);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Screens.settle(200);
        // The started intent is taken from the shadow activity and answered with RESULT_OK and a
        // file Uri, as a picker would return it.
        Intent pick = Shadows.shadowOf(input.requireActivity()).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(input.requireActivity()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture()));
        Screens.settle(200);
        // Exactly one Uri must be held before sending, so the send carries a single photo.
        assertEquals(1, input.photoUris.size());
        send(input);

        String stored = lastStored().get("value1").getAsString();
        // Both values are compared as floats within 0.001, so a different decimal formatting of
        // the same number still passes; the raw stored text is kept for the history check.
        assertEquals(Float.parseFloat(reading), Float.parseFloat(stored), 0.001f);
        assertEquals(photos + 1, photoCount());
        assertEquals("Показания отправлены", ShadowToast.getTextOfLatestToast());
        // After a successful send, navigation must leave the input screen and return to the meter
        // screen.
        assertTrue(Screens.shownScreen(meter.requireActivity(), R.id.root_nav_host_fragment) instanceof PersonalMeterFragment);
        RecyclerView history = showHistory(meter);
        // Position 0 of the history must show the stored text exactly, so the new reading is
        // listed first.
        TextView first = history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_meter_value);
        assertEquals(stored, first.getText().toString());
    }

    @Test
    public void anEmptyFieldALonePointOrAReadingBelowTheLastOneIsRefused() {
        PersonalMeterFragment meter = openColdWater(openList());
        MeterValueInputFragment input = openInput(meter);
        // The count is taken before any attempt, because no refused send may add a reading.
        int stored = storedCount();

        // With the field empty, sending must both show a toast and set the error on the field
        // itself.
        send(input);
        assertEquals("Введите показания", ShadowToast.getTextOfLatestToast());
        assertEquals("Введите показания", input.photoCache.get(0).getError().toString());

        // a lone decimal point, as typing begins
        input.photoCache.get(0).setText(".");
        send(input);
        assertEquals("Введите показания", ShadowToast.getTextOfLatestToast());

        // Typing one less than the last reading (for example, 120.5 gives "119.500") is checked by
        // the unchanged count and the screen staying put, not by a message.
        input.photoCache.get(0).setText(String.format(Locale.US, "%.3f", lastReading() - 1f));
        send(input);
        assertEquals(stored, storedCount());
        // Identity comparison: the very same input fragment must still be the shown screen.
        assertTrue(Screens.shownScreen(meter.requireActivity(), R.id.root_nav_host_fragment) == input);
    }

    // ------------------------------------------------------------------ steps

    private static Activity openList() {
        Activity activity = Screens.startSignedIn();
        ((RootMenuFragmentNew) Screens.shownScreen(activity, R.id.root_nav_host_fragment)).binding.recyclerMainMenu.scrollToPosition(4);
        // The menu is first scrolled to position 4, the meters tile in the home order, so the tile
        // is laid out; find only searches views that exist.
        Screens.settle(200);
        click(activity, activity.getString(R.string.menu_meters));
        return activity;
    }

    private static PersonalMeterFragment openColdWater(Activity activity) {
        click(activity, "Холодное водоснабжение, кухня");
        // The cast fails with ClassCastException if the tap navigated anywhere other than the
        // meter screen.
        return (PersonalMeterFragment) Screens.shownScreen(activity, R.id.root_nav_host_fragment);
    }

    private static MeterValueInputFragment openInput(PersonalMeterFragment meter) {
        meter.binding.buttonInputValue.performClick();
        Screens.settle();
        // The result is whatever screen the host shows after settling, cast to the input fragment.
        return (MeterValueInputFragment) Screens.shownScreen(meter.requireActivity(), R.id.root_nav_host_fragment);
    }

    private static RecyclerView showHistory(PersonalMeterFragment meter) {
        // Tab 1 holds the history. The id names a container, and recycler picks the RecyclerView
        // among its direct children.
        meter.binding.tabLayout.getTabAt(1).select();
        Screens.settle();
        return recycler(meter.requireActivity().findViewById(R.id.recyclerViewMeterValues));
    }

    private static void send(MeterValueInputFragment input) {
        // The send menu item is run by its id, as if selected, without tapping the toolbar.
        input.binding.toolbar.getMenu().performIdentifierAction(R.id.action_send, 0);
        Screens.settle();
    }

    /** Taps the view that shows this text, or the nearest clickable view holding it. */
    private static void click(Activity activity, String text) {
        // If no view shows the text, find returns null and the loop below throws
        // NullPointerException, which fails the test.
        View view = find(activity.getWindow().getDecorView(), text);
        // The code climbs the parents until one is clickable, because a row usually takes the
        // click rather than its inner TextView.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screens.settle();
    }

    private static RecyclerView recycler(ViewGroup group) {
        // Only direct children are checked and the first match wins; a list nested deeper ends in
        // AssertionError.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) group.getChildAt(i);
            }
        }
        throw new AssertionError("no list");
    }

    private static View find(View view, String text) {
        // The match is on the exact whole text only, and the search is depth-first in child order,
        // so the first match in layout order is returned.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A picture in a file, as the gallery gives it. */
    private static Uri picture() throws Exception {
        File file = File.createTempFile("meter", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 40 by 30 ARGB bitmap is written as PNG at quality 100 into a temp file; its
            // file Uri is what the fragment receives.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    // ------------------------------------------------------------------ the stand-in's state

    private static JsonArray meters() {
        // Each call reads releaseState again, so callers see changes a send has made.
        return Backend.server.releaseState(Backend.RELEASED_ACCOUNT).getAsJsonArray("meters");
    }

    private static JsonObject coldWater() {
        // A linear search by guid; meters() is read again on each step and for the returned
        // element.
        for (int i = 0; i < meters().size(); i++) {
            if (COLD_WATER.equals(meters().get(i).getAsJsonObject().get("guid").getAsString())) {
                return meters().get(i).getAsJsonObject();
            }
        }
        throw new AssertionError("no cold water meter");
    }

    private static JsonArray stored() {
        // The readings for COLD_WATER live under meterValues, keyed by the meter's guid.
        return Backend.server.releaseState(Backend.RELEASED_ACCOUNT).getAsJsonObject("meterValues").getAsJsonArray(COLD_WATER);
    }

    private static int storedCount() {
        return stored().size();
    }

    private static JsonObject lastStored() {
        // The last element is taken as the newest reading; an empty array makes get throw.
        return stored().get(stored().size() - 1).getAsJsonObject();
    }

    private static float lastReading() {
        // lastValue.value1 is held as a string and parsed to float for the arithmetic in the
        // tests.
        return Float.parseFloat(coldWater().getAsJsonObject("lastValue").get("value1").getAsString());
    }

    private static int photoCount() {
        JsonObject meter = coldWater();
        // A meter without a _photos array counts as zero photos, so the first photo sent makes the
        // count 1.
        return meter.has("_photos") ? meter.getAsJsonArray("_photos").size() : 0;
    }
}
