/*
 * Wraps a thrown exception as a serializable failure value that equals another when both wrap
 * equal exceptions.
 */
package unnamed;

import java.io.Serializable;

public final class FailureResult implements Serializable {

    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FailureResult) && java.util.Objects.equals(this.exception, ((FailureResult) obj).exception);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this needs a non-null exception and throws NullPointerException
        // otherwise.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ")";
    }
}
