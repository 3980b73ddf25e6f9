package ru.rentazo.ukclient.testing;

import androidx.core.content.FileProvider;

import com.squareup.picasso.Picasso;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import ru.rentazo.ukclient.model.PicassoManager;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.manager.auth.PostAppTokenRequest;
import ru.rentazo.ukclient.model.manager.room.FcmToken;
import ru.rentazo.ukclient.model.manager.room.AccountDataBase;
import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.model.request.auth.Person;
import ru.rentazo.ukclient.model.request.auth.PhoneConfirmRequest;
import ru.rentazo.ukclient.model.request.auth.PhoneConfirmValidateRequest;
import ru.rentazo.ukclient.stub.StandInServer;

/** The stand-in backend for tests: one server for the whole run, the app pointed at it. */
public final class Backend {

    /** The seed person's phone. */
    public static final String PHONE = "79991234567";

    /** The seed person's account that has a release, and the one without (a new lodger's). */
    public static final String RELEASED_ACCOUNT = "a1f0c3d2-0000-4000-8000-000000000001";
    public static final String LODGER_ACCOUNT = "a1f0c3d2-0000-4000-8000-000000000002";

    public static StandInServer server;

    private static Person seedPerson;

    private Backend() {
    }

    public static synchronized void start() throws Exception {
        if (server == null) {
            server = new StandInServer();
            server.start();
        }
        pointAtServer();
    }

    /**
     * Each Robolectric sandbox (one per graphics mode) has its own Backend and server, so the
     * settings are pointed at this one's before each use.
     */
    private static void pointAtServer() {
        server.useAsDefaultTrustStore();
        System.setProperty("ukclient.server", server.releaseDomain());
    }

    /**
     * An empty database and no release repository, as on a new install. ThisApp keeps the first
     * application it sees, FileProvider the folders it resolved and Picasso its instances, as one
     * process has one application; each test has its own, which is made current.
     */
    public static void signOut() {
        pointAtServer();
        try {
            Field shared = ThisApp.class.getDeclaredField("shared");
            shared.setAccessible(true);
            shared.set(null, RuntimeEnvironment.getApplication());
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            // Picasso's dispatcher thread ends with each test, so its instances go too.
            Field picassos = PicassoManager.class.getDeclaredField("shared");
            picassos.setAccessible(true);
            picassos.set(null, null);
            Field picasso = Picasso.class.getDeclaredField("singleton");
            picasso.setAccessible(true);
            picasso.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AccountDataBase.getInstance(ThisApp.getApp()).clearAllTables();
        ThisApp.getApp().removeOutdatedDataManager();
    }

    /**
     * Signs the seed person in as the app does (device token, phone code, validation) and stores
     * the person; with an account, also stores the person's first account that has a release.
     */
    public static Person signInSeedPerson(DataManager dataManager, boolean withAccount) {
        FcmToken token = new FcmToken();
        token.setToken("device-token-1");
        dataManager.insertCurrentFcmToken(token);
        if (seedPerson == null) {
            // The stand-in limits the codes a phone gets, so the run signs the seed person in once
            // and keeps the person (its token stays valid on the stand-in).
            seedPerson = signIn(dataManager, PHONE);
        }
        Person person = seedPerson;
        dataManager.insertCurrentPerson(person);
        if (withAccount) {
            useReleasedAccount(dataManager);
        }
        return person;
    }

    /**
     * The sign-in chain as the app runs it: the device token, a code for the phone, its
     * validation; returns the person that the stand-in gives (not stored).
     */
    public static Person signIn(DataManager dataManager, String phone) {
        dataManager.postAppToken(new PostAppTokenRequest(dataManager.getCurrentFcmToken().getToken())).blockingAwait();
        dataManager.getConfirmPhoneCode(new PhoneConfirmRequest(phone, "sms")).blockingAwait();
        return dataManager.sendValidateCode(new PhoneConfirmValidateRequest(phone, server.lastCodeFor(phone))).blockingGet();
    }

    /** Stores the person's first account that has a release as the current one. */
    public static LSAccount useReleasedAccount(DataManager dataManager) {
        List<LSAccount> accounts = dataManager.getAccountList().blockingGet();
        for (LSAccount account : accounts) {
            if (account.getRelease() != null) {
                dataManager.insertCurrentAccount(account);
                return account;
            }
        }
        throw new AssertionError("no account with a release");
    }
}
