package unnamed;

import java.util.Objects;

/**
 * Delegates to java.util.Objects, so null compares equal only to null.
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
