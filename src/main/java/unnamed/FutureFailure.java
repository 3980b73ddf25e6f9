/*
 * Carries the Throwable that made a future fail. The shared fallback instance holds a fixed,
 * message-only failure.
 */
package unnamed;

public final class FutureFailure {
    public static final FutureFailure FALLBACK_INSTANCE = new FutureFailure(new FailureThrowable("Failure occurred while trying to finish a future.", 0));
    public final Throwable exception;

    public FutureFailure(Throwable exception) {
        // getClass() throws NullPointerException on a null exception before it is stored.
        exception.getClass();
        this.exception = exception;
    }
}
