/*
 * Contract for locally held session state: the current person, the current account and the current
 * FCM token, each with get, insert, update and delete. The interceptors read these values on each
 * intercepted request to build their Authorization headers.
 */
package ru.rentazo.ukclient.model.manager;

import ru.rentazo.ukclient.model.manager.room.FcmToken;
import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.model.request.auth.Person;

public interface ICached {

    Person getCurrentPerson();

    LSAccount getCurrentAccount();

    void insertCurrentPerson(Person person);

    void insertCurrentAccount(LSAccount lsAccount);

    void updateCurrentPerson(Person person);

    void updateCurrentAccount(LSAccount lsAccount);

    void deleteCurrentPerson(Person person);

    void deleteCurrentAccount(LSAccount lsAccount);


    FcmToken getCurrentFcmToken();

    void insertCurrentFcmToken(FcmToken fcmToken);

    void updateCurrentFcmToken(FcmToken fcmToken);

    void deleteCurrentFcmToken(FcmToken fcmToken);


}
