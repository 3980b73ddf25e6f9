/*
 * Checks CacheProvider over the Room AccountDataBase through the ICached interface. The current
 * account, person and push token are each stored, read back, changed and deleted. setUp empties
 * every table, so each test starts with no stored rows. The assertions show that inserting another
 * account leaves a single row and that the newest token becomes current.
 */
package ru.rentazo.ukclient.model.manager.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.manager.ICached;
import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.model.request.auth.Person;
import ru.rentazo.ukclient.model.request.auth.Release;

/** The current account, person and push token as ThisApp stores them. */
@RunWith(RobolectricTestRunner.class)
public class AccountDataBaseTest {

    private ICached cached;

    @Before
    public void setUp() {
        ThisApp app = ApplicationProvider.getApplicationContext();
        // The tables are cleared before the provider is built, so a row left by another test
        // cannot be read back here.
        AccountDataBase.getInstance(app).clearAllTables();
        cached = new CacheProvider(AccountDataBase.getInstance(app));
    }

    @Test
    public void accountWithItsReleaseIsStoredReplacedAndDeleted() {
        LSAccount account = new LSAccount();
        account.setGuid("acc-1");
        account.setNumber("100200");
        account.setLat(59.93);
        Release release = new Release();
        release.setDomain("localhost:8443");
        release.setGuidInRelease("rel-1");
        account.setRelease(release);
        // The release is stored together with the account and comes back as a nested object.
        cached.insertCurrentAccount(account);

        LSAccount stored = cached.getCurrentAccount();
        assertEquals("acc-1", stored.getGuid());
        // The comparison uses a delta of 0, so the latitude must come back exactly as it was set.
        assertEquals(59.93, stored.getLat(), 0.0);
        assertEquals("localhost:8443", stored.getRelease().getDomain());
        assertEquals("rel-1", stored.getRelease().getGuidInRelease());

        LSAccount other = new LSAccount();
        other.setGuid("acc-2");
        // Inserting a different account replaces the stored one: one row remains, and its release
        // is null instead of being carried over.
        cached.insertCurrentAccount(other);
        assertEquals(1, AccountDataBase.getInstance(ApplicationProvider.getApplicationContext()).currentAccountDao().getAll().size());
        assertEquals("acc-2", cached.getCurrentAccount().getGuid());
        assertNull(cached.getCurrentAccount().getRelease());

        other.setNumber("7");
        // updateCurrentAccount changes the stored account, and the new number is read back.
        cached.updateCurrentAccount(other);
        assertEquals("7", cached.getCurrentAccount().getNumber());

        cached.deleteCurrentAccount(other);
        // After deletion the getter returns null instead of throwing.
        assertNull(cached.getCurrentAccount());
    }

    @Test
    public void personAndPushTokenAreKeptAsOneRowEach() {
        Person person = new Person();
        person.setToken("person-token");
        person.setPhone("+79990001122");
        cached.insertCurrentPerson(person);
        assertEquals("person-token", cached.getCurrentPerson().getToken());
        person.setToken("renewed");
        // The person follows the same rules: an update is read back, and after deletion the getter
        // returns null.
        cached.updateCurrentPerson(person);
        assertEquals("renewed", cached.getCurrentPerson().getToken());
        cached.deleteCurrentPerson(person);
        assertNull(cached.getCurrentPerson());

        FcmToken token = new FcmToken();
        token.setToken("fcm-1");
        cached.insertCurrentFcmToken(token);
        FcmToken next = new FcmToken();
        next.setToken("fcm-2");
        // After a second token is inserted, the newest one is current, and deleting it leaves the
        // getter returning null.
        cached.insertCurrentFcmToken(next);
        assertEquals("fcm-2", cached.getCurrentFcmToken().getToken());
        cached.deleteCurrentFcmToken(next);
        assertNull(cached.getCurrentFcmToken());
    }
}
