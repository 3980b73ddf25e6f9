package ru.rentazo.ukclient.ui.aparments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.util.Base64;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.request.auth.AddAccountByLoginAndPassRequest;
import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.testing.Backend;
import ru.rentazo.ukclient.testing.Screens;
import ru.rentazo.ukclient.testing.StandInTest;
import ru.rentazo.ukclient.ui.appeal.lodger.ForUnconfirmedLodgerMainFragment;
import ru.rentazo.ukclient.ui.authorize.AddApartmentResultFragment;
import ru.rentazo.ukclient.ui.authorize.AddNewApartmentInfoFragment;
import ru.rentazo.ukclient.ui.root.RootActivity;
import ru.rentazo.ukclient.ui.root.RootMenuFragmentNew;

/** Apartments: choosing, adding (login and password, QR code, address), switching, deleting; the lodger's menu. */
@RunWith(RobolectricTestRunner.class)
public class ApartmentsTest extends StandInTest {

    /** The seed's account that no person has yet (login sadovaya45). */
    private static final String UNLINKED = "a1f0c3d2-0000-4000-8000-000000000003";

    private DataManager dataManager;

    @Before
    public void setUp() {
        dataManager = ThisApp.getApp().sharedDataManager();
    }

    @Test
    public void choosingAnApartmentAfterSignInOpensHomeWithItCurrent() {
        // The seed person is signed in with UNLINKED removed, so the account list appears first
        // instead of home.
        Activity activity = signedInWithoutApartment();
        assertTrue(Screens.shownScreen(activity, R.id.root_nav_host_fragment) instanceof MyApartmentsFragment);

        // Tapping the released account's row must make it current and move to home.
        rowOf(activity, R.id.recyclerApartments, Backend.RELEASED_ACCOUNT).performClick();
        Screens.settle();

        assertTrue(Screens.shownScreen(activity, R.id.root_nav_host_fragment) instanceof RootMenuFragmentNew);
        assertEquals(Backend.RELEASED_ACCOUNT, dataManager.getCurrentAccount().getGuid());
    }

    @Test
    public void addingByLoginAndPasswordShowsTheServersRefusalThenLinksTheAccount() {
        Activity activity = openAddDialogAndChoose(R.id.text_add_room_by_pass_and_login);
        ((TextView) activity.findViewById(R.id.editTextLogin)).setText("sadovaya45");
        ((TextView) activity.findViewById(R.id.editTextPass)).setText("wrong");
        // Waits 300 ms after typing before the click, as every login entry in these tests does.
        Screens.settle(300);
        activity.findViewById(R.id.buttonAddApartmentByLogin).performClick();
        Screens.settle();
        // A wrong password must surface as the server's refusal text in a toast, and nothing may
        // be linked.
        assertEquals("Неверный логин или пароль", ShadowToast.getTextOfLatestToast());
        assertFalse(linked().contains(UNLINKED));

        ((TextView) activity.findViewById(R.id.editTextPass)).setText("Kvartira45");
        // The same form, retried with the right password, must link UNLINKED and show the result
        // screen.
        Screens.settle(300);
        activity.findViewById(R.id.buttonAddApartmentByLogin).performClick();
        Screens.settle();

        assertTrue(Screens.shownScreen(activity, R.id.root_nav_host_fragment) instanceof AddApartmentResultFragment);
        assertTrue(linked().contains(UNLINKED));
    }

    @Test
    public void addingByTheTwoPartQrCodeLinksTheAccountAndMakesItCurrent() {
        Activity activity = openQrScreen();
        // The two-part code is a JSON array of two strings, each built by encrypted so the app's
        // decoding gives back the plain value; the reader view's callback is called directly
        // instead of scanning.
        JsonArray code = new JsonArray();
        code.add(encrypted("uk-sadovaya"));
        code.add(encrypted("qr-sadovaya-12-45"));

        assertTrue(((QRCodeReaderView) activity.findViewById(R.id.qrViewAddApartment)).onQRCodeDecoded(code.toString(), null));
        Screens.settle();

        assertTrue(linked().contains(UNLINKED));
        assertEquals(UNLINKED, dataManager.getCurrentAccount().getGuid());
        // rowOf throws an AssertionError when no row matches, so this also checks that the new
        // account is listed.
        assertTrue(rowOf(activity, R.id.recyclerApartments, UNLINKED).isShown());
    }

    @Test
    public void addingByAPaymentQrCodeLooksTheAccountNumberUp() {
        // A pipe-separated payment string carrying a PersAcc field: the app must find the account
        // by that number, link it and make it current.
        Activity activity = openQrScreen();

        ((QRCodeReaderView) activity.findViewById(R.id.qrViewAddApartment))
                .onQRCodeDecoded("ST00012|Name=УК|PersAcc=100200745|Sum=100", null);
        Screens.settle();

        assertTrue(linked().contains(UNLINKED));
        assertEquals(UNLINKED, dataManager.getCurrentAccount().getGuid());
    }

    @Test
    public void addingByAddressShowsFieldErrorsThenLinksTheAccount() {
        Activity activity = openAddDialogAndChoose(R.id.text_add_room_by_address);
        AddNewApartmentInfoFragment form = (AddNewApartmentInfoFragment) Screens.shownScreen(activity, R.id.root_nav_host_fragment);
        // Submitting the empty form must set errors on both the account-number field and the flat
        // field.
        form.binding.buttonAddApartmentInfo.performClick();
        Screens.settle();
        assertTrue(form.binding.textInputLayoutLsNumber.getError() != null);
        assertTrue(form.binding.textInputLayoutFlat.getError() != null);

        // The company is then chosen by typing a name and tapping the first suggestion; the form
        // is fetched again after each screen change.
        form = chooseAddress(activity, form);
        form.binding.editTextCompany.performClick();
        Screens.settle();
        ((TextView) activity.findViewById(R.id.editTextCompanyName)).setText("Садовая");
        Screens.settle();
        firstRow(activity.findViewById(R.id.recycler_company_names)).performClick();
        Screens.settle();
        form = (AddNewApartmentInfoFragment) Screens.shownScreen(activity, R.id.root_nav_host_fragment);
        form.binding.editTextFlat.setText("45");
        form.binding.editTextLsNumber.setText("100200745");
        form.binding.buttonAddApartmentInfo.performClick();
        Screens.settle();

        assertTrue(Screens.shownScreen(activity, R.id.root_nav_host_fragment) instanceof AddApartmentResultFragment);
        assertTrue(linked().contains(UNLINKED));
    }

    /** On the address form: the address searched and its first row chosen; returns the form shown again. */
    private static AddNewApartmentInfoFragment chooseAddress(Activity activity, AddNewApartmentInfoFragment form) {
        // Opens the address search, waits 2000 ms after typing the query, then takes the first
        // result row.
        form.binding.textAddress.performClick();
        Screens.settle();
        ((TextView) activity.findViewById(R.id.editTextAddressSearch)).setText("Садовая, д 12");
        Screens.settle(2000);
        firstRow(activity.findViewById(R.id.recyclerViewRoomAddresses)).performClick();
        Screens.settle();
        return (AddNewApartmentInfoFragment) Screens.shownScreen(activity, R.id.root_nav_host_fragment);
    }

    @Test
    public void theApartmentsListShowsAnApartmentAddedFromIt() {
        // Starting from home's list of rooms, the account is added by login; the result screen's
        // button must lead back to MyApartmentsFragment with the new row shown.
        Activity activity = chooseToAdd(roomsFromHome(), R.id.text_add_room_by_pass_and_login);
        ((TextView) activity.findViewById(R.id.editTextLogin)).setText("sadovaya45");
        ((TextView) activity.findViewById(R.id.editTextPass)).setText("Kvartira45");
        Screens.settle(300);
        activity.findViewById(R.id.buttonAddApartmentByLogin).performClick();
        Screens.settle();
        ((AddApartmentResultFragment) Screens.shownScreen(activity, R.id.root_nav_host_fragment)).binding.buttonGoToRoomManagement.performClick();
        Screens.settle();

        MyApartmentsFragment rooms = (MyApartmentsFragment) Screens.shownScreen(activity, R.id.root_nav_host_fragment);
        assertTrue(rowOf(rooms.binding.recyclerApartments, UNLINKED).isShown());
    }

    @Test
    public void addingByAddressWithoutACompanyListsTheNumbersAccountsAndAddsTheChosenOne() {
        // Without a company chosen, submitting leads to VckpApartmentsFragment, which lists the
        // accounts found for the number; tapping UNLINKED must add it and return to the list.
        Activity activity = chooseToAdd(roomsFromHome(), R.id.text_add_room_by_address);
        AddNewApartmentInfoFragment form = (AddNewApartmentInfoFragment) Screens.shownScreen(activity, R.id.root_nav_host_fragment);
        form = chooseAddress(activity, form);
        form.binding.editTextFlat.setText("45");
        form.binding.editTextLsNumber.setText("100200745");
        form.binding.buttonAddApartmentInfo.performClick();
        Screens.settle();
        VckpApartmentsFragment found = (VckpApartmentsFragment) Screens.shownScreen(activity, R.id.root_nav_host_fragment);
        rowOf(found.binding.recyclerApartments, UNLINKED).performClick();
        Screens.settle();

        MyApartmentsFragment rooms = (MyApartmentsFragment) Screens.shownScreen(activity, R.id.root_nav_host_fragment);
        assertTrue(rowOf(rooms.binding.recyclerApartments, UNLINKED).isShown());
    }

    @Test
    public void switchingFromHomeAndSwipingAwayChangeTheCurrentAccountAndTheList() throws Exception {
        // Before launch, the released account is made current and UNLINKED is linked through the
        // DataManager, so home's address dialog lists both accounts.
        Backend.signInSeedPerson(dataManager, false);
        Backend.useReleasedAccount(dataManager);
        dataManager.requestAddApartmentByLoginAndPass(new AddAccountByLoginAndPassRequest("sadovaya45", "Kvartira45")).blockingGet();
        Activity activity = Screens.launch(RootActivity.class);

        ((RootMenuFragmentNew) Screens.shownScreen(activity, R.id.root_nav_host_fragment)).binding.cardViewAddress.performClick();
        Screens.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing UNLINKED in the dialog's list must make it the current account.
        rowOf(dialog.findViewById(R.id.recycler_view), UNLINKED).performClick();
        Screens.settle();
        assertEquals(UNLINKED, dataManager.getCurrentAccount().getGuid());

        // The released account is made current again, so the swipe step can check that the current
        // account cannot be swiped.
        Backend.useReleasedAccount(dataManager);
        ((RootMenuFragmentNew) Screens.shownScreen(activity, R.id.root_nav_host_fragment)).binding.cardViewAddress.performClick();
        Screens.settle();
        // The dialog's action text opens MyApartmentsFragment.
        ShadowDialog.getLatestDialog().findViewById(R.id.action_text).performClick();
        Screens.settle();
        MyApartmentsFragment rooms = (MyApartmentsFragment) Screens.shownScreen(activity, R.id.root_nav_host_fragment);
        RecyclerView list = rooms.binding.recyclerApartments;
        ItemTouchHelper.Callback swipe = swipeCallback(rooms.touchHelper);
        // Movement flags of 0 for the current account's row mean it cannot be swiped away.
        assertEquals(0, swipe.getMovementFlags(list, holderOf(list, Backend.RELEASED_ACCOUNT)));
        // onSwiped is called directly with LEFT, without a touch gesture; it must unlink UNLINKED,
        // show the success toast and leave the released account current.
        swipe.onSwiped(holderOf(list, UNLINKED), ItemTouchHelper.LEFT);
        Screens.settle();

        assertFalse(linked().contains(UNLINKED));
        assertEquals("Помещение успешно удалено!", ShadowToast.getTextOfLatestToast());
        assertEquals(Backend.RELEASED_ACCOUNT, dataManager.getCurrentAccount().getGuid());
    }

    @Test
    public void aLodgerWithoutReleaseGetsTheLodgerMenuAndTheServerHisRequest() {
        // The lodger account is picked out of the server's list and stored as current; the lodger
        // request count is taken before launch.
        Backend.signInSeedPerson(dataManager, false);
        for (LSAccount account : dataManager.getAccountList().blockingGet()) {
            if (account.getGuid().equals(Backend.LODGER_ACCOUNT)) {
                dataManager.insertCurrentAccount(account);
            }
        }
        int before = lodgerRequests();

        Activity activity = Screens.launch(RootActivity.class);

        assertTrue(Screens.shownScreen(activity, R.id.root_nav_host_fragment) instanceof ForUnconfirmedLodgerMainFragment);
        assertEquals(before + 1, lodgerRequests());
    }

    private Activity signedInWithoutApartment() {
        Backend.signInSeedPerson(dataManager, false);
        if (linked().contains(UNLINKED)) {
            dataManager.deleteAccount(UNLINKED).blockingAwait();
        }
        return Screens.launch(RootActivity.class);
    }

    private Activity openAddDialogAndChoose(int option) {
        return chooseToAdd(signedInWithoutApartment(), option);
    }

    /** "Мои помещения" opened from home's address card, the seed's account with a release current. */
    private Activity roomsFromHome() {
        Backend.signInSeedPerson(dataManager, true);
        if (linked().contains(UNLINKED)) {
            dataManager.deleteAccount(UNLINKED).blockingAwait();
        }
        Activity activity = Screens.launch(RootActivity.class);
        ((RootMenuFragmentNew) Screens.shownScreen(activity, R.id.root_nav_host_fragment)).binding.cardViewAddress.performClick();
        Screens.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.action_text).performClick();
        Screens.settle();
        return activity;
    }

    /**
     * Clicks the add button, then the given option in the dialog that appears, settling after each
     * step.
     */
    private Activity chooseToAdd(Activity activity, int option) {
        activity.findViewById(R.id.buttonAddApartment).performClick();
        Screens.settle();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        Screens.settle();
        return activity;
    }

    private Activity openQrScreen() {
        // Camera permission is granted first, because the QR option opens a camera reader view.
        Shadows.shadowOf(ThisApp.getApp()).grantPermissions(android.Manifest.permission.CAMERA);
        return openAddDialogAndChoose(R.id.text_add_room_by_qr_code_in_quittance);
    }

    /** The text that ThisApp.encryptDecrypt turns back into the given one. */
    private static String encrypted(String plain) {
        // The plain text is Base64-encoded, passed through ThisApp.encryptDecrypt, and the result
        // is Base64-encoded again; both encodings use NO_WRAP, so no line breaks are added.
        String xored = ThisApp.encryptDecrypt(Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        return Base64.encodeToString(xored.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The guids of the person's accounts as the stand-in has them. */
    private List<String> linked() {
        List<String> guids = new ArrayList<>();
        for (LSAccount account : dataManager.getAccountList().blockingGet()) {
            guids.add(account.getGuid());
        }
        return guids;
    }

    private static int lodgerRequests() {
        int count = 0;
        for (JsonObject request : Backend.server.lodgerRequests()) {
            count += Backend.LODGER_ACCOUNT.equals(request.get("account").getAsString()) ? 1 : 0;
        }
        return count;
    }

    private static android.view.View rowOf(Activity activity, int listId, String guid) {
        return rowOf(activity.findViewById(listId), guid);
    }

    private static android.view.View rowOf(RecyclerView list, String guid) {
        return holderOf(list, guid).itemView;
    }

    private static RecyclerView.ViewHolder holderOf(RecyclerView list, String guid) {
        // measure(0, 0) and a layout of 1080 by 4000 give the list room to create a holder for
        // each row; a row placed beyond that height has no holder, and null would be returned for
        // it.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Rows are matched by the adapter's item, not by the view; items that are not
            // LSAccount are skipped.
            Object item = itemAt(list.getAdapter(), i);
            if (item instanceof LSAccount && guid.equals(((LSAccount) item).getGuid())) {
                return holder;
            }
        }
        // Reached only when no item matches the guid, which fails the calling test.
        throw new AssertionError("no row for " + guid);
    }

    private static android.view.View firstRow(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static Object itemAt(RecyclerView.Adapter<?> adapter, int position) {
        try {
            // getField finds only public fields, inherited ones included, so the adapter must
            // expose a public items list; otherwise the lookup fails as an AssertionError.
            Field items = adapter.getClass().getField("items");
            return ((List<?>) items.get(adapter)).get(position);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static ItemTouchHelper.Callback swipeCallback(ItemTouchHelper helper) throws Exception {
        // getDeclaredField and setAccessible are needed because mCallback is a private field of
        // ItemTouchHelper.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        return (ItemTouchHelper.Callback) callback.get(helper);
    }
}
