package ru.rentazo.ukclient.testing;

import java.util.List;

import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.manager.room.AccountDataBase;
import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.stub.StandInServer;

/** The stand-in backend for tests: one server for the whole run, the app pointed at it. */
public final class Backend {

    public static StandInServer server;

    private Backend() {
    }

    public static synchronized void start() throws Exception {
        if (server == null) {
            server = new StandInServer();
            server.start();
            server.useAsDefaultTrustStore();
            System.setProperty("ukclient.server", server.releaseDomain());
        }
    }

    public static void stop() {
    }

    /** An empty database and no release repository, as on a new install. */
    public static void signOut() {
        AccountDataBase.getInstance(ThisApp.getApp()).clearAllTables();
        ThisApp.getApp().removeOutdatedDataManager();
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
