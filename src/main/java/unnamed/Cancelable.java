/*
 * Lets a caller cancel work and later ask whether cancellation happened.
 */
package unnamed;

public interface Cancelable {

    boolean isCancelled();

    void cancel();
}
