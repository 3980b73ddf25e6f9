/*
 * Maps Person objects to and from the Current_Person table, whose fourteen columns are an integer
 * id and thirteen text fields. The constructor prepares an insert-or-replace adapter, a delete
 * adapter keyed on id and an update adapter keyed on id. insertCurrentPerson, deleteCurrentPerson
 * and updateCurrentPerson each wrap one adapter call in a transaction and commit only if the call
 * returns normally. getAll and getCurrentPerson both run an unfiltered SELECT and copy each column
 * into a new Person through its setters. getAll gathers every row, while getCurrentPerson keeps
 * only the first row, or returns null when the table is empty.
 */
package ru.rentazo.ukclient.model.manager.room;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.rentazo.ukclient.model.request.auth.Person;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class CurrentPersonDao_Impl implements CurrentPersonDao {
  /**
   * This database is shared by all three adapters and both queries, and its thread and transaction
   * checks guard every public method.
   */
  private final RoomDatabase __db;

  /**
   * Each adapter compiles its SQL once and reuses the statement, binding a fresh Person on every
   * call.
   */
  private final EntityInsertionAdapter<Person> __insertionAdapterOfPerson;

  private final EntityDeletionOrUpdateAdapter<Person> __deletionAdapterOfPerson;

  private final EntityDeletionOrUpdateAdapter<Person> __updateAdapterOfPerson;

  public CurrentPersonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPerson = new EntityInsertionAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list sets the bind indices below: id is 1, guid is 2, and so on
        // up to updatedAt at 14. OR REPLACE removes any row that breaks a uniqueness constraint
        // before writing, so re-inserting a stored id overwrites that row.
        return "INSERT OR REPLACE INTO `Current_Person` (`id`,`guid`,`token`,`phone`,`email`,`address`,`building`,`flat`,`forename`,`surname`,`middlename`,`agreedAt`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Person value) {
        // The id is read straight from the public field as a number, and the thirteen text values
        // come through getters.
        statement.bindLong(1, value.id);
        // Each text field follows the same rule: a null getter result is bound as SQL NULL, and
        // anything else as a string. This matters because bindString throws on null.
        if (value.getGuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getGuid());
        }
        if (value.getToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getToken());
        }
        if (value.getPhone() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPhone());
        }
        if (value.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getEmail());
        }
        if (value.getAddress() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAddress());
        }
        if (value.getBuilding() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getBuilding());
        }
        if (value.getFlat() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getFlat());
        }
        if (value.getForename() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getForename());
        }
        if (value.getSurname() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getSurname());
        }
        if (value.getMiddlename() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getMiddlename());
        }
        // The three timestamps are stored as the strings the getters return, with no date parsing,
        // so the database keeps whatever format the Person holds.
        if (value.getAgreedAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getAgreedAt());
        }
        if (value.getCreatedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getUpdatedAt());
        }
      }
    };
    this.__deletionAdapterOfPerson = new EntityDeletionOrUpdateAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row to delete, so the other fields of the passed Person have
        // no effect. An id with no stored row deletes nothing.
        return "DELETE FROM `Current_Person` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Person value) {
        statement.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfPerson = new EntityDeletionOrUpdateAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        // All fourteen columns are set in the same order as the insert, and a fifteenth
        // placeholder holds the id for the WHERE clause.
        return "UPDATE OR REPLACE `Current_Person` SET `id` = ?,`guid` = ?,`token` = ?,`phone` = ?,`email` = ?,`address` = ?,`building` = ?,`flat` = ?,`forename` = ?,`surname` = ?,`middlename` = ?,`agreedAt` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Person value) {
        // Indices 1 to 14 match the SET list above, so a change to that column list must change
        // this binding too.
        statement.bindLong(1, value.id);
        if (value.getGuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getGuid());
        }
        if (value.getToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getToken());
        }
        if (value.getPhone() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPhone());
        }
        if (value.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getEmail());
        }
        if (value.getAddress() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAddress());
        }
        if (value.getBuilding() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getBuilding());
        }
        if (value.getFlat() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getFlat());
        }
        if (value.getForename() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getForename());
        }
        if (value.getSurname() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getSurname());
        }
        if (value.getMiddlename() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getMiddlename());
        }
        if (value.getAgreedAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getAgreedAt());
        }
        if (value.getCreatedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getUpdatedAt());
        }
        // The WHERE id is the same value as SET id, so the row is found by its id and its key
        // never changes. A Person whose id has no row updates nothing, and no error is raised.
        statement.bindLong(15, value.id);
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is a plain long or string.
    return Collections.emptyList();
  }

  @Override
  public void insertCurrentPerson(final Person person) {
    // This throws inside a suspending transaction, and beginTransaction also refuses the main
    // thread unless the database allows main-thread queries.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPerson.insert(person);
      // The insert is committed only when this line is reached. If binding throws, for example
      // because the person is null, endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCurrentPerson(final Person person) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but the value is discarded, so the caller can't
      // tell whether a row was removed.
      __deletionAdapterOfPerson.handle(person);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCurrentPerson(final Person person) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR REPLACE means that if the new values clash with another row on a uniqueness constraint,
      // that other row is deleted instead of the update failing.
      __updateAdapterOfPerson.handle(person);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Person> getAll() {
    final String _sql = "SELECT * FROM Current_Person";
    // The query takes zero arguments because it has no placeholders. The pooled statement taken
    // here has to be released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Column positions are looked up once, before the loop. A missing column throws at once
      // instead of mapping the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
      final int _cursorIndexOfFlat = CursorUtil.getColumnIndexOrThrow(_cursor, "flat");
      final int _cursorIndexOfForename = CursorUtil.getColumnIndexOrThrow(_cursor, "forename");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfMiddlename = CursorUtil.getColumnIndexOrThrow(_cursor, "middlename");
      final int _cursorIndexOfAgreedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "agreedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // The list is sized to the row count. An empty table gives an empty list, never null.
      final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops after the last.
      while (_cursor.moveToNext()) {
        final Person _item;
        _item = new Person();
        // The id is read with getInt even though it is bound with bindLong, so the value in the
        // Person is an int.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpGuid;
        // Each text column is tested with isNull first, so SQL NULL reaches the setter as null and
        // stays distinct from an empty string.
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _item.setGuid(_tmpGuid);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.setToken(_tmpToken);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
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
        final String _tmpAgreedAt;
        if (_cursor.isNull(_cursorIndexOfAgreedAt)) {
          _tmpAgreedAt = null;
        } else {
          _tmpAgreedAt = _cursor.getString(_cursorIndexOfAgreedAt);
        }
        _item.setAgreedAt(_tmpAgreedAt);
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
        // Every column has now been copied, and each row becomes a new Person instance, so the
        // list holds no shared objects.
        _item.setUpdatedAt(_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally also frees them when a column
      // lookup or setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Person getCurrentPerson() {
    // This is the same unfiltered SELECT as getAll, with no ORDER BY or LIMIT. When several rows
    // exist, the Person returned is whichever row the database yields first.
    final String _sql = "SELECT * FROM Current_Person";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
      final int _cursorIndexOfFlat = CursorUtil.getColumnIndexOrThrow(_cursor, "flat");
      final int _cursorIndexOfForename = CursorUtil.getColumnIndexOrThrow(_cursor, "forename");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfMiddlename = CursorUtil.getColumnIndexOrThrow(_cursor, "middlename");
      final int _cursorIndexOfAgreedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "agreedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final Person _result;
      // Only the first row is read and any others are ignored. A false result means the table is
      // empty.
      if (_cursor.moveToFirst()) {
        _result = new Person();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _result.setGuid(_tmpGuid);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result.setToken(_tmpToken);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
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
        final String _tmpAgreedAt;
        if (_cursor.isNull(_cursorIndexOfAgreedAt)) {
          _tmpAgreedAt = null;
        } else {
          _tmpAgreedAt = _cursor.getString(_cursorIndexOfAgreedAt);
        }
        _result.setAgreedAt(_tmpAgreedAt);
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
      } else {
        // An empty table gives null rather than a blank Person, so callers must check for null
        // before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are released on every path, including the null return
      // and exceptions.
      _cursor.close();
      _statement.release();
    }
  }
}
