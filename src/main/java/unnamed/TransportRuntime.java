/*
 * Process-wide holder for two ConnectivityFactory values, an event store and a work scheduler,
 * reached through a static volatile holder. initialize must run before getInstance: it builds the
 * holder once, and getInstance fails with a runtime error until then. createTransportContext turns
 * a payload into a TransportRequest for the cct backend, carrying the payload's supported
 * encodings and encoded extras.
 */
package unnamed;

import android.content.Context;

import j$.util.DesugarCollections;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TransportRuntime {
    public static volatile RuntimeHolder instance;
    public final ConnectivityFactory uptimeClock;
    public final ConnectivityFactory wallClock;
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;

    public TransportRuntime(ConnectivityFactory wallClock, ConnectivityFactory uptimeClock, EventStore eventStore, WorkScheduler workScheduler, CreationContext creationContext) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        ((Executor)creationContext.backgroundExecutor).execute(new InitTask(creationContext, 13));
    }

    public final TransportRequest createTransportContext(EventPayload background) {
        Set set;
        // A null argument fails this instanceof test and takes the proto branch, then throws at
        // getClass below.
        if (background instanceof EventPayload) {
            set = DesugarCollections.unmodifiableSet(EventPayload.SUPPORTED);
        } else {
            set = Collections.singleton(new Encoding("proto"));
        }

        BackendRequest request = TransportContext.builder();
        background.getClass();
        request.backendName = "cct";
        String name = background.name;
        String extras = background.extras;
        String string;
        if (extras == null) {
            string = "";
        } else {
            string = extras;
        }

        // The name and the extras are joined by ErrorReporter.join and encoded as UTF-8. Null
        // extras become an empty string, so the name is always included.
        request.extras = ErrorReporter.join("1$", name, "\\", string).getBytes(Charset.forName("UTF-8"));
        return new TransportRequest(set, request.build(), this);
    }

    public static TransportRuntime getInstance() {
        RuntimeHolder holder = TransportRuntime.instance;
        if (holder != null) {
            return (TransportRuntime)holder.supplier.get();
        }
        Assertions.failRuntime("Not initialized!");
        return null;
    }

    public static void initialize(Context context) {
        // The volatile read outside the lock skips synchronization once the holder is set. The
        // second check inside the lock stops two threads that both saw null from building two
        // holders.
        if (TransportRuntime.instance == null) {
            synchronized(TransportRuntime.class) {
                if (TransportRuntime.instance == null) {
                    ResourceManager builder = new ResourceManager();
                    context.getClass();
                    builder.context = context;
                    instance = builder.build();
                }
            }
        }

    }
}
