/*
 * Holds a named option made of a non-empty string key, an associated value and a KeyUpdater;
 * equality, hashing and printing depend on the key alone.
 */
package unnamed;

import android.text.TextUtils;

public final class Option2
{
    public static final SharedCallbacks DEFAULT_UPDATER = new SharedCallbacks(26);

    public final String key;
    public final Object value;
    public final KeyUpdater updater;
    public volatile byte[] cachedKeyBytes;

    public static Option2 of(Object obj, String key) {
        // Pairs the key with the single shared default updater.
        return new Option2(key, obj, DEFAULT_UPDATER);
    }

    public Option2(String key, Object obj, KeyUpdater updater) {
        // Null and empty keys both fail here. If Assertions.fail returns, throw null raises a
        // NullPointerException, so no instance is built.
        if (TextUtils.isEmpty(key)) {
            Assertions.fail("Must not be null or empty");
            throw null;
        } else {
            this.key = key;
            this.value = obj;
            this.updater = updater;
            return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option2) {
            obj = (Option2) obj;
            // Two options with the same key are equal even when their values or updaters differ,
            // which keeps equals consistent with hashCode.
            return this.key.equals(((Option2) obj).key);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return ErrorReporter.concat(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
