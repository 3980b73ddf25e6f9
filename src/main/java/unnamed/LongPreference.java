/*
 * Caches one long value stored in shared preferences. The first get() reads it under the key,
 * falling back to the default, and later calls return the cached copy. set() writes through with
 * apply() and updates the cache.
 */
package unnamed;

import android.content.SharedPreferences;

public final class LongPreference {
    public long cachedValue;
    public boolean initialized;
    public final PreferencesProvider preferences;
    public final String key;
    public final long defaultValue;

    public LongPreference(PreferencesProvider preferencesProvider, String str, long j) {
        this.preferences = preferencesProvider;
        AbstractUpdater.checkNotEmpty(str);
        this.key = str;
        this.defaultValue = j;
    }

    public final long get() {
        if (!this.initialized) {
            this.initialized = true;
            this.cachedValue = this.preferences.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.cachedValue;
    }

    public final void set(long j) {
        SharedPreferences.Editor editorEdit = this.preferences.getPreferences().edit();
        editorEdit.putLong(this.key, j);
        editorEdit.apply();
        // set() does not mark the cache initialized, so a later first get() reads preferences
        // again. Because apply() updates the in-memory preferences at once, that read still
        // returns j.
        this.cachedValue = j;
    }
}
