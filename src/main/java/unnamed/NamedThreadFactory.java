/*
 * Creates threads from the default factory, wrapping each task in WrappedRunnable and giving every
 * thread the name passed in.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String name;

    public NamedThreadFactory(String name) {
        AbstractUpdater.checkNotNull(name, "Name must not be null");
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {

        Thread thread = this.defaultFactory.newThread(new WrappedRunnable(1, runnable));
        // Renaming replaces the default factory's pool-and-thread-number name, so threads from one
        // factory share a single name.
        thread.setName(this.name);
        return thread;
    }
}
