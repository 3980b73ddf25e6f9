/*
 * Coroutine body that is also its own job: the constructor links it under the job found in the
 * parent context and builds a context with itself added, and resumeWith turns the body's final
 * result into the job's completion state.
 */
package unnamed;

public abstract class CoroutineJob extends CancellableScope implements Job2, CompletableJob {
    public final CoroutineContext context;

    public CoroutineJob(CoroutineContext parentContext, boolean active) {
        super(active);
        initParentJob((Job) parentContext.get(JobKey.KEY));
        this.context = parentContext.plus(this);
    }

    @Override
    public final String describeCancellation() {
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        Throwable th = Result.exceptionOrNull(obj);
        // A failed Result is stored as CompletedExceptionally so the cause reaches the job state;
        // a success value is stored as is.
        Object result = th != null ? new CompletedExceptionally(th, false) : obj;
        Object state;
        // makeCompletingOnce is retried against a fresh getState() while it reports
        // COMPLETING_RETRY; COMPLETING_ALREADY means a second completion and throws, carrying this
        // result's cause when it is exceptional.
        do {
            state = makeCompletingOnce(getState(), result);
            if (state == AbstractCollector.COMPLETING_ALREADY) {
                throw new IllegalStateException("Job " + this + " is already complete or completing, but is being completed with " + result, result instanceof CompletedExceptionally ? ((CompletedExceptionally) result).cause : null);
            }
        } while (state == AbstractCollector.COMPLETING_RETRY);
        Marker2 marker2 = AbstractCollector.COMPLETING_WAITING;
    }

    @Override
    public final void attach(Handler2 child) {
        ChildResumer.attachChild(this.context, child);
    }
}
