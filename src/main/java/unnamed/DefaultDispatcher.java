/*
 * Single coroutine dispatcher that hands every runnable to one TaskScheduler. The static
 * initializer builds that scheduler once from the SchedulerSettings core size, max size and idle
 * keep-alive. Closing always throws.
 */
package unnamed;

/**
 * The "Dispatchers.Default" dispatcher, backed by a shared {@link TaskScheduler}.
 */
public final class DefaultDispatcher extends ExecutorDispatcher
{

    public static final DefaultDispatcher INSTANCE;
    public TaskScheduler scheduler;

    @Override
    public final void close() {
        // Always throws, so the scheduler shared through INSTANCE is never torn down by a caller.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final void dispatch(final CoroutineContext coroutineContext, final Runnable runnable) {
        // The coroutine context is ignored, and every task gets the same default task context.
        this.scheduler.schedule(runnable, SchedulerSettings.defaultTaskContext);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }

    static {
        final int corePoolSize = SchedulerSettings.corePoolSize;
        final int maxPoolSize = SchedulerSettings.maxPoolSize;
        final long idleKeepAlive = SchedulerSettings.idleKeepAlive;
        final DefaultDispatcher instance = new DefaultDispatcher();
        instance.scheduler = new TaskScheduler(corePoolSize, maxPoolSize, idleKeepAlive);
        INSTANCE = instance;
    }
}
