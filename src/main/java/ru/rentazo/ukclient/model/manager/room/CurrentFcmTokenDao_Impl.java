/*
 * Keeps device messaging tokens in the Current_Fcm_token table, using the RoomDatabase passed to
 * the constructor. The constructor builds three reusable statement adapters: insert-or-replace,
 * delete by id and update by id. Each write method runs its adapter inside a transaction of its
 * own. Both read methods run the same unfiltered SELECT: getAll maps every row, and
 * getCurrentFcmToken maps only the first row or returns null. Each read closes its cursor and
 * releases its pooled query in a finally block.
 */
package ru.rentazo.ukclient.model.manager.room;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class CurrentFcmTokenDao_Impl implements CurrentFcmTokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FcmToken> __insertionAdapterOfFcmToken;

  private final EntityDeletionOrUpdateAdapter<FcmToken> __deletionAdapterOfFcmToken;

  private final EntityDeletionOrUpdateAdapter<FcmToken> __updateAdapterOfFcmToken;

  public CurrentFcmTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFcmToken = new EntityInsertionAdapter<FcmToken>(__db) {
      @Override
      public String createQuery() {
        // The column order sets the bind indices: id is parameter 1 and token is parameter 2. With
        // OR REPLACE, a row that breaks a uniqueness constraint is deleted before the new row is
        // written, so a clashing insert overwrites instead of failing.
        return "INSERT OR REPLACE INTO `Current_Fcm_token` (`id`,`token`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FcmToken value) {
        statement.bindLong(1, value.id);
        // A null token is bound as SQL NULL, because binding null through bindString throws.
        if (value.getToken() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getToken());
        }
      }
    };
    this.__deletionAdapterOfFcmToken = new EntityDeletionOrUpdateAdapter<FcmToken>(__db) {
      @Override
      public String createQuery() {
        // The match is on id alone, so the token is ignored; an id with no row deletes nothing and
        // raises no error.
        return "DELETE FROM `Current_Fcm_token` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FcmToken value) {
        statement.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfFcmToken = new EntityDeletionOrUpdateAdapter<FcmToken>(__db) {
      @Override
      public String createQuery() {
        // The id is bound at both 1 and 3, so the row is found by its id and keeps it. An id with
        // no row updates nothing, without any error.
        return "UPDATE OR REPLACE `Current_Fcm_token` SET `id` = ?,`token` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FcmToken value) {
        statement.bindLong(1, value.id);
        if (value.getToken() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getToken());
        }
        statement.bindLong(3, value.id);
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps directly to a long or a string.
    return Collections.emptyList();
  }

  @Override
  public void insertCurrentFcmToken(final FcmToken token) {
    // This throws inside a suspending transaction, and beginTransaction also refuses the main
    // thread unless the database allows main-thread queries.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFcmToken.insert(token);
      // Marking success lets endTransaction commit. If insert throws, for example on reading
      // value.id of a null token, endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCurrentFcmToken(final FcmToken token) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but the count is dropped, so a caller can't
      // tell whether a row existed.
      __deletionAdapterOfFcmToken.handle(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCurrentFcmToken(final FcmToken token) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFcmToken.handle(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FcmToken> getAll() {
    final String _sql = "SELECT * FROM Current_Fcm_token";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // This throws if the column is absent, so a schema that no longer matches this mapping fails
      // at once.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final List<FcmToken> _result = new ArrayList<FcmToken>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FcmToken _item;
        _item = new FcmToken();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.setToken(_tmpToken);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FcmToken getCurrentFcmToken() {
    final String _sql = "SELECT * FROM Current_Fcm_token";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final FcmToken _result;
      // There is no ORDER BY, so when several rows exist the result is whichever row the database
      // returns first.
      if (_cursor.moveToFirst()) {
        _result = new FcmToken();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result.setToken(_tmpToken);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
