package ru.rentazo.ukclient.ui.aparments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.testing.Backend;
import ru.rentazo.ukclient.testing.Screens;
import ru.rentazo.ukclient.testing.StandInTest;
import ru.rentazo.ukclient.ui.authorize.AuthActivity;
import ru.rentazo.ukclient.ui.authorize.EnterAppFragment;
import ru.rentazo.ukclient.ui.authorize.SendCodeByEnterAppFragment;
import ru.rentazo.ukclient.ui.authorize.SliderFragment;
import ru.rentazo.ukclient.ui.authorize.SpbEmptyApartmentsFragment;
import ru.rentazo.ukclient.ui.authorize.UserFormFragment;
import ru.rentazo.ukclient.ui.root.RootActivity;
import ru.rentazo.ukclient.ui.root.RootMenuFragmentNew;

/** Choosing or adding the apartment at the end of sign-in, in AuthActivity. */
@RunWith(RobolectricTestRunner.class)
public class AuthApartmentsTest extends StandInTest {

    private DataManager dataManager;

    @Before
    public void setUp() {
        // The shared DataManager, used only to read the server's account list and the current
        // account.
        dataManager = ThisApp.getApp().sharedDataManager();
    }

    @Test
    public void aNamedPersonChoosesTheReleasedAccountAndLandsOnHome() {
        Activity auth = signInByCode(Backend.PHONE);
        // The list's adapter items must hold the same guids, in the same order, as the server's
        // account list.
        MyApartmentsFragment list = (MyApartmentsFragment) shown(auth);
        List<String> onServer = new ArrayList<>();
        for (LSAccount account : dataManager.getAccountList().blockingGet()) {
            onServer.add(account.getGuid());
        }
        List<String> shown = new ArrayList<>();
        for (Object item : list.apartmentsAdapter.items) {
            shown.add(((LSAccount) item).getGuid());
        }
        assertEquals(onServer, shown);

        // The row position comes from the released account's index in the shown list.
        rowOf(list.binding.recyclerApartments, shown.indexOf(Backend.RELEASED_ACCOUNT)).performClick();
        Screens.settle();
        // Screens.follow gives the activity AuthActivity handed on to; AuthActivity must be
        // finishing.
        Activity root = Screens.follow(auth);

        assertTrue(root instanceof RootActivity);
        assertTrue(auth.isFinishing());
        assertTrue(Screens.shownScreen(root, R.id.root_nav_host_fragment) instanceof RootMenuFragmentNew);
        assertEquals(Backend.RELEASED_ACCOUNT, dataManager.getCurrentAccount().getGuid());
    }

    @Test
    public void aPersonWithoutAccountsIsGreetedAndAddsOneByLoginToFinishSignIn() {
        TimeZone zone = TimeZone.getDefault();
        // a zone where it is now three at night
        int offset = Math.floorMod(3 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY), 24);
        TimeZone.setDefault(new SimpleTimeZone((offset > 14 ? offset - 24 : offset) * 3600000, "night"));
        Activity auth;
        try {
            auth = signInByCode("79990006001");
            UserFormFragment form = (UserFormFragment) shown(auth);
            form.binding.editTextName.setText("Ольга");
            form.binding.editTextFamily.setText("Смирнова");
            form.binding.buttonContinue.performClick();
            Screens.settle();
        } finally {
            // The default zone is restored in finally, so later tests run in the original zone
            // even if a step fails.
            TimeZone.setDefault(zone);
        }
        SpbEmptyApartmentsFragment empty = (SpbEmptyApartmentsFragment) shown(auth);
        // The greeting was built while the night zone was in force, so it must use the night
        // wording and white text.
        assertEquals("Доброй ночи, Ольга Смирнова", empty.binding.textGoodDay.getText().toString());
        assertEquals(Color.WHITE, empty.binding.textGoodDay.getCurrentTextColor());

        empty.binding.buttonAddApartment.performClick();
        Screens.settle();
        // The login option of the add dialog is chosen, and the account is then linked with the
        // right password.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_add_room_by_pass_and_login).performClick();
        Screens.settle();
        ((TextView) auth.findViewById(R.id.editTextLogin)).setText("sadovaya45");
        ((TextView) auth.findViewById(R.id.editTextPass)).setText("Kvartira45");
        Screens.settle(300);
        auth.findViewById(R.id.buttonAddApartmentByLogin).performClick();
        Screens.settle();
        Activity root = Screens.follow(auth);

        assertTrue(root instanceof RootActivity);
        assertTrue(auth.isFinishing());
        // The account linked by login must be the current one when RootActivity opens.
        assertEquals("a1f0c3d2-0000-4000-8000-000000000003", dataManager.getCurrentAccount().getGuid());
        assertTrue(Screens.shownScreen(root, R.id.root_nav_host_fragment) instanceof RootMenuFragmentNew);
    }

    private static Fragment shown(Activity activity) {
        return Screens.shownScreen(activity, R.id.navHostFragment);
    }

    /** From the slider: the phone, the terms accepted, the code asked by SMS and entered. */
    private static Activity signInByCode(String phone) {
        // Launching RootActivity signed out must hand on to AuthActivity, which starts on the
        // slider.
        Activity auth = Screens.launch(RootActivity.class);
        assertTrue(auth instanceof AuthActivity);
        ((SliderFragment) shown(auth)).binding.buttonEnterIntoTheApp.performClick();
        Screens.settle(300);
        EnterAppFragment enter = (EnterAppFragment) shown(auth);
        enter.binding.editTextPhoneNumber.setText(phone);
        enter.binding.checkBoxAccept.setChecked(true);
        enter.binding.buttonEnterBySms.performClick();
        Screens.settle();
        SendCodeByEnterAppFragment code = (SendCodeByEnterAppFragment) shown(auth);
        code.binding.editTextEnterCode.setText(Backend.server.lastCodeFor(phone));
        code.binding.buttonSendCode.performClick();
        Screens.settle();
        return auth;
    }

    /**
     * Lays the list out in a 1080 by 4000 box so a holder exists for the position, then returns
     * that row's view.
     */
    private static android.view.View rowOf(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
