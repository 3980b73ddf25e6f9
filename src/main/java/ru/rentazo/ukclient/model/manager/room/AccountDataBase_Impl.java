package ru.rentazo.ukclient.model.manager.room;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.b81;
import unnamed.eq;
import unnamed.f81;
import unnamed.kl;
import unnamed.l00;
import unnamed.n02;
import unnamed.n90;
import unnamed.ov0;
import unnamed.p9;
import unnamed.pv0;
import unnamed.s61;
import unnamed.t61;
import unnamed.v30;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDataBase_Impl extends AccountDataBase {
  private volatile CurrentAccountDao _currentAccountDao;

  private volatile CurrentFcmTokenDao _currentFcmTokenDao;

  private volatile CurrentPersonDao _currentPersonDao;

  @Override
  public t61 createOpenHelper(eq configuration) {
    // Schema version 1. It is copied into the open callback as its version, so a schema change
    // also means raising this number.
    final ov0 _delegate = new ov0(1) {
      @Override
      public void createAllTables(s61 _db) {
        _db.x("CREATE TABLE IF NOT EXISTS `Current_Account` (`id` INTEGER NOT NULL, `token` TEXT, `guid` TEXT, `releaseGuid` TEXT, `apiToken` TEXT, `apiTokenLimit` TEXT, `number` TEXT, `building` TEXT, `flat` TEXT, `phone` TEXT, `forename` TEXT, `surname` TEXT, `middlename` TEXT, `company` TEXT, `lat` REAL, `lng` REAL, `createdAt` TEXT, `updatedAt` TEXT, `company_guid` TEXT, `owner` TEXT, `fiasGuid` TEXT, `isChatable` INTEGER, `guidInRelease` TEXT, `domain` TEXT, `releaseCreatedAt` TEXT, `releaseUpdatedAt` TEXT, PRIMARY KEY(`id`))");
        _db.x("CREATE TABLE IF NOT EXISTS `Current_Person` (`id` INTEGER NOT NULL, `guid` TEXT, `token` TEXT, `phone` TEXT, `email` TEXT, `address` TEXT, `building` TEXT, `flat` TEXT, `forename` TEXT, `surname` TEXT, `middlename` TEXT, `agreedAt` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`))");
        _db.x("CREATE TABLE IF NOT EXISTS `Current_Fcm_token` (`id` INTEGER NOT NULL, `token` TEXT, PRIMARY KEY(`id`))");
        _db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash of the three CREATE statements above. Any change to
        // those statements needs a matching new hash here and in the validation maps below.
        _db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '939b221a0c60d63e389d486fb708609f')");
      }

      public void dropAllTables(s61 _db) {
        _db.x("DROP TABLE IF EXISTS `Current_Account`");
        _db.x("DROP TABLE IF EXISTS `Current_Person`");
        _db.x("DROP TABLE IF EXISTS `Current_Fcm_token`");
        // Only the first registered callback is consulted; any further callbacks are ignored here.
        if (mCallbacks != null && mCallbacks.size() > 0) {
          // null-checks the first registered callback
          mCallbacks.get(0).getClass();
          l00.b();
        }
      }

      @Override
      public void onCreate(s61 _db) {
        if (mCallbacks != null && mCallbacks.size() > 0) {
          mCallbacks.get(0).getClass();
          l00.b();
        }
      }

      @Override
      public void onOpen(s61 _db) {
        // mDatabase is set before the invalidation tracker is initialised with the same handle.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null && mCallbacks.size() > 0) {
          mCallbacks.get(0).getClass();
          l00.b();
        }
      }

      // Trigger names are read fully and the cursor is closed before any DROP runs, so the schema
      // is not changed while it is being iterated. Only triggers with the room_fts_content_sync_
      // prefix are dropped; all others stay.
      @Override
      public void onPreMigrate(s61 _db) {
        // drop leftover FTS content sync triggers before migrating
        final ArrayList<String> _existingTriggers = new ArrayList<String>();
        final Cursor _cursor = _db.U("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _existingTriggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _triggerName : _existingTriggers) {
          if (_triggerName.startsWith("room_fts_content_sync_")) {
            _db.x("DROP TRIGGER IF EXISTS ".concat(_triggerName));
          }
        }
      }

      @Override
      public void onPostMigrate(s61 _db) {
      }

      // Checks each table on disk against the expected column map. It returns at the first table
      // that differs, so later tables go unreported, and reports valid only when all three match.
      // Each map must list exactly the columns of its CREATE statement; the map capacities (26,
      // 14, 2) equal those column counts.
      @Override
      public pv0 onValidateSchema(s61 _db) {
        final HashMap<String, b81> _columnsCurrentAccount = new HashMap<String, b81>(26);
        _columnsCurrentAccount.put("id", new b81("id", "INTEGER", true, 1, null, 1));
        _columnsCurrentAccount.put("token", new b81("token", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("guid", new b81("guid", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("releaseGuid", new b81("releaseGuid", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("apiToken", new b81("apiToken", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("apiTokenLimit", new b81("apiTokenLimit", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("number", new b81("number", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("building", new b81("building", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("flat", new b81("flat", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("phone", new b81("phone", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("forename", new b81("forename", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("surname", new b81("surname", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("middlename", new b81("middlename", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("company", new b81("company", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("lat", new b81("lat", "REAL", false, 0, null, 1));
        _columnsCurrentAccount.put("lng", new b81("lng", "REAL", false, 0, null, 1));
        _columnsCurrentAccount.put("createdAt", new b81("createdAt", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("updatedAt", new b81("updatedAt", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("company_guid", new b81("company_guid", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("owner", new b81("owner", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("fiasGuid", new b81("fiasGuid", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("isChatable", new b81("isChatable", "INTEGER", false, 0, null, 1));
        _columnsCurrentAccount.put("guidInRelease", new b81("guidInRelease", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("domain", new b81("domain", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("releaseCreatedAt", new b81("releaseCreatedAt", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("releaseUpdatedAt", new b81("releaseUpdatedAt", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCurrentAccount = new HashSet(0);
        final HashSet _indicesCurrentAccount = new HashSet(0);
        final f81 _infoCurrentAccount = new f81("Current_Account", _columnsCurrentAccount, _foreignKeysCurrentAccount, _indicesCurrentAccount);
        final f81 _existingCurrentAccount = f81.a(_db, "Current_Account");
        // The message names the table, its entity class, and both schemas, so a mismatch can be
        // traced to a column.
        if (!_infoCurrentAccount.equals(_existingCurrentAccount)) {
          return new pv0("Current_Account(ru.rentazo.ukclient.model.request.auth.LSAccount).\n"
                  + " Expected:\n" + _infoCurrentAccount + "\n"
                  + " Found:\n" + _existingCurrentAccount, false);
        }
        final HashMap<String, b81> _columnsCurrentPerson = new HashMap<String, b81>(14);
        _columnsCurrentPerson.put("id", new b81("id", "INTEGER", true, 1, null, 1));
        _columnsCurrentPerson.put("guid", new b81("guid", "TEXT", false, 0, null, 1));
        _columnsCurrentPerson.put("token", new b81("token", "TEXT", false, 0, null, 1));
        _columnsCurrentPerson.put("phone", new b81("phone", "TEXT", false, 0, null, 1));
        _columnsCurrentPerson.put("email", new b81("email", "TEXT", false, 0, null, 1));
        _columnsCurrentPerson.put("address", new b81("address", "TEXT", false, 0, null, 1));
        _columnsCurrentPerson.put("building", new b81("building", "TEXT", false, 0, null, 1));
        _columnsCurrentPerson.put("flat", new b81("flat", "TEXT", false, 0, null, 1));
        _columnsCurrentPerson.put("forename", new b81("forename", "TEXT", false, 0, null, 1));
        _columnsCurrentPerson.put("surname", new b81("surname", "TEXT", false, 0, null, 1));
        _columnsCurrentPerson.put("middlename", new b81("middlename", "TEXT", false, 0, null, 1));
        _columnsCurrentPerson.put("agreedAt", new b81("agreedAt", "TEXT", false, 0, null, 1));
        _columnsCurrentPerson.put("createdAt", new b81("createdAt", "TEXT", false, 0, null, 1));
        _columnsCurrentPerson.put("updatedAt", new b81("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCurrentPerson = new HashSet(0);
        final HashSet _indicesCurrentPerson = new HashSet(0);
        final f81 _infoCurrentPerson = new f81("Current_Person", _columnsCurrentPerson, _foreignKeysCurrentPerson, _indicesCurrentPerson);
        final f81 _existingCurrentPerson = f81.a(_db, "Current_Person");
        if (!_infoCurrentPerson.equals(_existingCurrentPerson)) {
          return new pv0("Current_Person(ru.rentazo.ukclient.model.request.auth.Person).\n"
                  + " Expected:\n" + _infoCurrentPerson + "\n"
                  + " Found:\n" + _existingCurrentPerson, false);
        }
        final HashMap<String, b81> _columnsCurrentFcmToken = new HashMap<String, b81>(2);
        _columnsCurrentFcmToken.put("id", new b81("id", "INTEGER", true, 1, null, 1));
        _columnsCurrentFcmToken.put("token", new b81("token", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCurrentFcmToken = new HashSet(0);
        final HashSet _indicesCurrentFcmToken = new HashSet(0);
        final f81 _infoCurrentFcmToken = new f81("Current_Fcm_token", _columnsCurrentFcmToken, _foreignKeysCurrentFcmToken, _indicesCurrentFcmToken);
        final f81 _existingCurrentFcmToken = f81.a(_db, "Current_Fcm_token");
        if (!_infoCurrentFcmToken.equals(_existingCurrentFcmToken)) {
          return new pv0("Current_Fcm_token(ru.rentazo.ukclient.model.manager.room.FcmToken).\n"
                  + " Expected:\n" + _infoCurrentFcmToken + "\n"
                  + " Found:\n" + _existingCurrentFcmToken, false);
        }
        return new pv0(null, true);
      }
    };
    final int _version = _delegate.version;
    final kl _openCallback = new kl();
    _openCallback.a = _version;
    _openCallback.b = configuration;
    _openCallback.c = _delegate;
    // With a null context no helper is built: p9.k gets the message and null is returned.
    final Context _context = configuration.a;
    if (_context != null) {
      return new v30(_context, "accountDatabase", _openCallback);
    }
    p9.k("Must set a non-null context to create the configuration.");
    return null;
  }

  @Override
  public n90 createInvalidationTracker() {
    // There are no shadow tables and no views. The three names given must match the CREATE TABLE
    // names exactly, or changes to a table are not tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new n90(this, _shadowTablesMap, _viewTables, "Current_Account","Current_Person","Current_Fcm_token");
  }

  @Override
  public void clearAllTables() {
    // Empties all three tables in one transaction: either all three are cleared or none. This is
    // refused on the main thread.
    super.assertNotMainThread();
    final s61 _db = super.getOpenHelper().S();
    try {
      super.beginTransaction();
      _db.x("DELETE FROM `Current_Account`");
      _db.x("DELETE FROM `Current_Person`");
      _db.x("DELETE FROM `Current_Fcm_token`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM run after endTransaction, even when a DELETE failed. SQLite
      // rejects VACUUM inside an open transaction.
      super.endTransaction();
      // The cursor is closed at once because only the checkpoint's side effect is wanted.
      _db.U("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.F()) {
        _db.x("VACUUM");
      }
    }
  }

  // Lazy creation with double-checked locking. The volatile field lets a thread outside the lock
  // see a fully built DAO. All three getters lock on this, so they also serialise each other.
  @Override
  public CurrentAccountDao currentAccountDao() {
    if (_currentAccountDao != null) {
      return _currentAccountDao;
    } else {
      synchronized(this) {
        if(_currentAccountDao == null) {
          _currentAccountDao = new CurrentAccountDao_Impl(this);
        }
        return _currentAccountDao;
      }
    }
  }

  @Override
  public CurrentFcmTokenDao currentFcmTokenDao() {
    if (_currentFcmTokenDao != null) {
      return _currentFcmTokenDao;
    } else {
      synchronized(this) {
        if(_currentFcmTokenDao == null) {
          _currentFcmTokenDao = new CurrentFcmTokenDao_Impl(this);
        }
        return _currentFcmTokenDao;
      }
    }
  }

  @Override
  public CurrentPersonDao currentPersonDao() {
    if (_currentPersonDao != null) {
      return _currentPersonDao;
    } else {
      synchronized(this) {
        if(_currentPersonDao == null) {
          _currentPersonDao = new CurrentPersonDao_Impl(this);
        }
        return _currentPersonDao;
      }
    }
  }

  // No automatic migrations, so the list is empty and no migration specs are required.
  @Override
  public List<n02> getAutoMigrations(
      Map<Class<Object>, Object> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  // Keys are the DAO interfaces, each paired with the converter classes its implementation
  // declares.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CurrentAccountDao.class, CurrentAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CurrentPersonDao.class, CurrentPersonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CurrentFcmTokenDao.class, CurrentFcmTokenDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
