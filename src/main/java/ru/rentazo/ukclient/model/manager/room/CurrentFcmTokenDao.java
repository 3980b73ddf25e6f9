/*
 * Declares the operations to list, read, insert, update and delete stored FcmToken records.
 */
package ru.rentazo.ukclient.model.manager.room;

import java.util.List;

public interface CurrentFcmTokenDao {

    List<FcmToken> getAll();

    FcmToken getCurrentFcmToken();

    void insertCurrentFcmToken(FcmToken token);

    void updateCurrentFcmToken(FcmToken token);

    void deleteCurrentFcmToken(FcmToken token);

}
