package ru.rentazo.ukclient.ui.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.testing.Backend;
import ru.rentazo.ukclient.testing.Screens;
import ru.rentazo.ukclient.ui.ls.LsFragment;
import unnamed.MenuItemViewHolder;

/** Home (the main menu): reached from the launcher for an account with a release. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.signOut();
    }

    @Test
    public void launcherShowsHomeWithTheSectionsAndTheStandInsUnreadCounts() {
        Activity shown = Screens.startSignedIn();

        RootMenuFragmentNew home = (RootMenuFragmentNew) Screens.shownScreen(shown, R.id.root_nav_host_fragment);
        RecyclerView menu = home.binding.recyclerMainMenu;
        Map<String, String> badges = new HashMap<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            MenuItemViewHolder tile = (MenuItemViewHolder) menu.getAdapter().createViewHolder(menu, menu.getAdapter().getItemViewType(i));
            menu.getAdapter().bindViewHolder(tile, i);
            titles.add(tile.title.getText().toString());
            if (tile.badgeText.getVisibility() == View.VISIBLE) {
                badges.put(tile.title.getText().toString(), tile.badgeText.getText().toString());
            }
        }
        assertEquals(Arrays.asList("Лицевой счёт", "Заявки", "Платные услуги", "Отключения", "Счётчики", "Платежи",
                "Квитанции", "Паспорт дома", "Документы", "Новости", "Вопросы и ответы"), titles);
        JsonObject unread = Backend.server.releaseState(Backend.RELEASED_ACCOUNT).getAsJsonObject("unread");
        Map<String, String> expected = new HashMap<>();
        putBadge(expected, "Заявки", unread.get("appeal").getAsInt());
        putBadge(expected, "Платные услуги", unread.get("paidAppeal").getAsInt());
        putBadge(expected, "Отключения", unread.get("shutdown").getAsInt());
        assertEquals(expected, badges);

        // The address card: the other released accounts' unread total, hidden when nothing is unread.
        int others = 0;
        for (LSAccount account : ThisApp.getApp().sharedDataManager().getAccountList().blockingGet()) {
            JsonObject state = Backend.server.releaseState(account.getGuid());
            if (state != null && !account.getGuid().equals(Backend.RELEASED_ACCOUNT)) {
                for (Map.Entry<String, JsonElement> e : state.getAsJsonObject("unread").entrySet()) {
                    others += e.getValue().getAsInt();
                }
            }
        }
        boolean badgeShown = home.binding.textUnreadCountInOtherAccounts.getVisibility() == View.VISIBLE;
        assertEquals(others > 0, badgeShown);
        if (badgeShown) {
            assertEquals(String.valueOf(others), home.binding.textUnreadCountInOtherAccounts.getText().toString());
        }
        assertTrue(Screens.texts(shown).contains("г Санкт-Петербург, ул Садовая, д 10 кв. 12"));
    }

    @Test
    public void aTileOpensItsSectionTheBottomBarComesHomeAndTheAddressCardOpensTheRoomSwitch() {
        RootActivity shown = (RootActivity) Screens.startSignedIn();
        RootMenuFragmentNew home = (RootMenuFragmentNew) Screens.shownScreen(shown, R.id.root_nav_host_fragment);

        home.binding.recyclerMainMenu.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.settle();
        assertTrue(Screens.shownScreen(shown, R.id.root_nav_host_fragment) instanceof LsFragment);

        shown.binding.appBarRoot.bottomNavigation.setSelectedItemId(R.id.action_account);
        Screens.settle();
        shown.binding.appBarRoot.bottomNavigation.setSelectedItemId(shown.binding.appBarRoot.bottomNavigation.getMenu().getItem(0).getItemId());
        Screens.settle();
        home = (RootMenuFragmentNew) Screens.shownScreen(shown, R.id.root_nav_host_fragment);

        home.binding.recyclerMainMenu.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screens.settle();
        assertEquals(R.id.appealListsPagerFragment, NavHostFragment.findNavController(home).getCurrentDestination().getId());
        assertFalse(NavHostFragment.findNavController(home).getCurrentBackStackEntry().getArguments().getBoolean("isPaid"));
        shown.onBackPressed();
        Screens.settle();

        home.binding.cardViewAddress.performClick();
        Screens.settle();
        assertEquals(R.id.roomChangeDialog, NavHostFragment.findNavController(home).getCurrentDestination().getId());
    }

    private static void putBadge(Map<String, String> badges, String title, int count) {
        if (count != 0) {
            badges.put(title, String.valueOf(count));
        }
    }
}
