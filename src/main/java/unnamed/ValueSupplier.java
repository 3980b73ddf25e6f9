/*
 * Supplies a single value, typed only as Object, on request.
 */
package unnamed;

public interface ValueSupplier {
    Object getValue();
}
