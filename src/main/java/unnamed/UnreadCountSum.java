/*
 * A reducer that unboxes two Integer counts and returns their sum; a null count throws
 * NullPointerException.
 */
package unnamed;

import java.util.function.BinaryOperator;

/** Adds two unread counts. */
public final class UnreadCountSum implements BinaryOperator {
    @Override
    public Object apply(Object a, Object b) {
        return (Integer) a + (Integer) b;
    }
}
