/*
 * Base type for three-way comparison results, with shared natural, less and greater instances.
 * LESS is built with -1 and GREATER with 1, and compareTo yields an Ordering for two ordered
 * values.
 */
package unnamed;

public abstract class Ordering {
    public static final OrderComparator NATURAL = new OrderComparator();
    public static final FixedOrdering LESS = new FixedOrdering(-1);
    public static final FixedOrdering GREATER = new FixedOrdering(1);

    public abstract int getDirection();

    public abstract Ordering compareTo(OrderedValue first, OrderedValue second);
}
