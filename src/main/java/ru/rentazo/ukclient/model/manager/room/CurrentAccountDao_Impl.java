/*
 * Stores and loads LSAccount records in the SQLite table Current_Account through Room's
 * RoomDatabase. The constructor builds three statement adapters once: insert, delete and update.
 * Each adapter carries its SQL and the code that binds an LSAccount's fields to that SQL's
 * placeholders. The write methods run one adapter call inside a transaction. The read methods run
 * SELECT * and rebuild each row into an LSAccount. The nested Release has no table of its own: its
 * four fields are stored as the last four columns of the account row and regrouped when a row is
 * read. The field list and the binding indexes must stay in the same order in the insert SQL, the
 * update SQL and both bind methods.
 */
package ru.rentazo.ukclient.model.manager.room;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.model.request.auth.Release;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements CurrentAccountDao against one Room database. All state is final and set in the
 * constructor, so each method only reads the shared adapters and database handle.
 */
public final class CurrentAccountDao_Impl implements CurrentAccountDao {
  /**
   * Database handle that every query, transaction and adapter in this class goes through.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole LSAccount row with INSERT OR REPLACE; used only by insertCurrentAccount.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLSAccount;

  /**
   * Deletes a row by its id alone; used only by deleteCurrentAccount.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLSAccount;

  /**
   * Rewrites every column of the row whose id matches; used only by updateCurrentAccount.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLSAccount;

  /**
   * Each adapter receives the same database handle so its statements run on the connection and
   * inside the transaction that the calling method opened.
   */
  public CurrentAccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLSAccount = new EntityInsertionAdapter<LSAccount>(__db) {
      @Override
      public String createQuery() {
        // The 26 placeholders follow the column list in order, so placeholder n takes the nth
        // column, which bind fills at index n. If a new row collides with an existing row's unique
        // key, SQLite's OR REPLACE deletes the old row and inserts the new one instead of raising
        // an error.
        return "INSERT OR REPLACE INTO `Current_Account` (`id`,`token`,`guid`,`releaseGuid`,`apiToken`,`apiTokenLimit`,`number`,`building`,`flat`,`phone`,`forename`,`surname`,`middlename`,`company`,`lat`,`lng`,`createdAt`,`updatedAt`,`company_guid`,`owner`,`fiasGuid`,`isChatable`,`guidInRelease`,`domain`,`releaseCreatedAt`,`releaseUpdatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LSAccount value) {
        // id is a primitive field, so it is bound straight away with no null branch; index 1 is
        // the id column.
        stmt.bindLong(1, value.id);
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGuid());
        }
        if (value.getReleaseGuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReleaseGuid());
        }
        if (value.getApiToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApiToken());
        }
        if (value.getApiTokenLimit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getApiTokenLimit());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNumber());
        }
        if (value.getBuilding() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBuilding());
        }
        if (value.getFlat() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFlat());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhone());
        }
        if (value.getForename() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getForename());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSurname());
        }
        if (value.getMiddlename() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMiddlename());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCompany());
        }
        // Latitude and longitude are boxed Doubles, stored as REAL, or as NULL when absent.
        if (value.getLat() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getLng());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUpdatedAt());
        }
        if (value.getCompany_guid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCompany_guid());
        }
        if (value.getOwner() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOwner());
        }
        if (value.getFiasGuid() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFiasGuid());
        }
        // The three-state Boolean is stored as an INTEGER: true becomes 1, false becomes 0, and
        // null becomes NULL. The read methods reverse this mapping.
        final Integer _tmp;
        if (value.getChatable() == null) {
          _tmp = null;
        } else {
          _tmp = value.getChatable() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp);
        }
        // The Release object is flattened into columns 23 to 26 of the same row and is not kept in
        // a table of its own.
        final Release _tmpRelease = value.getRelease();
        // getRelease is read once into a local, so all four columns come from the same Release
        // instance.
        if (_tmpRelease != null) {
          if (_tmpRelease.getGuidInRelease() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpRelease.getGuidInRelease());
          }
          if (_tmpRelease.getDomain() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpRelease.getDomain());
          }
          if (_tmpRelease.getReleaseCreatedAt() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpRelease.getReleaseCreatedAt());
          }
          if (_tmpRelease.getReleaseUpdatedAt() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpRelease.getReleaseUpdatedAt());
          }
        } else {
          // With no Release, all four release columns are NULL. The read methods treat that
          // combination as "no Release".
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
      }
    };
    // Only the id is bound, so every other field of the passed LSAccount is ignored when choosing
    // which row to delete.
    this.__deletionAdapterOfLSAccount = new EntityDeletionOrUpdateAdapter<LSAccount>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Current_Account` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LSAccount value) {
        stmt.bindLong(1, value.id);
      }
    };
    // The update statement has 27 placeholders: 26 for the SET list, in the same order as the
    // insert, plus one for the WHERE id.
    this.__updateAdapterOfLSAccount = new EntityDeletionOrUpdateAdapter<LSAccount>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values collide with a unique constraint held by a
        // different row, SQLite removes that other row instead of failing the update.
        return "UPDATE OR REPLACE `Current_Account` SET `id` = ?,`token` = ?,`guid` = ?,`releaseGuid` = ?,`apiToken` = ?,`apiTokenLimit` = ?,`number` = ?,`building` = ?,`flat` = ?,`phone` = ?,`forename` = ?,`surname` = ?,`middlename` = ?,`company` = ?,`lat` = ?,`lng` = ?,`createdAt` = ?,`updatedAt` = ?,`company_guid` = ?,`owner` = ?,`fiasGuid` = ?,`isChatable` = ?,`guidInRelease` = ?,`domain` = ?,`releaseCreatedAt` = ?,`releaseUpdatedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LSAccount value) {
        // Indexes 1 to 26 are bound exactly as in the insertion adapter, so a change to the column
        // list must be made in both places.
        stmt.bindLong(1, value.id);
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGuid());
        }
        if (value.getReleaseGuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReleaseGuid());
        }
        if (value.getApiToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApiToken());
        }
        if (value.getApiTokenLimit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getApiTokenLimit());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNumber());
        }
        if (value.getBuilding() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBuilding());
        }
        if (value.getFlat() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFlat());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhone());
        }
        if (value.getForename() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getForename());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSurname());
        }
        if (value.getMiddlename() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMiddlename());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCompany());
        }
        if (value.getLat() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getLng());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUpdatedAt());
        }
        if (value.getCompany_guid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCompany_guid());
        }
        if (value.getOwner() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOwner());
        }
        if (value.getFiasGuid() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFiasGuid());
        }
        final Integer _tmp;
        if (value.getChatable() == null) {
          _tmp = null;
        } else {
          _tmp = value.getChatable() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp);
        }
        // As in the insert binding, an absent Release fills indexes 23 to 26 with NULL.
        final Release _tmpRelease = value.getRelease();
        if (_tmpRelease != null) {
          if (_tmpRelease.getGuidInRelease() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpRelease.getGuidInRelease());
          }
          if (_tmpRelease.getDomain() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpRelease.getDomain());
          }
          if (_tmpRelease.getReleaseCreatedAt() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpRelease.getReleaseCreatedAt());
          }
          if (_tmpRelease.getReleaseUpdatedAt() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpRelease.getReleaseUpdatedAt());
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // Index 27 is the WHERE id. It gets the same value as the SET id at index 1, so an update
        // can only rewrite the row that already has this id and never moves a row to a new id.
        stmt.bindLong(27, value.id);
      }
    };
  }

  /**
   * Returns an empty list because every column maps to a plain SQLite type and needs no custom
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Removes the row whose id equals data.id. If no row has that id, nothing changes and no error
   * is raised.
   */
  @Override
  public void deleteCurrentAccount(LSAccount data) {
    // Room checks here that the call is not made while a suspending (coroutine) transaction is
    // active on this database.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the delete atomic. If handle throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, but this method does not use it.
      __deletionAdapterOfLSAccount.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so the transaction is always closed, committing only when
      // it was marked successful.
      __db.endTransaction();
    }
  }

  /**
   * Returns one LSAccount per stored row. The list is empty, not null, when the table has no rows.
   */
  @Override
  public List<LSAccount> getAll() {
    final String _sql = "SELECT * FROM Current_Account";
    // The query has no arguments, hence 0. The acquired statement comes from Room's shared pool
    // and must be released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The null argument means the query takes no cancellation signal.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Column positions are looked up by name once, before the row loop, so the column order in
      // SELECT * does not matter. If a column is missing from the table, the lookup throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfReleaseGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseGuid");
      final int _cursorIndexOfApiToken = CursorUtil.getColumnIndexOrThrow(_cursor, "apiToken");
      final int _cursorIndexOfApiTokenLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "apiTokenLimit");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
      final int _cursorIndexOfFlat = CursorUtil.getColumnIndexOrThrow(_cursor, "flat");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfForename = CursorUtil.getColumnIndexOrThrow(_cursor, "forename");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfMiddlename = CursorUtil.getColumnIndexOrThrow(_cursor, "middlename");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCompanyGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "company_guid");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfFiasGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fiasGuid");
      final int _cursorIndexOfChatable = CursorUtil.getColumnIndexOrThrow(_cursor, "isChatable");
      final int _cursorIndexOfGuidInRelease = CursorUtil.getColumnIndexOrThrow(_cursor, "guidInRelease");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfReleaseCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseCreatedAt");
      final int _cursorIndexOfReleaseUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseUpdatedAt");
      // The list is sized to the row count up front, so adding items never makes it grow.
      final List<LSAccount> _result = new ArrayList<LSAccount>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LSAccount _item;
        final Release _tmpRelease;
        // Release is left null only when all four of its columns are NULL. If any one column has a
        // value, a Release is built and its other fields are set to null. So a Release whose four
        // fields were all null when saved comes back as no Release at all.
        if (_cursor.isNull(_cursorIndexOfGuidInRelease) && _cursor.isNull(_cursorIndexOfDomain) && _cursor.isNull(_cursorIndexOfReleaseCreatedAt) && _cursor.isNull(_cursorIndexOfReleaseUpdatedAt)) {
          _tmpRelease = null;
        } else {
          _tmpRelease = new Release();
          final String _tmpGuidInRelease;
          if (_cursor.isNull(_cursorIndexOfGuidInRelease)) {
            _tmpGuidInRelease = null;
          } else {
            _tmpGuidInRelease = _cursor.getString(_cursorIndexOfGuidInRelease);
          }
          _tmpRelease.setGuidInRelease(_tmpGuidInRelease);
          final String _tmpDomain;
          if (_cursor.isNull(_cursorIndexOfDomain)) {
            _tmpDomain = null;
          } else {
            _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
          }
          _tmpRelease.setDomain(_tmpDomain);
          final String _tmpReleaseCreatedAt;
          if (_cursor.isNull(_cursorIndexOfReleaseCreatedAt)) {
            _tmpReleaseCreatedAt = null;
          } else {
            _tmpReleaseCreatedAt = _cursor.getString(_cursorIndexOfReleaseCreatedAt);
          }
          _tmpRelease.setReleaseCreatedAt(_tmpReleaseCreatedAt);
          final String _tmpReleaseUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfReleaseUpdatedAt)) {
            _tmpReleaseUpdatedAt = null;
          } else {
            _tmpReleaseUpdatedAt = _cursor.getString(_cursorIndexOfReleaseUpdatedAt);
          }
          _tmpRelease.setReleaseUpdatedAt(_tmpReleaseUpdatedAt);
        }
        // Every column is read into a local with an isNull check first. This way a NULL column
        // keeps the field null and is not read as an empty or default value.
        _item = new LSAccount();
        // id is read as an int, while the adapters bind it as a long.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.setToken(_tmpToken);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _item.setGuid(_tmpGuid);
        final String _tmpReleaseGuid;
        if (_cursor.isNull(_cursorIndexOfReleaseGuid)) {
          _tmpReleaseGuid = null;
        } else {
          _tmpReleaseGuid = _cursor.getString(_cursorIndexOfReleaseGuid);
        }
        _item.setReleaseGuid(_tmpReleaseGuid);
        final String _tmpApiToken;
        if (_cursor.isNull(_cursorIndexOfApiToken)) {
          _tmpApiToken = null;
        } else {
          _tmpApiToken = _cursor.getString(_cursorIndexOfApiToken);
        }
        _item.setApiToken(_tmpApiToken);
        final String _tmpApiTokenLimit;
        if (_cursor.isNull(_cursorIndexOfApiTokenLimit)) {
          _tmpApiTokenLimit = null;
        } else {
          _tmpApiTokenLimit = _cursor.getString(_cursorIndexOfApiTokenLimit);
        }
        _item.setApiTokenLimit(_tmpApiTokenLimit);
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        _item.setNumber(_tmpNumber);
        final String _tmpBuilding;
        if (_cursor.isNull(_cursorIndexOfBuilding)) {
          _tmpBuilding = null;
        } else {
          _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
        }
        _item.setBuilding(_tmpBuilding);
        final String _tmpFlat;
        if (_cursor.isNull(_cursorIndexOfFlat)) {
          _tmpFlat = null;
        } else {
          _tmpFlat = _cursor.getString(_cursorIndexOfFlat);
        }
        _item.setFlat(_tmpFlat);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpForename;
        if (_cursor.isNull(_cursorIndexOfForename)) {
          _tmpForename = null;
        } else {
          _tmpForename = _cursor.getString(_cursorIndexOfForename);
        }
        _item.setForename(_tmpForename);
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        _item.setSurname(_tmpSurname);
        final String _tmpMiddlename;
        if (_cursor.isNull(_cursorIndexOfMiddlename)) {
          _tmpMiddlename = null;
        } else {
          _tmpMiddlename = _cursor.getString(_cursorIndexOfMiddlename);
        }
        _item.setMiddlename(_tmpMiddlename);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.setCompany(_tmpCompany);
        // The coordinates are checked with isNull before getDouble, so a missing coordinate stays
        // null instead of becoming a number.
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        _item.setLat(_tmpLat);
        final Double _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        _item.setLng(_tmpLng);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpCompany_guid;
        if (_cursor.isNull(_cursorIndexOfCompanyGuid)) {
          _tmpCompany_guid = null;
        } else {
          _tmpCompany_guid = _cursor.getString(_cursorIndexOfCompanyGuid);
        }
        _item.setCompany_guid(_tmpCompany_guid);
        final String _tmpOwner;
        if (_cursor.isNull(_cursorIndexOfOwner)) {
          _tmpOwner = null;
        } else {
          _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        }
        _item.setOwner(_tmpOwner);
        final String _tmpFiasGuid;
        if (_cursor.isNull(_cursorIndexOfFiasGuid)) {
          _tmpFiasGuid = null;
        } else {
          _tmpFiasGuid = _cursor.getString(_cursorIndexOfFiasGuid);
        }
        _item.setFiasGuid(_tmpFiasGuid);
        // isChatable is read as an Integer and then turned into a Boolean: NULL gives null, 0
        // gives false, and any other value, such as 1 or 2, gives true.
        final Integer _tmpChatable;
        if (_cursor.isNull(_cursorIndexOfChatable)) {
          _tmpChatable = null;
        } else {
          _tmpChatable = _cursor.getInt(_cursorIndexOfChatable);
        }
        final Boolean _tmp_1;
        if (_tmpChatable == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmpChatable != 0;
        }
        _item.setChatable(_tmp_1);
        // The Release built at the top of the loop is attached last; it may be null by the rule
        // above.
        _item.setRelease(_tmpRelease);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same SELECT as getAll but maps only the first row, or returns null when the table is
   * empty. The query has no ORDER BY, so when several rows exist, SQLite decides which one comes
   * first.
   */
  @Override
  public LSAccount getCurrentAccount() {
    final String _sql = "SELECT * FROM Current_Account";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same guard is applied as in getAll: the call must not run inside an active suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // The same name-based column lookup as in getAll, done once for the single row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfReleaseGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseGuid");
      final int _cursorIndexOfApiToken = CursorUtil.getColumnIndexOrThrow(_cursor, "apiToken");
      final int _cursorIndexOfApiTokenLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "apiTokenLimit");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
      final int _cursorIndexOfFlat = CursorUtil.getColumnIndexOrThrow(_cursor, "flat");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfForename = CursorUtil.getColumnIndexOrThrow(_cursor, "forename");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfMiddlename = CursorUtil.getColumnIndexOrThrow(_cursor, "middlename");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCompanyGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "company_guid");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfFiasGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fiasGuid");
      final int _cursorIndexOfChatable = CursorUtil.getColumnIndexOrThrow(_cursor, "isChatable");
      final int _cursorIndexOfGuidInRelease = CursorUtil.getColumnIndexOrThrow(_cursor, "guidInRelease");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfReleaseCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseCreatedAt");
      final int _cursorIndexOfReleaseUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseUpdatedAt");
      final LSAccount _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        final Release _tmpRelease;
        // The same rule as in getAll: a Release is built only if at least one of its four columns
        // is non-NULL.
        if (_cursor.isNull(_cursorIndexOfGuidInRelease) && _cursor.isNull(_cursorIndexOfDomain) && _cursor.isNull(_cursorIndexOfReleaseCreatedAt) && _cursor.isNull(_cursorIndexOfReleaseUpdatedAt)) {
          _tmpRelease = null;
        } else {
          _tmpRelease = new Release();
          final String _tmpGuidInRelease;
          if (_cursor.isNull(_cursorIndexOfGuidInRelease)) {
            _tmpGuidInRelease = null;
          } else {
            _tmpGuidInRelease = _cursor.getString(_cursorIndexOfGuidInRelease);
          }
          _tmpRelease.setGuidInRelease(_tmpGuidInRelease);
          final String _tmpDomain;
          if (_cursor.isNull(_cursorIndexOfDomain)) {
            _tmpDomain = null;
          } else {
            _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
          }
          _tmpRelease.setDomain(_tmpDomain);
          final String _tmpReleaseCreatedAt;
          if (_cursor.isNull(_cursorIndexOfReleaseCreatedAt)) {
            _tmpReleaseCreatedAt = null;
          } else {
            _tmpReleaseCreatedAt = _cursor.getString(_cursorIndexOfReleaseCreatedAt);
          }
          _tmpRelease.setReleaseCreatedAt(_tmpReleaseCreatedAt);
          final String _tmpReleaseUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfReleaseUpdatedAt)) {
            _tmpReleaseUpdatedAt = null;
          } else {
            _tmpReleaseUpdatedAt = _cursor.getString(_cursorIndexOfReleaseUpdatedAt);
          }
          _tmpRelease.setReleaseUpdatedAt(_tmpReleaseUpdatedAt);
        }
        _result = new LSAccount();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result.setToken(_tmpToken);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _result.setGuid(_tmpGuid);
        final String _tmpReleaseGuid;
        if (_cursor.isNull(_cursorIndexOfReleaseGuid)) {
          _tmpReleaseGuid = null;
        } else {
          _tmpReleaseGuid = _cursor.getString(_cursorIndexOfReleaseGuid);
        }
        _result.setReleaseGuid(_tmpReleaseGuid);
        final String _tmpApiToken;
        if (_cursor.isNull(_cursorIndexOfApiToken)) {
          _tmpApiToken = null;
        } else {
          _tmpApiToken = _cursor.getString(_cursorIndexOfApiToken);
        }
        _result.setApiToken(_tmpApiToken);
        final String _tmpApiTokenLimit;
        if (_cursor.isNull(_cursorIndexOfApiTokenLimit)) {
          _tmpApiTokenLimit = null;
        } else {
          _tmpApiTokenLimit = _cursor.getString(_cursorIndexOfApiTokenLimit);
        }
        _result.setApiTokenLimit(_tmpApiTokenLimit);
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        _result.setNumber(_tmpNumber);
        final String _tmpBuilding;
        if (_cursor.isNull(_cursorIndexOfBuilding)) {
          _tmpBuilding = null;
        } else {
          _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
        }
        _result.setBuilding(_tmpBuilding);
        final String _tmpFlat;
        if (_cursor.isNull(_cursorIndexOfFlat)) {
          _tmpFlat = null;
        } else {
          _tmpFlat = _cursor.getString(_cursorIndexOfFlat);
        }
        _result.setFlat(_tmpFlat);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpForename;
        if (_cursor.isNull(_cursorIndexOfForename)) {
          _tmpForename = null;
        } else {
          _tmpForename = _cursor.getString(_cursorIndexOfForename);
        }
        _result.setForename(_tmpForename);
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        _result.setSurname(_tmpSurname);
        final String _tmpMiddlename;
        if (_cursor.isNull(_cursorIndexOfMiddlename)) {
          _tmpMiddlename = null;
        } else {
          _tmpMiddlename = _cursor.getString(_cursorIndexOfMiddlename);
        }
        _result.setMiddlename(_tmpMiddlename);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _result.setCompany(_tmpCompany);
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        _result.setLat(_tmpLat);
        final Double _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        _result.setLng(_tmpLng);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpCompany_guid;
        if (_cursor.isNull(_cursorIndexOfCompanyGuid)) {
          _tmpCompany_guid = null;
        } else {
          _tmpCompany_guid = _cursor.getString(_cursorIndexOfCompanyGuid);
        }
        _result.setCompany_guid(_tmpCompany_guid);
        final String _tmpOwner;
        if (_cursor.isNull(_cursorIndexOfOwner)) {
          _tmpOwner = null;
        } else {
          _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        }
        _result.setOwner(_tmpOwner);
        final String _tmpFiasGuid;
        if (_cursor.isNull(_cursorIndexOfFiasGuid)) {
          _tmpFiasGuid = null;
        } else {
          _tmpFiasGuid = _cursor.getString(_cursorIndexOfFiasGuid);
        }
        _result.setFiasGuid(_tmpFiasGuid);
        final Integer _tmpChatable;
        if (_cursor.isNull(_cursorIndexOfChatable)) {
          _tmpChatable = null;
        } else {
          _tmpChatable = _cursor.getInt(_cursorIndexOfChatable);
        }
        // NULL maps to null, 0 to false, and any non-zero value to true, matching how the adapters
        // store this Boolean.
        final Boolean _tmp_1;
        if (_tmpChatable == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmpChatable != 0;
        }
        _result.setChatable(_tmp_1);
        _result.setRelease(_tmpRelease);
      } else {
        // An empty table yields null here, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // The cleanup runs on both the null path and the found path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes data as one row inside a transaction. Because the SQL is INSERT OR REPLACE, a row with
   * a conflicting key is replaced rather than causing an error.
   */
  @Override
  public void insertCurrentAccount(LSAccount data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert runs between beginTransaction and setTransactionSuccessful, so a failure during
      // binding or execution leaves the table unchanged.
      __insertionAdapterOfLSAccount.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites all columns of the row whose id equals data.id. If no row matches, the update
   * affects nothing and returns normally.
   */
  @Override
  public void updateCurrentAccount(LSAccount data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the full row plus the WHERE id, then executes the update once for this one
      // entity.
      __updateAdapterOfLSAccount.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
