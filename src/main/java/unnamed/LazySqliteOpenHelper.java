/*
 * Opens the database lazily: no AppDatabaseHelper exists until getWritableDatabase or close first
 * calls getDelegate, which builds it under the shared lock. A write-ahead logging choice made
 * before that is kept in a field and applied at creation; one made afterwards is also forwarded to
 * the live helper.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public final class LazySqliteOpenHelper implements DatabaseOpenHelper {

    public final Object lock;
    public final String name;
    public final Context context;
    public final GradientColorHolder callback;
    /**
     * Null until the first getDelegate call; created once and then reused.
     */
    public AppDatabaseHelper delegate;
    public boolean writeAheadLogging;

    public LazySqliteOpenHelper(Context context, String name, GradientColorHolder callback) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.lock = new Object();
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        synchronized (this.lock) {
            SQLiteOpenHelper helper = this.delegate;
            if (helper != null) {
                helper.setWriteAheadLoggingEnabled(enabled);
            }
            this.writeAheadLogging = enabled;
        }
    }

    @Override
    public final SupportDatabase getWritableDatabase() {
        return this.getDelegate().openWritableDatabase();
    }

    @Override
    public final void close() {
        // On a never-opened instance this builds the helper just to close it.
        this.getDelegate().close();
    }

    // Creates the helper on first use and applies the stored write-ahead logging setting
    public final AppDatabaseHelper getDelegate() {
        synchronized (this.lock) {
            if (this.delegate == null) {
                (this.delegate =
                        new AppDatabaseHelper(
                                this.context, this.name, new DatabaseHolder[1], this.callback))
                        .setWriteAheadLoggingEnabled(this.writeAheadLogging);
            }
            return this.delegate;
        }
    }
}
