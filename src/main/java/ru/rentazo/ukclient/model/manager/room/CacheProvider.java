/*
 * Implements ICached by handing each get, insert, update and delete call for the current account,
 * person or FCM token straight to the matching DAO. The three DAOs are fetched once from the
 * database when the provider is built. No logic is added here, so threading, conflict handling and
 * empty-table results all come from the DAOs. CurrentAccountDao.getAll is not exposed through this
 * class.
 */
package ru.rentazo.ukclient.model.manager.room;

import ru.rentazo.ukclient.model.manager.ICached;
import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.model.request.auth.Person;

public class CacheProvider implements ICached {

    private final CurrentAccountDao accountDao;
    private final CurrentPersonDao personDao;
    private final CurrentFcmTokenDao fcmTokenDao;

    /**
     * The database's DAO getters return one cached instance each, so keeping them in fields gives
     * the same objects as calling the getters on every use.
     */
    public CacheProvider(AccountDataBase db) {
        this.accountDao = db.currentAccountDao();
        this.personDao = db.currentPersonDao();
        this.fcmTokenDao = db.currentFcmTokenDao();
    }

    @Override
    public void deleteCurrentAccount(LSAccount currentAccount) {
        accountDao.deleteCurrentAccount(currentAccount);
    }

    @Override
    public void deleteCurrentFcmToken(FcmToken currentFcmToken) {
        fcmTokenDao.deleteCurrentFcmToken(currentFcmToken);
    }

    @Override
    public void deleteCurrentPerson(Person currentPerson) {
        personDao.deleteCurrentPerson(currentPerson);
    }

    @Override
    public LSAccount getCurrentAccount() {
        return accountDao.getCurrentAccount();
    }

    @Override
    public FcmToken getCurrentFcmToken() {
        return fcmTokenDao.getCurrentFcmToken();
    }

    @Override
    public Person getCurrentPerson() {
        return personDao.getCurrentPerson();
    }

    @Override
    public void insertCurrentAccount(LSAccount currentAccount) {
        accountDao.insertCurrentAccount(currentAccount);
    }

    @Override
    public void insertCurrentFcmToken(FcmToken currentFcmToken) {
        fcmTokenDao.insertCurrentFcmToken(currentFcmToken);
    }

    @Override
    public void insertCurrentPerson(Person currentPerson) {
        personDao.insertCurrentPerson(currentPerson);
    }

    @Override
    public void updateCurrentAccount(LSAccount currentAccount) {
        accountDao.updateCurrentAccount(currentAccount);
    }

    @Override
    public void updateCurrentFcmToken(FcmToken currentFcmToken) {
        fcmTokenDao.updateCurrentFcmToken(currentFcmToken);
    }

    @Override
    public void updateCurrentPerson(Person currentPerson) {
        personDao.updateCurrentPerson(currentPerson);
    }
}
