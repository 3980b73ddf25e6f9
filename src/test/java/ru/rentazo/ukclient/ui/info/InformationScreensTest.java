/*
 * Drives the signed-in app through its information screens and checks each against the seeded
 * release state of the released account: the shutdown tabs and details, the news list, a mass
 * notice, the FAQ tree, the building card and the two document lists. Each test starts the app
 * through Screens, taps its way in through a home tile or a menu item, and calls Screens.settle
 * after every tap so that navigation and loading finish. It then reads the fragment shown in the
 * root nav host. The private helpers turn server JSON and adapter items into ordered lists of
 * guids or names, so that the two sides can be compared directly.
 */
package ru.rentazo.ukclient.ui.info;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.DocFileApi;
import ru.rentazo.ukclient.model.api.FaqApi;
import ru.rentazo.ukclient.model.api.ShutdownApi;
import ru.rentazo.ukclient.model.fcm.MassNotice;
import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.testing.Backend;
import ru.rentazo.ukclient.testing.Screens;
import ru.rentazo.ukclient.testing.StandInTest;
import ru.rentazo.ukclient.ui.authorize.AppealToSupportFragment;
import ru.rentazo.ukclient.ui.building.BuildingFragment;
import ru.rentazo.ukclient.ui.files.FilesForDownloadListFragment;
import ru.rentazo.ukclient.ui.root.MassNoticeFragment;
import ru.rentazo.ukclient.ui.root.RootActivity;
import ru.rentazo.ukclient.ui.root.RootMenuFragmentNew;
import ru.rentazo.ukclient.ui.root.RssFragment;
import ru.rentazo.ukclient.ui.shutdown.ShutdownFragment;
import ru.rentazo.ukclient.ui.shutdown.ShutdownListFragment;
import ru.rentazo.ukclient.ui.shutdown.ShutdownListsPagerFragment;
import ru.rentazo.ukclient.ui.support.RootFaqListFragment;
import unnamed.CompanyDocViewHolder;
import unnamed.FaqListAdapter;
import unnamed.Resource;
import unnamed.ShutdownViewHolder;

/** The information screens (shutdowns, news, mass notice, FAQ, building, documents), from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class InformationScreensTest extends StandInTest {

    /**
     * Menu item views are found on the activity by id rather than through the home tiles; the news
     * item is hidden for the lodger account in accountWithoutReleaseHasNoNewsItem.
     */
    private static final int NEWS_ITEM = R.id.action_all_news;
    private static final int SUPPORT_ITEM = R.id.action_support;

    /**
     * The active tab must hold exactly the server's shutdowns with status slug active, in server
     * order. The completed tab holds the archive and onToday ones, also in server order, so a
     * shutdown shown on the wrong tab fails the test.
     */
    @Test
    public void shutdownTabsListActiveAndCompletedOnesAndARowOpensItsDetails() {
        Activity activity = Screens.startSignedIn();
        ShutdownListsPagerFragment pager = (ShutdownListsPagerFragment) openTile(activity, R.string.menu_shutdowns);
        assertTrue(Screens.texts(activity).containsAll(List.of("Активные", "Завершенные")));

        // The pager's pages are looked up by tag; f0 is the first tab's page, which exists as soon
        // as the pager shows.
        ShutdownListFragment active = (ShutdownListFragment) pager.getChildFragmentManager().findFragmentByTag("f0");
        assertEquals(serverShutdowns("active"), guids(active.adapter.items));

        // Selecting the second tab and settling creates its page, which is why f1 is looked up
        // only after this.
        pager.binding.layoutTab.getTabAt(1).select();
        Screens.settle();
        ShutdownListFragment completed = (ShutdownListFragment) pager.getChildFragmentManager().findFragmentByTag("f1");
        assertEquals(serverShutdowns("archive", "onToday"), guids(completed.adapter.items));

        // The first row's item is taken before the tap, so the details can be checked against that
        // same shutdown.
        ShutdownApi first = (ShutdownApi) ((List<?>) completed.adapter.items).get(0);
        ((ShutdownViewHolder) row(inner(completed.binding.recyclerView), 0)).binding.layoutClick.performClick();
        Screens.settle();
        ShutdownFragment details = (ShutdownFragment) Screens.shownScreen(activity, R.id.root_nav_host_fragment);
        assertEquals(String.valueOf(first.getNumber()), details.binding.textNumber.getText().toString());
        assertEquals(first.getService().getName(), details.binding.textService.getText().toString());
        // Only the prefix is compared: the address starts with the first building's name, followed
        // by a parenthesised part that the test does not check.
        assertTrue(details.binding.textAddress.getText().toString().startsWith(first.getBuildings().get(0).getName() + " ("));
    }

    /**
     * Opens two completed shutdowns in turn, to prove that the second details screen does not keep
     * the actual on-time shown for the first.
     */
    @Test
    public void shutdownDetailsShowOnlyTheOpenedShutdown() {
        Activity activity = Screens.startSignedIn();
        openTile(activity, R.string.menu_shutdowns);
        // A completed shutdown with an actual on-time, then one of today's without it.
        ShutdownFragment details = openCompletedShutdown(activity, 2);
        assertTrue(details.binding.textOnTimeActual.getText().length() > 0);
        // Going back returns to the pager, which openCompletedShutdown expects to find as the
        // shown screen.
        activity.onBackPressed();
        Screens.settle();

        details = openCompletedShutdown(activity, 0);
        assertEquals("", details.binding.textOnTimeActual.getText().toString());
    }

    /**
     * Gathers the titles of every _news entry across all server services, skipping services
     * without that key. The news list must have that many rows, with the first title on screen.
     */
    @Test
    public void newsItemShowsTheNewsServiceItems() {
        Activity activity = Screens.startSignedIn();
        activity.findViewById(NEWS_ITEM).performClick();
        Screens.settle();

        RssFragment news = (RssFragment) Screens.shownScreen(activity, R.id.root_nav_host_fragment);
        List<String> titles = new ArrayList<>();
        for (JsonObject service : Backend.server.services()) {
            if (service.has("_news")) {
                for (JsonElement item : service.getAsJsonArray("_news")) {
                    titles.add(item.getAsJsonObject().get("title").getAsString());
                }
            }
        }
        assertEquals(titles.size(), news.binding.recyclerNews.getAdapter().getItemCount());
        // This needs at least one seeded news item, or get(0) throws.
        assertTrue(Screens.texts(activity).contains(titles.get(0)));
    }

    /**
     * Signs in through Backend instead of Screens.startSignedIn and makes the lodger account
     * current before the activity exists, so the root screen is built for that account from its
     * start. If no account matches, the current one is left as it was.
     */
    @Test
    public void accountWithoutReleaseHasNoNewsItem() {
        Backend.signInSeedPerson(ThisApp.getApp().sharedDataManager(), false);
        DataManager dataManager = ThisApp.getApp().sharedDataManager();
        for (LSAccount account : dataManager.getAccountList().blockingGet()) {
            if (account.getGuid().equals(Backend.LODGER_ACCOUNT)) {
                dataManager.insertCurrentAccount(account);
            }
        }
        Activity activity = Screens.launch(RootActivity.class);

        // The news item is gone for this account, while support stays visible, which shows the
        // menu itself was built.
        assertEquals(View.GONE, activity.findViewById(NEWS_ITEM).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(SUPPORT_ITEM).getVisibility());
    }

    /**
     * The notice is set on the profile view model before navigating, so it is already present when
     * the notice screen first shows.
     */
    @Test
    public void massNoticeHandedToTheScreenIsShown() {
        RootActivity activity = (RootActivity) Screens.startSignedIn();
        // As RootActivity does for a mass-notice push.
        activity.profileViewModel.massNotice.setValue(new Resource<>(new MassNotice("Собрание жильцов", "В субботу в 12:00 во дворе")));
        activity.navController.navigate(R.id.massNoticeFragment);
        Screens.settle();

        MassNoticeFragment notice = (MassNoticeFragment) Screens.shownScreen(activity, R.id.root_nav_host_fragment);
        assertEquals("Собрание жильцов", notice.binding.textNotificationTitle.getText().toString());
        assertEquals("В субботу в 12:00 во дворе", notice.binding.textNotificationBody.getText().toString());
    }

    /**
     * Walks the FAQ tree. The top level lists entries with parent 0, and tapping the first opens a
     * nested list of entries whose parent is that entry's id. Tapping a leaf there expands its
     * answer in place, and the button below the list leads to the support appeal form.
     */
    @Test
    public void faqListsTheQuestionsOpensBranchesExpandsAnswersAndLeadsToTheSupportForm() {
        Activity activity = Screens.startSignedIn();
        activity.findViewById(SUPPORT_ITEM).performClick();
        Screens.settle();

        RootFaqListFragment top = (RootFaqListFragment) Screens.shownScreen(activity, R.id.root_nav_host_fragment);
        assertEquals(serverFaqNames(0), faqNames(top.faqs));

        FaqApi branch = (FaqApi) top.faqs.get(0);
        row(top.binding.recyclerFaq, 0).itemView.performClick();
        Screens.settle();
        RootFaqListFragment inner = (RootFaqListFragment) Screens.shownScreen(activity, R.id.root_nav_host_fragment);
        assertEquals(serverFaqNames(branch.getId()), faqNames(inner.faqs));

        // The answer starts collapsed.
        FaqListAdapter.FaqHolder leaf = (FaqListAdapter.FaqHolder) row(inner.binding.recyclerFaq, 0);
        assertEquals(View.GONE, leaf.binding.textDescription.getVisibility());
        leaf.itemView.performClick();
        Screens.settle();
        // The holder is fetched again after the click, so the checks read whatever holder is bound
        // to the row now.
        leaf = (FaqListAdapter.FaqHolder) row(inner.binding.recyclerFaq, 0);
        assertEquals(View.VISIBLE, leaf.binding.textDescription.getVisibility());
        // The answer is shown without its HTML: the server description with every tag stripped,
        // e.g. <p>Yes</p> becoming Yes, must equal the trimmed text on screen.
        assertEquals(((FaqApi) inner.faqs.get(0)).getDescription().replaceAll("<[^>]+>", ""), leaf.binding.textDescription.getText().toString().trim());
        // The answer must lie below the title, not beside or above it.
        assertTrue(leaf.binding.textDescription.getTop() > leaf.binding.textTitle.getTop());

        inner.binding.buttonAnswerNotFound.performClick();
        Screens.settle();
        assertTrue(Screens.shownScreen(activity, R.id.root_nav_host_fragment) instanceof AppealToSupportFragment);
    }

    /**
     * Each field is compared with the released account's seeded building. flatCount gets a " кв."
     * suffix, e.g. 120 shows as "120 кв."; series and project are joined by ". "; and the
     * electricity flag becomes Есть or Нет.
     */
    @Test
    public void buildingShowsItsData() {
        Activity activity = Screens.startSignedIn();
        BuildingFragment building = (BuildingFragment) openTile(activity, R.string.menu_building);

        JsonObject seed = Backend.server.releaseState(Backend.RELEASED_ACCOUNT).getAsJsonObject("building");
        assertEquals(seed.get("address").getAsString(), building.binding.textHouseAddress.getText().toString());
        assertEquals(seed.get("flatCount").getAsInt() + " кв.", building.binding.textNumberOfApartments.getText().toString());
        assertEquals(seed.get("landCadastralNumber").getAsString(), building.binding.textCadastralNumber.getText().toString());
        assertEquals(seed.get("series").getAsString() + ". " + seed.get("project").getAsString(),
                building.binding.textSeriesTypeOfBuildingProject.getText().toString());
        assertEquals(seed.get("electricity").getAsBoolean() ? "Есть" : "Нет", building.binding.textPowerSupplySystemType.getText().toString());
        assertEquals(View.VISIBLE, building.binding.textTitleCadastralNumber.getVisibility());
    }

    /**
     * Checks the company document list against the server's documents.uk guids, in order, then
     * taps the first row's download icon.
     */
    @Test
    public void documentRowSavesTheFileAndOffersItToAViewer() throws Exception {
        Activity activity = Screens.startSignedIn();
        FilesForDownloadListFragment files = (FilesForDownloadListFragment) openTile(activity, R.string.menu_documents);
        List<String> expected = new ArrayList<>();
        for (JsonElement doc : Backend.server.releaseState(Backend.RELEASED_ACCOUNT).getAsJsonObject("documents").getAsJsonArray("uk")) {
            expected.add(doc.getAsJsonObject().get("guid").getAsString());
        }
        List<String> shown = new ArrayList<>();
        for (Object doc : (List<?>) files.adapter.items) {
            shown.add(((DocFileApi) doc).getGuid());
        }
        assertEquals(expected, shown);

        DocFileApi doc = (DocFileApi) ((List<?>) files.adapter.items).get(0);
        ((CompanyDocViewHolder) row(files.binding.recyclerFiles, 0)).binding.imageDownload.performClick();
        Screens.settle();

        // The download ends in a chooser wrapping a VIEW intent with read permission granted, so
        // whichever viewer is picked can read the file through a content URI.
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = view.getData();
        assertEquals("content", uri.getScheme());
        // The URI path is cache followed by the document name, matching the file written to the
        // activity's cache directory, whose bytes must equal the server's file.
        assertEquals(List.of("cache", doc.getName()), uri.getPathSegments());
        assertArrayEquals(Backend.server.fileBytes(doc.getGuid()), Files.readAllBytes(new File(activity.getCacheDir(), doc.getName()).toPath()));
    }

    /**
     * The building documents link opens the same fragment class again, now listing
     * documents.building instead of documents.uk, so files is reassigned from the newly shown
     * screen.
     */
    @Test
    public void documentsLeadToTheBuildingsDocuments() {
        Activity activity = Screens.startSignedIn();
        FilesForDownloadListFragment files = (FilesForDownloadListFragment) openTile(activity, R.string.menu_documents);
        files.binding.textBuildingDocumentsLink.performClick();
        Screens.settle();

        files = (FilesForDownloadListFragment) Screens.shownScreen(activity, R.id.root_nav_host_fragment);
        List<String> expected = new ArrayList<>();
        for (JsonElement doc : Backend.server.releaseState(Backend.RELEASED_ACCOUNT).getAsJsonObject("documents").getAsJsonArray("building")) {
            expected.add(doc.getAsJsonObject().get("guid").getAsString());
        }
        List<String> shown = new ArrayList<>();
        for (Object doc : (List<?>) files.adapter.items) {
            shown.add(((DocFileApi) doc).getGuid());
        }
        assertEquals(expected, shown);
    }

    // ------------------------------------------------------------------ helpers

    /** On the shutdowns screen: opens the completed tab's row at this position and returns its details. */
    private static ShutdownFragment openCompletedShutdown(Activity activity, int position) {
        // Expects the shutdowns pager to be the shown screen. The completed tab is selected on
        // every call, so the helper works whether or not that tab was already active.
        ShutdownListsPagerFragment pager = (ShutdownListsPagerFragment) Screens.shownScreen(activity, R.id.root_nav_host_fragment);
        pager.binding.layoutTab.getTabAt(1).select();
        Screens.settle();
        ShutdownListFragment completed = (ShutdownListFragment) pager.getChildFragmentManager().findFragmentByTag("f1");
        ((ShutdownViewHolder) row(inner(completed.binding.recyclerView), position)).binding.layoutClick.performClick();
        Screens.settle();
        return (ShutdownFragment) Screens.shownScreen(activity, R.id.root_nav_host_fragment);
    }

    /** Taps the home tile with this title and returns the screen it opens. */
    private static Fragment openTile(Activity activity, int title) {
        RootMenuFragmentNew home = (RootMenuFragmentNew) Screens.shownScreen(activity, R.id.root_nav_host_fragment);
        // Tiles are matched by their localized title. The loop does not stop at a match, so with
        // duplicate titles the last one wins, and with no match position stays -1.
        String text = activity.getString(title);
        int position = -1;
        for (int i = 0; i < home.menuItems.size(); i++) {
            if (text.equals(home.menuItems.get(i).title)) {
                position = i;
            }
        }
        row(home.binding.recyclerMainMenu, position).itemView.performClick();
        Screens.settle();
        return Screens.shownScreen(activity, R.id.root_nav_host_fragment);
    }

    /**
     * RecyclerView only has holders for rows that are laid out, and
     * findViewHolderForAdapterPosition returns null for any other row. So the list is scrolled
     * first, and the short settle lets layout run.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Screens.settle(100);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The list inside a SuperRecyclerView. */
    private static RecyclerView inner(ViewGroup view) {
        // Searches only the direct children and returns the first RecyclerView, failing the test
        // if the wrapper holds none.
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) view.getChildAt(i);
            }
        }
        throw new AssertionError("no list");
    }

    /**
     * Collects the guids of server shutdowns whose status slug is any of those given, keeping
     * server order. For example, archive and onToday items that are interleaved on the server stay
     * interleaved here.
     */
    private static List<String> serverShutdowns(String... statuses) {
        List<String> guids = new ArrayList<>();
        for (JsonElement e : Backend.server.releaseState(Backend.RELEASED_ACCOUNT).getAsJsonArray("shutdowns")) {
            JsonObject shutdown = e.getAsJsonObject();
            if (List.of(statuses).contains(shutdown.getAsJsonObject("status").get("slug").getAsString())) {
                guids.add(shutdown.get("guid").getAsString());
            }
        }
        return guids;
    }

    /**
     * Adapter items come untyped, so each one is cast to ShutdownApi to read its guid.
     */
    private static List<String> guids(Object shutdowns) {
        List<String> guids = new ArrayList<>();
        for (Object shutdown : (List<?>) shutdowns) {
            guids.add(((ShutdownApi) shutdown).getGuid());
        }
        return guids;
    }

    /**
     * Names of the server FAQ entries under the given parent id; the top-level check passes 0.
     */
    private static List<String> serverFaqNames(long parent) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : Backend.server.releaseState(Backend.RELEASED_ACCOUNT).getAsJsonArray("faq")) {
            if (e.getAsJsonObject().get("parent").getAsLong() == parent) {
                names.add(e.getAsJsonObject().get("name").getAsString());
            }
        }
        return names;
    }

    private static List<String> faqNames(List<?> faqs) {
        List<String> names = new ArrayList<>();
        for (Object faq : faqs) {
            names.add(((FaqApi) faq).getName());
        }
        return names;
    }
}
