/*
 * Checks the home menu against Backend.server's per-account state: tile titles and order, the
 * two-column grid, per-tile unread badges, and the unread total of the other accounts. Badges are
 * read by binding each adapter position into a fresh view holder. The expected map comes from the
 * account's unread object plus the news count fetched through DataManager. Further tests navigate
 * from tiles, the bottom bar and the address card, switch the current apartment through the room
 * dialog, and open a lodger account, whose home shows regular appeals. The test that adds an
 * account deletes it at its end.
 */
package ru.rentazo.ukclient.ui.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.request.auth.AddAccountByLoginAndPassRequest;
import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.model.request.auth.UnreadRssCountRequest;
import ru.rentazo.ukclient.testing.Backend;
import ru.rentazo.ukclient.testing.Screens;
import ru.rentazo.ukclient.testing.StandInTest;
import ru.rentazo.ukclient.ui.appeal.lists.AppealListsPagerFragment;
import ru.rentazo.ukclient.ui.appeal.lodger.ForUnconfirmedLodgerMainFragment;
import ru.rentazo.ukclient.ui.ls.LsFragment;
import unnamed.MenuItemViewHolder;
import unnamed.NotificationsViewModel;
import unnamed.SelectableListAdapter;

/** Home (the main menu): reached from the launcher for an account with a release; for a lodger without one, the lodger's menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends StandInTest {

    /** The seed's account that no person has yet (login sadovaya45). */
    private static final String UNLINKED = "a1f0c3d2-0000-4000-8000-000000000003";

    @Test
    public void launcherShowsHomeWithTheSectionsAndTheStandInsUnreadCounts() {
        Activity shown = Screens.startSignedIn();

        RootMenuFragmentNew home = (RootMenuFragmentNew) Screens.shownScreen(shown, R.id.root_nav_host_fragment);
        RecyclerView menu = home.binding.recyclerMainMenu;
        List<String> titles = new ArrayList<>();
        // badges fills titles as a side effect, so titles is only complete after this call.
        Map<String, String> badges = badges(menu, titles);
        assertEquals(Arrays.asList("Лицевой счёт", "Заявки", "Платные услуги", "Отключения", "Счётчики", "Платежи",
                "Квитанции", "Паспорт дома", "Документы", "Новости", "Вопросы и ответы"), titles);
        // The menu must be laid out as a two-column grid.
        assertEquals(2, ((GridLayoutManager) menu.getLayoutManager()).getSpanCount());
        // Only nonzero counts are expected, and only visible badges are read, so a zero count and
        // a hidden badge both produce no entry.
        assertEquals(expectedBadges(home.account), badges);

        // The address card: the other released accounts' unread total, hidden when nothing is unread.
        int others = 0;
        // Sums the unread counts of every other account that has a release state; releaseState
        // gives null for the rest, and those are skipped.
        for (LSAccount account : ThisApp.getApp().sharedDataManager().getAccountList().blockingGet()) {
            JsonObject state = Backend.server.releaseState(account.getGuid());
            if (state != null && !account.getGuid().equals(Backend.RELEASED_ACCOUNT)) {
                for (Map.Entry<String, JsonElement> e : state.getAsJsonObject("unread").entrySet()) {
                    others += e.getValue().getAsInt();
                }
            }
        }
        boolean badgeShown = home.binding.textUnreadCountInOtherAccounts.getVisibility() == View.VISIBLE;
        // The card must show the total only when it is positive; for example, unread values 3 and
        // 1 in another account show "4", while a total of 0 hides it.
        assertEquals(others > 0, badgeShown);
        if (badgeShown) {
            assertEquals(String.valueOf(others), home.binding.textUnreadCountInOtherAccounts.getText().toString());
        }
        // The address of the current account must appear in the window's texts.
        assertTrue(Screens.texts(shown).contains("г Санкт-Петербург, ул Садовая, д 10 кв. 12"));
    }

    @Test
    public void aTileOpensItsSectionTheBottomBarComesHomeAndTheAddressCardOpensTheRoomSwitch() {
        RootActivity shown = (RootActivity) Screens.startSignedIn();
        RootMenuFragmentNew home = (RootMenuFragmentNew) Screens.shownScreen(shown, R.id.root_nav_host_fragment);

        // Position 0 is the account tile and must open LsFragment.
        home.binding.recyclerMainMenu.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.settle();
        assertTrue(Screens.shownScreen(shown, R.id.root_nav_host_fragment) instanceof LsFragment);

        // Selecting the account tab and then the bar's first item must bring home back; the home
        // screen is looked up again rather than reused.
        shown.binding.appBarRoot.bottomNavigation.setSelectedItemId(R.id.action_account);
        Screens.settle();
        shown.binding.appBarRoot.bottomNavigation.setSelectedItemId(shown.binding.appBarRoot.bottomNavigation.getMenu().getItem(0).getItemId());
        Screens.settle();
        home = (RootMenuFragmentNew) Screens.shownScreen(shown, R.id.root_nav_host_fragment);

        // Position 1 must open the appeal pager with isPaid false, that is, the regular appeals
        // rather than the paid ones.
        home.binding.recyclerMainMenu.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screens.settle();
        assertEquals(R.id.appealListsPagerFragment, NavHostFragment.findNavController(home).getCurrentDestination().getId());
        assertFalse(NavHostFragment.findNavController(home).getCurrentBackStackEntry().getArguments().getBoolean("isPaid"));
        // Back returns home before the address card is tapped; the card must open roomChangeDialog
        // as a navigation destination.
        shown.onBackPressed();
        Screens.settle();

        home.binding.cardViewAddress.performClick();
        Screens.settle();
        assertEquals(R.id.roomChangeDialog, NavHostFragment.findNavController(home).getCurrentDestination().getId());
    }

    @Test
    public void switchingTheApartmentOnTheAddressCardShowsTheNewOneWithItsBadgesOnHome() {
        DataManager dataManager = ThisApp.getApp().sharedDataManager();
        Backend.signInSeedPerson(dataManager, true);
        // Adding a second apartment by login and password before launch ensures the room dialog
        // lists more than one account.
        dataManager.requestAddApartmentByLoginAndPass(new AddAccountByLoginAndPassRequest("sadovaya45", "Kvartira45")).blockingGet();
        Activity shown = Screens.launch(RootActivity.class);
        RootMenuFragmentNew home = (RootMenuFragmentNew) Screens.shownScreen(shown, R.id.root_nav_host_fragment);

        home.binding.cardViewAddress.performClick();
        Screens.settle();
        RecyclerView rooms = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // The dialog's list is measured and laid out by hand in a 1080 by 4000 area, so its view
        // holders exist for findViewHolderForAdapterPosition.
        rooms.measure(0, 0);
        rooms.layout(0, 0, 1080, 4000);
        List<?> accounts = ((SelectableListAdapter) rooms.getAdapter()).items;
        // The adapter's items give the position of the row whose guid is UNLINKED, and that row is
        // clicked.
        for (int i = 0; i < accounts.size(); i++) {
            if (UNLINKED.equals(((LSAccount) accounts.get(i)).getGuid())) {
                rooms.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        Screens.settle();

        LSAccount current = dataManager.getCurrentAccount();
        // The switch must change the current account in DataManager, the address text and the
        // badges on the same home fragment.
        assertEquals(UNLINKED, current.getGuid());
        assertEquals("г Санкт-Петербург, ул Садовая, д 12 кв. 45", home.binding.textAddress.getText().toString());
        assertEquals(expectedBadges(current), badges(home.binding.recyclerMainMenu, new ArrayList<>()));
        // Deleting the added account restores the seed's account list.
        dataManager.deleteAccount(UNLINKED).blockingAwait();
    }

    @Test
    public void anUnconfirmedLodgersMenuAndItsCardShowTheRegularAppeals() {
        DataManager dataManager = ThisApp.getApp().sharedDataManager();
        Backend.signInSeedPerson(dataManager, false);
        // The lodger account is made current before launch, so RootActivity routes to the lodger
        // menu.
        for (LSAccount account : dataManager.getAccountList().blockingGet()) {
            if (account.getGuid().equals(Backend.LODGER_ACCOUNT)) {
                dataManager.insertCurrentAccount(account);
            }
        }
        RootActivity shown = (RootActivity) Screens.launch(RootActivity.class);

        ForUnconfirmedLodgerMainFragment menu = (ForUnconfirmedLodgerMainFragment) Screens.shownScreen(shown, R.id.root_nav_host_fragment);
        // The appeal pager nested in layoutForNestedFragment must have showPaidAppeals false.
        assertFalse(((AppealListsPagerFragment) menu.getChildFragmentManager().findFragmentById(R.id.layoutForNestedFragment)).showPaidAppeals);
        assertEquals("Мои заявки", shown.binding.appBarRoot.toolbarTextId.getText().toString());

        // Tapping the room card must make the appeal pager the shown screen, still with regular
        // appeals and the same toolbar title.
        menu.binding.cardViewRoom.performClick();
        Screens.settle();
        assertFalse(((AppealListsPagerFragment) Screens.shownScreen(shown, R.id.root_nav_host_fragment)).showPaidAppeals);
        assertEquals("Мои заявки", shown.binding.appBarRoot.toolbarTextId.getText().toString());
    }

    /** The tiles' badges as shown (title to count); the titles are added to the given list. */
    private static Map<String, String> badges(RecyclerView menu, List<String> titles) {
        Map<String, String> badges = new HashMap<>();
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            // A holder is created and bound per position directly through the adapter, so tiles
            // that are off screen are read too.
            MenuItemViewHolder tile = (MenuItemViewHolder) menu.getAdapter().createViewHolder(menu, menu.getAdapter().getItemViewType(i));
            menu.getAdapter().bindViewHolder(tile, i);
            titles.add(tile.title.getText().toString());
            // Only visible badges are recorded, keyed by title; a repeated title would overwrite
            // the earlier entry.
            if (tile.badgeText.getVisibility() == View.VISIBLE) {
                badges.put(tile.title.getText().toString(), tile.badgeText.getText().toString());
            }
        }
        return badges;
    }

    /** The account's unread counts that the stand-in holds, per tile title. */
    private static Map<String, String> expectedBadges(LSAccount account) {
        JsonObject unread = Backend.server.releaseState(account.getGuid()).getAsJsonObject("unread");
        Map<String, String> expected = new HashMap<>();
        // Appeal, paid-appeal and shutdown counts come from the account's unread object in the
        // backend state.
        putBadge(expected, "Заявки", unread.get("appeal").getAsInt());
        putBadge(expected, "Платные услуги", unread.get("paidAppeal").getAsInt());
        putBadge(expected, "Отключения", unread.get("shutdown").getAsInt());
        // The news count is fetched through DataManager for the account's token and the news
        // service guid, blocking until it answers.
        putBadge(expected, "Новости", ThisApp.getApp().sharedDataManager()
                .getUnreadRssCount(new UnreadRssCountRequest(account.getToken(), NotificationsViewModel.NEWS_SERVICE_GUID)).blockingGet());
        return expected;
    }

    private static void putBadge(Map<String, String> badges, String title, int count) {
        // A zero count adds no entry, which matches a hidden badge in badges.
        if (count != 0) {
            badges.put(title, String.valueOf(count));
        }
    }
}
