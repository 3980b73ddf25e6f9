/*
 * Checks the personal account screens against the released account's server state: the summary's
 * money and address fields, the pay entry opening a payment page, paging through receipts and
 * payments, and saving a receipt PDF for a viewer. setUp starts a signed-in RootActivity before
 * each test. Every test reaches its screen through tap, which scrolls to a home tile or submenu
 * row, settles, clicks and settles again. The fixed screen size on the class keeps the summary's
 * submenu laid out, so its rows can be found.
 */
package ru.rentazo.ukclient.ui.ls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.request.auth.ServiceItem;
import ru.rentazo.ukclient.testing.Backend;
import ru.rentazo.ukclient.testing.Screens;
import ru.rentazo.ukclient.testing.StandInTest;
import ru.rentazo.ukclient.ui.invoice.ServicesInvoiceListFragment;
import ru.rentazo.ukclient.ui.payment.PaymentListFragment;
import ru.rentazo.ukclient.ui.root.RootActivity;
import ru.rentazo.ukclient.ui.root.RootMenuFragmentNew;
import unnamed.Resource;

/**
 * The personal account and money (jobs 23 to 26), from the app's start with the seed person
 * signed in: the summary, paying the receipt, the accruals with their PDFs, the payment history.
 * A phone-sized screen, so that the summary's submenu fits below it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PersonalAccountTest extends StandInTest {

    /**
     * Guid of the payment service that the pay entry looks up among the account's services,
     * wherever it stands in the list.
     */
    private static final String PAYMENT_SERVICE = "40038e4d-dfec-46af-862a-029ac8e4744d";

    /** Home's tiles and the summary's submenu entries used here. */
    private static final int TILE_ACCOUNT = 0;
    /**
     * These are adapter positions, so reordering home's tiles or the submenu changes which screen
     * a test opens.
     */
    private static final int TILE_PAYMENTS = 5;
    private static final int ENTRY_PAY = 0;
    private static final int ENTRY_RECEIPTS = 1;

    /**
     * Replaced by setUp before every test.
     */
    private RootActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = (RootActivity) Screens.startSignedIn();
    }

    @Test
    public void theSummaryShowsTheServersBalanceLastChargeAndAccount() {
        LsFragment ls = openSummary();

        // Amounts are compared with spaces removed and the decimal point turned into a comma, e.g.
        // a saldo of 1234.50 shown as 1 234,50 руб. compares as 1234,50руб.
        JsonObject accountLs = release().getAsJsonObject("accountLs");
        assertEquals(accountLs.get("saldo").getAsString().replace('.', ',') + "руб.", plain(ls.binding.textSaldo));
        assertEquals(accountLs.get("lastCharge").getAsString().replace('.', ',') + "руб.", plain(ls.binding.textCurrentInvoice));
        // A negative saldo is paid in advance: nothing to pay.
        assertEquals("0руб.", plain(ls.binding.textSumToPay));
        assertEquals(accountLs.get("name").getAsString(), ls.binding.textNumberPersonalAccount.getText().toString());
        assertEquals(release().getAsJsonObject("account").getAsJsonObject("flat").get("address").getAsString(),
                ls.binding.textApartmentAddress.getText().toString());
        // The submenu holds three entries, and ENTRY_PAY and ENTRY_RECEIPTS are its first two.
        assertEquals(3, ls.binding.recyclerSubMenu.getAdapter().getItemCount());
    }

    @Test
    public void payOpensThePaymentServicesPageAndTheSummaryReloadsOnReturn() {
        LsFragment ls = openSummary();
        // The current summary is kept, to prove later that returning from the payment page loads a
        // new one.
        Object summary = ls.viewModel.contentData.getValue();

        tap(ls.binding.recyclerSubMenu, ENTRY_PAY);

        Intent browser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // With the service in its usual place, the page opened is the server's pay form for
        // utilities.
        assertEquals(Backend.server.baseUrl() + "pay/form?service=utilities", browser.getDataString());
        // Pause, stop, restart, start and resume act out leaving for the browser and coming back,
        // which must reload the summary.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnRestart(activity);
        instrumentation.callActivityOnStart(activity);
        instrumentation.callActivityOnResume(activity);
        Screens.settle();
        // A different object that carries data shows that a reload finished, rather than the old
        // value staying in place.
        assertNotSame(summary, ls.viewModel.contentData.getValue());
        assertTrue(((Resource) ls.viewModel.contentData.getValue()).data != null);
    }

    @Test
    public void payFindsTheServiceWhereverItIsListedAndWithoutItSaysItIsNotConnected() {
        LsFragment ls = openSummary();
        // A copy of the services is edited, so the payment entry can be moved or dropped, and only
        // setValue hands each variant to the view model.
        List<ServiceItem> services = new ArrayList<>(activity.serviceViewModel.services.getValue());
        ServiceItem payment = null;
        for (ServiceItem service : services) {
            if (PAYMENT_SERVICE.equals(service.getGuid())) {
                payment = service;
            }
        }
        services.remove(payment);

        // Listed last.
        List<ServiceItem> paymentLast = new ArrayList<>(services);
        paymentLast.add(payment);
        activity.serviceViewModel.services.setValue(paymentLast);
        tap(ls.binding.recyclerSubMenu, ENTRY_PAY);
        // Listed last, the service's own url is still the one opened.
        assertEquals(payment.getUrl(), Shadows.shadowOf(activity).getNextStartedActivity().getDataString());

        // Not among the account's services.
        activity.serviceViewModel.services.setValue(services);
        tap(ls.binding.recyclerSubMenu, ENTRY_PAY);
        // Without the service nothing is started, and a toast says payment is not connected.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        assertEquals("Сервис оплаты не подключен", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void receiptsPagePastTenAndARowsPdfIsSavedAndOfferedToAViewer() throws Exception {
        tap(openSummary().binding.recyclerSubMenu, ENTRY_RECEIPTS);
        ServicesInvoiceListFragment invoices = (ServicesInvoiceListFragment) shown();
        int total = release().getAsJsonArray("invoices").size();
        // Only the first ten receipts load at first. Scrolling to the end loads the rest, and a
        // second scroll must add nothing once all are shown.
        assertEquals(10, invoices.adapter.getItemCount());

        RecyclerView list = inner(invoices.binding.recyclerView);
        scrollToEnd(list);
        assertEquals(total, invoices.adapter.getItemCount());
        scrollToEnd(list);
        assertEquals(total, invoices.adapter.getItemCount());

        // The first receipt has no PDF yet: the row says so and asks nothing.
        tap(list, 0);
        assertEquals("Квитанция недоступна", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        // The second receipt has a PDF. Tapping it saves the file to the cache as invoice plus the
        // guid plus .pdf, and opens it with a VIEW intent of type application/pdf through a
        // content URI under the package's authority.
        tap(list, 1);
        String guid = release().getAsJsonArray("invoices").get(1).getAsJsonObject().get("guid").getAsString();
        // The same PDF is fetched straight from the server, so its bytes can be compared with the
        // saved file.
        byte[] served = pdfFromServer(guid);
        assertTrue(served.length > 0);
        Intent viewer = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("content://" + activity.getPackageName() + "/cache/invoice" + guid + ".pdf", viewer.getDataString());
        assertArrayEquals(served, read(new FileInputStream(new File(activity.getCacheDir(), "invoice" + guid + ".pdf"))));
    }

    @Test
    public void thePaymentHistoryPagesPastTenAsTheListScrolls() {
        tap(home().binding.recyclerMainMenu, TILE_PAYMENTS);
        PaymentListFragment payments = (PaymentListFragment) shown();
        int total = release().getAsJsonArray("payments").size();
        // Payments page the same way as receipts: ten at first, all of them after one scroll to
        // the end, and no more after a second scroll.
        assertEquals(10, payments.adapter.getItemCount());

        scrollToEnd(inner(payments.binding.recyclerPayments));
        assertEquals(total, payments.adapter.getItemCount());
        scrollToEnd(inner(payments.binding.recyclerPayments));
        assertEquals(total, payments.adapter.getItemCount());
    }

    private LsFragment openSummary() {
        tap(home().binding.recyclerMainMenu, TILE_ACCOUNT);
        return (LsFragment) shown();
    }

    private RootMenuFragmentNew home() {
        return (RootMenuFragmentNew) shown();
    }

    private Fragment shown() {
        return Screens.shownScreen(activity, R.id.root_nav_host_fragment);
    }

    private static JsonObject release() {
        return Backend.server.releaseState(Backend.RELEASED_ACCOUNT);
    }

    /** The shown text without its (possibly non-breaking) spaces. */
    private static String plain(android.widget.TextView view) {
        // Strips ordinary whitespace, the no-break space and the narrow no-break space, any of
        // which number formatting may put between digit groups, e.g. 1 234,50 becomes 1234,50.
        return view.getText().toString().replaceAll("[\\s\\u00a0\\u202f]", "");
    }

    /** The list inside a SuperRecyclerView. */
    private static RecyclerView inner(View view) {
        // Takes the wrapper's first child as the list, so the wrapper must put its RecyclerView
        // first.
        return (RecyclerView) ((ViewGroup) view).getChildAt(0);
    }

    private static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // The longer settle lets the list lay out the target row, since a row that is not laid out
        // has no holder to click.
        Screens.settle(300);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screens.settle();
    }

    private static void scrollToEnd(RecyclerView list) {
        // Reaching the last loaded row is what the paging tests rely on to load the next page, and
        // the settle lets that load finish.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Screens.settle();
    }

    /** The invoice's PDF as the stand-in serves it to the account. */
    private static byte[] pdfFromServer(String guid) throws Exception {
        // Builds the release domain's PDF address for the invoice and sends the current account's
        // API token as a bearer header.
        URLConnection connection = new URL("https://" + Backend.server.releaseDomain() + "/api/v1807/servicesInvoice/" + guid + "/pdf").openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + ThisApp.getApp().sharedDataManager().getCurrentAccount().getApiToken());
        return read(connection.getInputStream());
    }

    /**
     * Copies the stream in 8 KB chunks until read stops returning data, and try-with-resources
     * closes it even when a read throws.
     */
    private static byte[] read(InputStream in) throws Exception {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
