package unnamed;

import j$.util.Objects;

/**
 * Delegates to j$.util.Objects, so null compares equal only to null.
 */
public abstract class ObjectsCompat {
    public ObjectsCompat() {
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static int hashOf(Object... values) {
        return Objects.hash(values);
    }
}
