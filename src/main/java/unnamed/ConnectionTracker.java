/*
 * Binds and unbinds Android services through one process-wide tracker that records each bound
 * ServiceConnection in a concurrent map. bindServiceInternal refuses packages marked stopped,
 * records a non-exempt connection before binding and drops the record when binding fails or
 * throws. unbindService uses the record to unbind and then removes it. ExemptServiceConnection
 * instances bypass the map in both methods. Callers obtain the tracker through getInstance.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
    public static final Object lock = new Object();
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built tracker
     * to other threads.
     */
    public static volatile ConnectionTracker instance;
    /**
     * Maps each tracked connection to the connection stored when it was bound; an entry lasts from
     * a successful bind until unbindService.
     */
    public final ConcurrentHashMap bindings = new ConcurrentHashMap();

    public static ConnectionTracker getInstance() {

        // The first check skips the lock once the tracker exists; the second check, under the
        // lock, stops two threads from both creating one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }

        ConnectionTracker connectionTracker = instance;
        AbstractUpdater.requireNonNull(connectionTracker);
        return connectionTracker;
    }

    public final boolean bindService(Context context, Intent intent, ServiceConnection connection, int i) {

        String className = context.getClass().getName();
        // Passes no executor, so this entry point always takes the three-argument bindService
        // call.
        return this.bindServiceInternal(context, className, intent, connection, i, null);
    }

    public final void unbindService(Context context, ServiceConnection connection) {

        // Only tracked, non-exempt connections go through the map; any other connection is unbound
        // directly.
        if (!(connection instanceof ExemptServiceConnection) && this.bindings.containsKey(connection)) {
            try {
                ServiceConnection candidate = (ServiceConnection) this.bindings.get(connection);
                try {
                    // In both branches the listed unbind errors are swallowed, so unbinding a
                    // connection that is not bound does not throw.
                    context.unbindService(candidate);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException illegalArgumentException) {
                    RuntimeException runtimeException = illegalArgumentException;
                }
            } finally {
                // Runs even when unbinding throws something not caught above, so the entry never
                // outlives the unbind attempt.
                this.bindings.remove(connection);
            }
            return;
        }
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException illegalStateException) {
        }
    }

    public final boolean bindServiceInternal(Context context, String className, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        ComponentName componentName = intent.getComponent();
        String packageName;
        // Only intents with an explicit component get the stopped-package check; a package that
        // cannot be found falls through to a normal bind.
        if (componentName != null) {
            packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // 0x200000 matches ApplicationInfo.FLAG_STOPPED; binding into such a package
                // returns false before any record is made.
                if ((AppContextHolder.from(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & 0x200000) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                // an unknown package is not treated as stopped
            }
        }
        boolean result;
        if (!(connection instanceof ExemptServiceConnection)) {
            ServiceConnection current =
                    (ServiceConnection) this.bindings.putIfAbsent(connection, connection);
            if (current != null && connection != current) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, className, intent.getAction()));
            }
            if (executor == null) {
                executor = null;
            }
            try {
                // The executor overload exists only from API 29, so older devices and a null
                // executor use the three-argument call.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    result = context.bindService(intent, flags, executor, connection);
                } else {
                    result = context.bindService(intent, connection, flags);
                }
            } catch (Throwable throwable) {
                // The two-argument remove drops the entry only if it still maps to this
                // connection, leaving an earlier equal connection's record in place.
                this.bindings.remove(connection, connection);
                throw throwable;
            }

            if (!result) {
                this.bindings.remove(connection, connection);
                return false;
            }
        } else {
            if (executor == null) {
                executor = null;
            }
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                result = context.bindService(intent, flags, executor, connection);
            } else {
                result = context.bindService(intent, connection, flags);
            }
        }
        return result;
    }
}
