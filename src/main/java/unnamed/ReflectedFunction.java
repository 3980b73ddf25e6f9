/*
 * Combines the two parent interfaces and adds no members.
 */
package unnamed;

public interface ReflectedFunction extends ReflectedCallable, FunctionType {
}
