/*
 * Declares access to stored LSAccount rows: read the current one or all of them, and insert,
 * update or delete one.
 */
package ru.rentazo.ukclient.model.manager.room;

import java.util.List;

import ru.rentazo.ukclient.model.request.auth.LSAccount;

public interface CurrentAccountDao {
    LSAccount getCurrentAccount();

    List<LSAccount> getAll();

    void insertCurrentAccount(LSAccount account);

    void updateCurrentAccount(LSAccount account);

    void deleteCurrentAccount(LSAccount account);
}
