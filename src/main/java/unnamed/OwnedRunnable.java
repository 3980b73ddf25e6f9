/*
 * Wraps a DelegateTask as a Runnable whose owner thread can be recorded with setOwner. Run does
 * nothing, and toString shows the task's text.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {

    public final DelegateTask task;

    public OwnedRunnable(DelegateTask task) {
        this.task = task;
    }

    /**
     * Static so that callers outside the class can set the protected owner field of
     * AbstractOwnableSynchronizer.
     */
    public static void setOwner(OwnedRunnable runnable, Thread thread) {
        runnable.setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return this.task.toString();
    }
}
