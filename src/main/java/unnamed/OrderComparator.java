/*
 * Maps the sign of OrderedValue.compareTo onto Ordering: negative gives LESS, positive gives
 * GREATER, zero gives NATURAL. The direction is always 0.
 */
package unnamed;

public final class OrderComparator extends Ordering {
    @Override
    public final Ordering compareTo(final OrderedValue b, final OrderedValue obj) {
        final int compareTo = b.compareTo(obj);
        if (compareTo < 0) {
            return Ordering.LESS;
        }
        if (compareTo > 0) {
            return Ordering.GREATER;
        }
        return Ordering.NATURAL;
    }

    @Override
    public final int getDirection() {
        return 0;
    }
}
