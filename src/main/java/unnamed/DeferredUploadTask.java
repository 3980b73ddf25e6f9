/*
 * Replays a captured upload event when run. It prepares the event, dispatches it with the stored
 * retry count, timestamp and force flag, and then dispatches the extra event if the host
 * configuration enables that flag.
 */
package unnamed;

public final class DeferredUploadTask implements Runnable {
    public final UploadTransport transport;
    public final TransportEvent event;
    public final int retryCount;
    public final long timestamp;
    public final boolean force;
    public final TransportEvent extra;

    public DeferredUploadTask(UploadTransport transport, TransportEvent event, int retryCount, long timestamp, boolean force, TransportEvent extra) {
        this.transport = transport;
        this.event = event;
        this.retryCount = retryCount;
        this.timestamp = timestamp;
        this.force = force;
        this.extra = extra;
    }

    @Override
    public final void run() {
        UploadTransport transport = this.transport;
        TransportEvent event = this.event;
        transport.prepareEvent(event);
        boolean force = this.force;
        // The flag is read when run() executes, so the extra dispatch follows the configuration at
        // that moment, not when the task was built.
        UploadTransport.dispatchEvent(transport, this.event, retryCount, timestamp, false, force);
        FeatureGate.check();
        if (((ServiceHost) transport.host).config.isEnabled(null, ConfigFlags.EXTRA_DISPATCH)) {
            UploadTransport.dispatchExtra(transport, event, extra);
        }
    }
}
