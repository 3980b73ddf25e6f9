/*
 * Opens the app's SQLite database through SQLiteOpenHelper and hands each lifecycle hook to a
 * migration callback held by the delegate. Every hook wraps the raw database in a DatabaseHolder
 * cached in slot 0 of a shared one-element array, and the error callback receives the same array.
 * Upgrades and downgrades set a flag that makes openWritableDatabase close and reopen. On the
 * reopened connection, at the current version, onOpen then checks the stored schema identity hash.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class AppDatabaseHelper
extends SQLiteOpenHelper {
    /**
     * Delegate whose state is the schema version, whose colorState is cast to the
     * MigrationCallback, and whose migrate handles version changes.
     */
    public final GradientColorHolder callback;
    /**
     * One-element array: slot 0 holds the current wrapper, or null after close.
     */
    public final DatabaseHolder[] connections;
    // Set while an upgrade or downgrade runs, so the connection gets reopened afterwards.
    public boolean migrating;

    public AppDatabaseHelper(Context context, String name, DatabaseHolder[] dbRefHolder, GradientColorHolder delegate) {
        super(context, name, null, delegate.state, new DatabaseErrorCallback(delegate, dbRefHolder));
        this.callback = delegate;
        this.connections = dbRefHolder;
    }

    /**
     * Returns the cached wrapper in slot 0. It is replaced when it is null or wraps a different
     * SQLiteDatabase instance, so each hook works on a wrapper of the database it was handed.
     */
    public static DatabaseHolder getConnection(DatabaseHolder[] holders, SQLiteDatabase database) {
        DatabaseHolder holder = holders[0];
        if (holder == null || holder.database != database) {
            holders[0] = new DatabaseHolder(database);
        }
        return holders[0];
    }

    @Override
    public final synchronized void close() {
        super.close();
        // Clearing the slot after closing makes the next hook wrap the newly opened database
        // instead of reusing a wrapper of the closed one.
        this.connections[0] = null;
    }

    public final synchronized SupportDatabase openWritableDatabase() {
        this.migrating = false;
        // SQLiteOpenHelper runs onConfigure, then onCreate, onUpgrade or onDowngrade as needed,
        // then onOpen, all before this call returns.
        SQLiteDatabase db = this.getWritableDatabase();
        // After a migration, onOpen skipped its checks. Reopening runs them at the now-current
        // version, where no migration fires, so the flag stays false and the recursion ends after
        // one level.
        if (this.migrating) {
            this.close();
            return this.openWritableDatabase();
        }
        return AppDatabaseHelper.getConnection(this.connections, db);
    }

    public final void onConfigure(SQLiteDatabase db) {
        AppDatabaseHelper.getConnection(this.connections, db);
        this.callback.getClass();
    }

    public final void onCreate(SQLiteDatabase database) {
        int empty;
        DatabaseHolder holder = AppDatabaseHelper.getConnection(this.connections, database);
        MigrationCallback migration = (MigrationCallback)this.callback.colorState;
        // Counts every schema object except android_metadata; a count of 0 means the file was just
        // created rather than shipped with tables.
        Cursor cursor = holder.queryRaw("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'");
        try {
            boolean hasRow = cursor.moveToFirst();
            empty = 0;
            // If the query returns no row, empty stays 0 and the database is treated as already
            // having tables, so it gets validated.
            if (hasRow && cursor.getInt((int)0) == 0) {
                empty = 1;
            }
        }
        finally {
            cursor.close();
        }
        migration.createAllTables(holder);
        // A database that already has tables came pre-packaged and must match the schema.
        if (empty == 0) {
            SchemaValidation schemaValidation = migration.onValidateSchema(holder);
            if (!schemaValidation.isValid) {
                ContextLoader.throwIllegalStateWithObject(schemaValidation.message, "Pre-packaged database has an invalid schema: ");
                return;
            }
        }
        // Stores the schema identity hash under the fixed id 42, the row that onOpen later reads
        // back.
        holder.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        holder.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '939b221a0c60d63e389d486fb708609f')");
        migration.onCreate(holder);
    }

    public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        this.migrating = true;
        DatabaseHolder holder = AppDatabaseHelper.getConnection(this.connections, database);
        this.callback.migrate(holder, oldVersion, newVersion);
    }

    public final void onOpen(SQLiteDatabase database) {
        // Skipped while migrating; openWritableDatabase reopens and this runs again with the flag
        // cleared.
        if (this.migrating) {
            return;
        }
        DatabaseHolder holder = AppDatabaseHelper.getConnection(this.connections, database);
        MigrationCallback migration = (MigrationCallback)this.callback.colorState;
        // A missing master table means there is no stored hash to compare, so the schema is
        // validated and the hash row is written instead.
        Cursor cursor = holder.queryRaw("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='room_master_table'");
        int missing = 0;
        try {
            boolean hasRow = cursor.moveToFirst();
            boolean exists = false;
            if (hasRow) {
                int value = cursor.getInt((int)0);
                if (value != 0) {
                    exists = true;
                }
            }
            if (!exists) {
                missing = 1;
            }
        }
        finally {
            cursor.close();
        }
        if (missing != 0) {
            SchemaValidation schemaValidation = migration.onValidateSchema(holder);
            if (schemaValidation.isValid) {
                migration.onPostMigrate(holder);
                holder.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                holder.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '939b221a0c60d63e389d486fb708609f')");
            } else {
                ContextLoader.throwIllegalStateWithObject(schemaValidation.message, "Pre-packaged database has an invalid schema: ");
                return;
            }
        } else {
            // Reads the stored hash and accepts either of two known values; any other value,
            // including no row at all, fails the open.
            Cursor hashCursor = holder.query(new InsetsHolder2(20, "SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null));
            try {
                String identityHash = hashCursor.moveToFirst() ? hashCursor.getString(0) : null;
                if (!"939b221a0c60d63e389d486fb708609f".equals(identityHash) && !"2869bbda704016b2be9e87dd6f6f62e5".equals(identityHash)) {
                    Assertions.fail("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. You can simply fix this by increasing the version number.");
                    return;
                }
            }
            finally {
                hashCursor.close();
            }
        }
        // Runs only after the hash check or the schema validation has passed.
        migration.onOpen(holder);
        this.callback.shader = null;
    }

    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        this.migrating = true;
        DatabaseHolder holder = AppDatabaseHelper.getConnection(this.connections, database);
        this.callback.migrate(holder, oldVersion, newVersion);
    }
}
