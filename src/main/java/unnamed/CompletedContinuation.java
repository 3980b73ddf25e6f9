/*
 * Holds a result together with an optional cancellation handler, cancellation listener,
 * idempotentResume object and cancellation cause, none of which change after construction. The
 * masked constructor and copy build new instances from partial arguments, nulling or inheriting
 * fields bit by bit. equals, hashCode and toString treat all five fields as the value.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CompletedContinuation {

    public final Object result;

    public final CancellationHandler cancelHandler;

    public final CancellationListener onCancellation;

    public final Object idempotentResume;

    public final Throwable cancelCause;

    public CompletedContinuation(Object result, CancellationHandler cancelHandler, CancellationListener onCancellation, Object idempotentResume, Throwable cancelCause) {

        this.result = result;

        this.cancelHandler = cancelHandler;

        this.onCancellation = onCancellation;

        this.idempotentResume = idempotentResume;

        this.cancelCause = cancelCause;

    }

    // Bits in mask mark arguments to be replaced by null; idempotentResume is always null
    public CompletedContinuation(Object result, CancellationHandler cancelHandler, CancellationListener onCancellation, CancellationException cancelCause, int mask) {

        // Only bits 2, 4 and 16 are read, for cancelHandler, onCancellation and cancelCause; for
        // example, mask 6 nulls the handler and listener but keeps cancelCause, and other bits
        // have no effect.
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null, (mask & 16) != 0 ? null : cancelCause);

    }

    // Bits in mask mark arguments whose value is taken from the given instance instead
    public static CompletedContinuation copy(CompletedContinuation completedContinuation, CancellationHandler cancelHandler, CancellationException cancelCause, int mask) {

        // result, onCancellation and idempotentResume are always taken from the source instance;
        // only the handler and the cause can be replaced.
        Object result = completedContinuation.result;

        CancellationHandler newCancelHandler = (mask & 2) != 0 ? completedContinuation.cancelHandler : cancelHandler;

        CancellationListener onCancellation = completedContinuation.onCancellation;

        Object idempotentResume = completedContinuation.idempotentResume;

        // Example: mask 18 sets both bit 2 and bit 16, so every field comes from the source and
        // the copy equals it; mask 0 takes both the handler and the cause from the arguments.
        Throwable newCancelCause = (mask & 16) != 0 ? completedContinuation.cancelCause : cancelCause;

        return new CompletedContinuation(result, newCancelHandler, onCancellation, idempotentResume, newCancelCause);

    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {

            return true;

        }

        if (!(other instanceof CompletedContinuation)) {

            return false;

        }

        CompletedContinuation completedContinuation = (CompletedContinuation) other;

        // Compares all five fields with AbstractCollector.areEqual, the same fields hashCode
        // combines, so equal instances hash alike.
        return AbstractCollector.areEqual(this.result, completedContinuation.result) && AbstractCollector.areEqual(this.cancelHandler, completedContinuation.cancelHandler) && AbstractCollector.areEqual(this.onCancellation, completedContinuation.onCancellation) && AbstractCollector.areEqual(this.idempotentResume, completedContinuation.idempotentResume) && AbstractCollector.areEqual(this.cancelCause, completedContinuation.cancelCause);

    }

    @Override
    public int hashCode() {

        Object obj = this.result;

        // Each null field contributes 0, and the running sum is multiplied by 31 before the next
        // field is added, so an instance with every field null hashes to 0.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;

        CancellationHandler handler = this.cancelHandler;

        int hashCode2 = (hashCode + (handler == null ? 0 : handler.hashCode())) * 31;

        CancellationListener listener = this.onCancellation;

        int hashCode3 = (hashCode2 + (listener == null ? 0 : listener.hashCode())) * 31;

        Object obj2 = this.idempotentResume;

        int hashCode4 = (hashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;

        Throwable th = this.cancelCause;

        return hashCode4 + (th != null ? th.hashCode() : 0);

    }

    @Override
    public String toString() {

        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';

    }

}
