/*
 * Holds four shared FlagFactory presets: strict and non-strict, each built either with a null key
 * or with JobKey.DEFAULT.
 */
package unnamed;

public abstract class CacheOptions {
    public static final FlagFactory NON_STRICT = new FlagFactory(null, false);
    public static final FlagFactory STRICT = new FlagFactory(null, true);
    public static final FlagFactory NON_STRICT_WITH_FALLBACK;
    public static final FlagFactory STRICT_WITH_FALLBACK;

    static {
        // Both keyed presets share this one JobKey.DEFAULT value, read once in the static
        // initializer.
        JobKey key = JobKey.DEFAULT;

        NON_STRICT_WITH_FALLBACK = new FlagFactory(key, false);
        STRICT_WITH_FALLBACK = new FlagFactory(key, true);
    }
}
