/*
 * Runs submitted commands one at a time, in submission order, on a delegate executor. execute
 * queues each command wrapped together with this executor, and scheduleNext hands the head of the
 * queue to the delegate and records it as active.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final Executor executor;
    public final ArrayDeque tasks = new ArrayDeque();
    public Runnable active;
    public final Object lock = new Object();

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable command) {
        synchronized (lock) {
            tasks.add(new DispatchRunnable(0, this, command));
            // Dispatch starts only when nothing is active; active becomes null again when
            // scheduleNext finds the queue empty.
            if (active == null) {
                scheduleNext();
            }
        }
    }

    public final void scheduleNext() {
        synchronized (lock) {
            Runnable runnable = (Runnable) tasks.poll();
            active = runnable;
            if (runnable != null) {
                executor.execute(runnable);
            }
        }
    }
}
