/*
 * Timeout task for a service client, scheduled through the delayed task scheduler; its action
 * depends on the type fixed at construction.
 */
package unnamed;

/**
 * Type 0 disconnects an idle service connection; type 1 warns about long-queued tasks.
 */
public final class ServiceWatchdogTask extends DelayedTaskScheduler {
    public final int type;
    public final ServiceClient client;

    public ServiceWatchdogTask(ServiceClient serviceClient, ServiceHost host, int type) {
        super((ServiceHost)host);
        this.type = type;
        this.client = serviceClient;
    }

    @Override
    public void onTimeout() {
        // Only type 1 logs the queue warning; every other type, not just 0, takes the disconnect
        // path below.
        switch (this.type) {
            case 1: {
                EventLogger logger = ((ServiceHost)this.client.host).logger;
                ServiceHost.checkInitialized(logger);
                logger.warning.log("Tasks have been queued for a long time");
                return;
            }
        }
        ServiceClient serviceClient = this.client;
        // Checks that it runs on the worker thread first. A client that is already disconnected is
        // left alone, and nothing is logged.
        serviceClient.checkOnWorkerThread();
        if (serviceClient.isConnected()) {
            EventLogger logger = ((ServiceHost)serviceClient.host).logger;
            ServiceHost.checkInitialized(logger);
            logger.verbose.log("Inactivity, disconnecting from the service");
            serviceClient.disconnect();
        }
    }
}
