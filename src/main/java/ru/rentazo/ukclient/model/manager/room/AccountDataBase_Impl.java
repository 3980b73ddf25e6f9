/*
 * Concrete database behind AccountDataBase, at schema version 1 with no migrations or
 * auto-migrations. createOpenHelper wraps a delegate in a RoomOpenHelper. The delegate creates the
 * three tables and the master hash row on first creation and checks on open that each existing
 * table matches the expected columns. It also forwards lifecycle events to registered callbacks.
 * createInvalidationTracker watches the same three table names. clearAllTables empties them in one
 * transaction. Each DAO getter lazily builds and caches a single DAO bound to this database.
 */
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

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDataBase_Impl extends AccountDataBase {
  // Cached DAO instances, null until the matching getter first runs; volatile so a DAO assigned
  // under the lock is seen by threads reading without it.
  private volatile CurrentAccountDao _currentAccountDao;

  private volatile CurrentFcmTokenDao _currentFcmTokenDao;

  private volatile CurrentPersonDao _currentPersonDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed here is the schema version; RoomOpenHelper calls back into this delegate to
    // create, validate and open the database.
    final RoomOpenHelper.Delegate _delegate = new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only id is NOT NULL and the primary key; every other column is nullable, with lat and
        // lng stored as REAL and isChatable as INTEGER. Any column change here must be mirrored in
        // onValidateSchema, or the check on open fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Current_Account` (`id` INTEGER NOT NULL, `token` TEXT, `guid` TEXT, `releaseGuid` TEXT, `apiToken` TEXT, `apiTokenLimit` TEXT, `number` TEXT, `building` TEXT, `flat` TEXT, `phone` TEXT, `forename` TEXT, `surname` TEXT, `middlename` TEXT, `company` TEXT, `lat` REAL, `lng` REAL, `createdAt` TEXT, `updatedAt` TEXT, `company_guid` TEXT, `owner` TEXT, `fiasGuid` TEXT, `isChatable` INTEGER, `guidInRelease` TEXT, `domain` TEXT, `releaseCreatedAt` TEXT, `releaseUpdatedAt` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Current_Person` (`id` INTEGER NOT NULL, `guid` TEXT, `token` TEXT, `phone` TEXT, `email` TEXT, `address` TEXT, `building` TEXT, `flat` TEXT, `forename` TEXT, `surname` TEXT, `middlename` TEXT, `agreedAt` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Current_Fcm_token` (`id` INTEGER NOT NULL, `token` TEXT, PRIMARY KEY(`id`))");
        // The hash written here is the same literal handed to RoomOpenHelper below; INSERT OR
        // REPLACE on a fixed id keeps the master table at one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '939b221a0c60d63e389d486fb708609f')");
      }

      // Drops only the three entity tables, leaving room_master_table; IF EXISTS keeps a partly
      // created database from failing here.
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Current_Account`");
        _db.execSQL("DROP TABLE IF EXISTS `Current_Person`");
        _db.execSQL("DROP TABLE IF EXISTS `Current_Fcm_token`");
        // Every registered callback is notified, in registration order.
        if (mCallbacks != null && mCallbacks.size() > 0) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // The null and size checks let this run when no callbacks were registered.
        if (mCallbacks != null && mCallbacks.size() > 0) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored and the invalidation tracker wired to it before callbacks
        // run, so callbacks can already query through this instance.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null && mCallbacks.size() > 0) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // drop leftover FTS content sync triggers before migrating
        final ArrayList<String> _existingTriggers = new ArrayList<String>();
        // All trigger names are read and the cursor closed before any DROP runs, so the schema is
        // not changed while sqlite_master is still being read.
        final Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _existingTriggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _triggerName : _existingTriggers) {
          // Only triggers with this prefix are dropped; none of the three tables here is
          // full-text, so in this schema the loop normally finds nothing to drop.
          if (_triggerName.startsWith("room_fts_content_sync_")) {
            _db.execSQL("DROP TRIGGER IF EXISTS ".concat(_triggerName));
          }
        }
      }

      // No clean-up is needed after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, type, NOT NULL flag, primary-key position (0 for none),
        // default value and origin. For example id is INTEGER, not null, first key column, no
        // default. The map capacity equals the 26 columns.
        final HashMap<String, TableInfo.Column> _columnsCurrentAccount = new HashMap<String, TableInfo.Column>(26);
        _columnsCurrentAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCurrentAccount.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("releaseGuid", new TableInfo.Column("releaseGuid", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("apiToken", new TableInfo.Column("apiToken", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("apiTokenLimit", new TableInfo.Column("apiTokenLimit", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("building", new TableInfo.Column("building", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("flat", new TableInfo.Column("flat", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("forename", new TableInfo.Column("forename", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("middlename", new TableInfo.Column("middlename", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, 1));
        _columnsCurrentAccount.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, 1));
        _columnsCurrentAccount.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("company_guid", new TableInfo.Column("company_guid", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("owner", new TableInfo.Column("owner", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("fiasGuid", new TableInfo.Column("fiasGuid", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("isChatable", new TableInfo.Column("isChatable", "INTEGER", false, 0, null, 1));
        _columnsCurrentAccount.put("guidInRelease", new TableInfo.Column("guidInRelease", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("domain", new TableInfo.Column("domain", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("releaseCreatedAt", new TableInfo.Column("releaseCreatedAt", "TEXT", false, 0, null, 1));
        _columnsCurrentAccount.put("releaseUpdatedAt", new TableInfo.Column("releaseUpdatedAt", "TEXT", false, 0, null, 1));
        // Empty sets: the expected table declares no foreign keys and no indices.
        final HashSet _foreignKeysCurrentAccount = new HashSet(0);
        final HashSet _indicesCurrentAccount = new HashSet(0);
        final TableInfo _infoCurrentAccount = new TableInfo("Current_Account", _columnsCurrentAccount, _foreignKeysCurrentAccount, _indicesCurrentAccount);
        // TableInfo.read loads the table's real schema from the file, and equals compares it with
        // the expected one. The first mismatch returns a failure naming the table and its entity
        // class with both schemas printed, so later tables are not checked.
        final TableInfo _existingCurrentAccount = TableInfo.read(_db, "Current_Account");
        if (!_infoCurrentAccount.equals(_existingCurrentAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "Current_Account(ru.rentazo.ukclient.model.request.auth.LSAccount).\n"
                  + " Expected:\n" + _infoCurrentAccount + "\n"
                  + " Found:\n" + _existingCurrentAccount);
        }
        final HashMap<String, TableInfo.Column> _columnsCurrentPerson = new HashMap<String, TableInfo.Column>(14);
        _columnsCurrentPerson.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCurrentPerson.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, 1));
        _columnsCurrentPerson.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
        _columnsCurrentPerson.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsCurrentPerson.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsCurrentPerson.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsCurrentPerson.put("building", new TableInfo.Column("building", "TEXT", false, 0, null, 1));
        _columnsCurrentPerson.put("flat", new TableInfo.Column("flat", "TEXT", false, 0, null, 1));
        _columnsCurrentPerson.put("forename", new TableInfo.Column("forename", "TEXT", false, 0, null, 1));
        _columnsCurrentPerson.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, 1));
        _columnsCurrentPerson.put("middlename", new TableInfo.Column("middlename", "TEXT", false, 0, null, 1));
        _columnsCurrentPerson.put("agreedAt", new TableInfo.Column("agreedAt", "TEXT", false, 0, null, 1));
        _columnsCurrentPerson.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsCurrentPerson.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCurrentPerson = new HashSet(0);
        final HashSet _indicesCurrentPerson = new HashSet(0);
        final TableInfo _infoCurrentPerson = new TableInfo("Current_Person", _columnsCurrentPerson, _foreignKeysCurrentPerson, _indicesCurrentPerson);
        final TableInfo _existingCurrentPerson = TableInfo.read(_db, "Current_Person");
        if (!_infoCurrentPerson.equals(_existingCurrentPerson)) {
          return new RoomOpenHelper.ValidationResult(false, "Current_Person(ru.rentazo.ukclient.model.request.auth.Person).\n"
                  + " Expected:\n" + _infoCurrentPerson + "\n"
                  + " Found:\n" + _existingCurrentPerson);
        }
        // Same check for the token table, which has only the id key and a nullable token column.
        final HashMap<String, TableInfo.Column> _columnsCurrentFcmToken = new HashMap<String, TableInfo.Column>(2);
        _columnsCurrentFcmToken.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCurrentFcmToken.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCurrentFcmToken = new HashSet(0);
        final HashSet _indicesCurrentFcmToken = new HashSet(0);
        final TableInfo _infoCurrentFcmToken = new TableInfo("Current_Fcm_token", _columnsCurrentFcmToken, _foreignKeysCurrentFcmToken, _indicesCurrentFcmToken);
        final TableInfo _existingCurrentFcmToken = TableInfo.read(_db, "Current_Fcm_token");
        if (!_infoCurrentFcmToken.equals(_existingCurrentFcmToken)) {
          return new RoomOpenHelper.ValidationResult(false, "Current_Fcm_token(ru.rentazo.ukclient.model.manager.room.FcmToken).\n"
                  + " Expected:\n" + _infoCurrentFcmToken + "\n"
                  + " Found:\n" + _existingCurrentFcmToken);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    };
    // The same hash is given as both the identity hash and the legacy hash; it must equal the
    // value stored by createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, _delegate,
        "939b221a0c60d63e389d486fb708609f", "939b221a0c60d63e389d486fb708609f");
    // With a null context no helper is built: the message is thrown as IllegalArgumentException.
    final Context _context = configuration.context;
    if (_context != null) {
      // The file name matches DATABASE_NAME in AccountDataBase, and the RoomOpenHelper is
      // installed as the open callback.
      return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
          .builder(_context).name("accountDatabase").callback(_openCallback).build());
    }
    throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no full-text shadow tables and no views; only the
    // three entity tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Current_Account","Current_Person","Current_Fcm_token");
  }

  @Override
  public void clearAllTables() {
    // Calling this from the main thread fails before anything is deleted.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction: setTransactionSuccessful is reached only if every
      // DELETE succeeds, and otherwise endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Current_Account`");
      _db.execSQL("DELETE FROM `Current_Person`");
      _db.execSQL("DELETE FROM `Current_Fcm_token`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the write-ahead log is checkpointed and the file vacuumed to
      // reclaim space. VACUUM is skipped while an outer transaction is still open, since SQLite
      // cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CurrentAccountDao currentAccountDao() {
    // Fast path without the lock; the locked block re-checks so only one DAO is created per
    // database instance, and every caller gets that same object.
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
    // Same lazy single-instance pattern as currentAccountDao.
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
    // Same lazy single-instance pattern as currentAccountDao.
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

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty list: no automatic migrations are declared.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set: no auto-migration spec classes are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, one entry per
    // DAO.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CurrentAccountDao.class, CurrentAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CurrentPersonDao.class, CurrentPersonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CurrentFcmTokenDao.class, CurrentFcmTokenDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
