/*
 * Receives a notice each time a CallbackItem is added or removed.
 */
package unnamed;

public interface CallbackListener {
    void onAdded(CallbackItem item);
    void onRemoved(CallbackItem item);
}
