/*
 * Holds one shared instance, MAIN, built once at class load from an ExecutorSpec(2) and the main
 * looper; callers reach the spec through executor.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadExecutor {
    public static final MainThreadExecutor MAIN;
    public final ExecutorSpec executor;

    static {
        ExecutorSpec spec = new ExecutorSpec(2);
        Looper mainLooper = Looper.getMainLooper();
        MAIN = new MainThreadExecutor(spec, mainLooper);
    }

    // The looper is accepted but not kept.
    public MainThreadExecutor(ExecutorSpec executor, Looper looper) {
        this.executor = executor;
    }
}
