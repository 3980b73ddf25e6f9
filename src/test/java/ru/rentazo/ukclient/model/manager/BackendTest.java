package ru.rentazo.ukclient.model.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.PaymentApi;
import ru.rentazo.ukclient.model.api.appeal.AppealApi;
import ru.rentazo.ukclient.model.manager.room.FcmToken;
import ru.rentazo.ukclient.model.request.appeal.AppealListRequest;
import ru.rentazo.ukclient.model.request.appeal.AppealRequest;
import ru.rentazo.ukclient.model.request.auth.AddAccountByAddressRequest;
import ru.rentazo.ukclient.model.request.auth.AddAccountByAddressResponse;
import ru.rentazo.ukclient.model.request.auth.AddAccountByLoginAndPassRequest;
import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.model.request.auth.Person;
import ru.rentazo.ukclient.model.request.auth.PhoneConfirmValidateRequest;
import ru.rentazo.ukclient.model.request.payment.PaymentListRequest;
import ru.rentazo.ukclient.testing.Backend;
import ru.rentazo.ukclient.testing.StandInTest;
import unnamed.AppealScope;

/** The app's DataManager and repositories against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest extends StandInTest {

    private static final String PHONE = Backend.PHONE;

    private DataManager dataManager;

    @Before
    public void setUp() {
        // This is the same shared instance the app uses, so any person or account stored through
        // it affects the calls that follow.
        dataManager = ThisApp.getApp().sharedDataManager();
    }

    private Person signIn() {
        return Backend.signInSeedPerson(dataManager, false);
    }

    @Test
    public void signInChainGivesThePersonAndItsAccounts() {
        // A device token must be stored before signing in, because Backend.signIn first posts the
        // stored token.
        FcmToken token = new FcmToken();
        token.setToken("device-token-1");
        dataManager.insertCurrentFcmToken(token);
        // signIn does not store the person, so it is inserted explicitly before the account list
        // is requested.
        Person person = Backend.signIn(dataManager, PHONE);
        assertNotNull(person.getToken());
        dataManager.insertCurrentPerson(person);

        List<LSAccount> accounts = dataManager.getAccountList().blockingGet();
        assertEquals(2, accounts.size());
        assertTrue(accounts.stream().anyMatch(a -> a.getRelease() != null
                && Backend.server.releaseDomain().equals(a.getRelease().getDomain())));
        assertTrue(accounts.stream().anyMatch(a -> a.getRelease() == null && a.getApiToken() == null));
    }

    @Test
    public void releaseCallsReadEachEnvelopeForm() {
        signIn();
        // Stores the account that has a release as current before the payment, appeal and counter
        // calls.
        Backend.useReleasedAccount(dataManager);

        // The requests start at 0 and 10. The first page must hold exactly ten payments, and its
        // first guid must differ from the second page's.
        List<PaymentApi> firstPage = dataManager.getPaymentList(new PaymentListRequest(0L)).blockingGet().getList();
        List<PaymentApi> secondPage = dataManager.getPaymentList(new PaymentListRequest(10L)).blockingGet().getList();
        assertEquals(10, firstPage.size());
        assertFalse(secondPage.isEmpty());
        assertNotEquals(firstPage.get(0).getGuid(), secondPage.get(0).getGuid());

        // A listed appeal is fetched again on its own, so both the list form and the single-item
        // form of the envelope are read.
        AppealApi listed = dataManager.getAllAppealList(new AppealListRequest(0, 10, AppealScope.Active, false))
                .blockingGet().get(0);
        AppealApi appeal = dataManager.getAppeal(new AppealRequest(listed.getGuid())).blockingGet();
        assertEquals(listed.getGuid(), appeal.getGuid());
        assertNotNull(appeal.getStatus().getSlug());

        // Any count that is not negative passes; the check only shows that the counter response is
        // read.
        assertTrue(dataManager.getMenuItemNotificationCount("appeal").blockingGet() >= 0);
    }

    @Test
    public void repositoriesPassOnTheServersErrors() {
        signIn();

        // ignoreElement().blockingGet() returns the error instead of throwing it, and returns null
        // on success, hence the assertNotNull.
        Throwable wrongPassword = dataManager.requestAddApartmentByLoginAndPass(
                new AddAccountByLoginAndPassRequest("sadovaya45", "wrong")).ignoreElement().blockingGet();
        assertNotNull(wrongPassword);
        assertFalse(wrongPassword.getMessage().isEmpty());

        // An empty request is answered as a response, not as an error, and that response carries
        // per-field validation errors.
        AddAccountByAddressResponse invalid = dataManager.requestAddApartmentByAddress(new AddAccountByAddressRequest())
                .blockingGet();
        assertFalse(invalid.isSuccess());
        assertFalse(invalid.getFieldValidateErrorResponse().getErrorFields().isEmpty());

        // Validating with a code other than the one the server issued ends in an error, which is
        // returned the same way.
        Throwable wrongCode = dataManager.sendValidateCode(new PhoneConfirmValidateRequest(PHONE, "0000"))
                .ignoreElement().blockingGet();
        assertNotNull(wrongCode);
    }
}
