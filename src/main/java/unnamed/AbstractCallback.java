/*
 * Abstract base that implements CallbackContract and adds no members.
 */
package unnamed;

public abstract class AbstractCallback implements CallbackContract {
}
