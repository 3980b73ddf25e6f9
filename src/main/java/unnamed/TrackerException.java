/*
 * Checked exception carrying a message and, optionally, the cause that raised it.
 */
package unnamed;

public final class TrackerException extends Exception {
    public TrackerException(String message) {
        super(message);
    }

    public TrackerException(String message, Throwable cause) {
        super(message, cause);
    }
}
