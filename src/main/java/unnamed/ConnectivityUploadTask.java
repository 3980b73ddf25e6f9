/*
 * Runs one upload attempt for a transport context when the device has a connected network.
 * Otherwise it queues a ReleaseSubscriber task for the same attempt on the scheduler's executor.
 * Before the network check, it submits an ExecutorTask wrapping the callback executor to that same
 * executor.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import j$.util.Objects;

public final class ConnectivityUploadTask implements Runnable {
    public final WorkScheduler runtime;
    public final TransportContext context;
    public final int attempt;
    public final Runnable onComplete;

    public ConnectivityUploadTask(WorkScheduler runtime, TransportContext context, int attempt, Runnable runnable) {
        this.runtime = runtime;
        this.context = context;
        this.attempt = attempt;
        this.onComplete = runnable;
    }

    @Override
    public final void run() {
        TransportContext transportContext = this.context;
        int i = this.attempt;
        Runnable runnable = this.onComplete;
        WorkScheduler runtime = this.runtime;
        TaskExecutor executor = runtime.executor;
        try {
            TaskExecutor callbackExecutor = runtime.callbackExecutor;
            Objects.requireNonNull(callbackExecutor);
            executor.execute(new ExecutorTask(callbackExecutor, 1));
            // getActiveNetworkInfo returns null when there is no active network, which is handled
            // the same as a disconnected one.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) runtime.context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                runtime.upload(transportContext, i);
            } else {
                executor.execute(new ReleaseSubscriber(i, runtime, transportContext));
            }
        } catch (UploadException e) {
            runtime.store.saveAttempt(transportContext, i + 1, false);
        } finally {
            // Running onComplete in finally notifies the caller after an upload, after queuing,
            // after a caught failure and also when another exception propagates.
            runnable.run();
        }
    }
}
