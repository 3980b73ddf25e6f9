/*
 * Thread with two jobs picked by constructor. The name-only constructor runs a loop that
 * repeatedly takes the next node from TimeoutNodeQueue and calls timedOut on it. The thread-group
 * constructor only parks the thread at background priority until it is interrupted.
 */
package unnamed;

public final class TimeoutWatchdogThread extends Thread {

    public TimeoutWatchdogThread(String str) {
        super(str);
        mode = 0;
    }

    public TimeoutWatchdogThread(ThreadGroup threadGroup, String str) {
        super(threadGroup, str);
        mode = 1;
    }

    private final void runTimeoutLoop() {
        TimeoutNode node;
        while (true) {
            try {
                for (; ; ) {
                    synchronized (TimeoutNode.class) {
                        // Polling happens under the TimeoutNode class lock; getting the head node
                        // back clears head and ends the thread, and timedOut runs after the lock
                        // is released.
                        node = TimeoutNodeQueue.poll();
                        if (node == TimeoutNode.access$getHead$cp()) {
                            TimeoutNode.access$setHead$cp(null);
                            return;
                        }
                    }
                    // A null result is skipped and polling resumes.
                    if (node != null) {
                        node.timedOut();
                    }
                }
            } catch (Exception e) {
                // poll() may throw InterruptedException without declaring it; that one is ignored.
                if (!(e instanceof InterruptedException)) {
                    throw e;
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                runTimeoutLoop();
                return;
            default:
                // Parks at background priority until interrupted.
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException ignore) {
                    }
                }
                return;
        }
    }

    /**
     * 0 selects the timeout loop, 1 the parked thread; set once by the constructor.
     */
    public final int mode;
}
