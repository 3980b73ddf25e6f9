/*
 * Runs one of five jobs picked by type, and each branch casts the four Object fields differently.
 * Case 0 closes a nested menu and opens a submenu item. Case 1 and the default branch prepare a
 * measurement service client and queue a ServiceQueryTask. Case 3 checks Play services
 * availability and either replies with an empty array or queues a type-2 ActionTask. Case 2 then
 * bundles the event on the service and replies through the BundleReceiver.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.concurrent.atomic.AtomicReference;

public final class ActionTask implements Runnable {
    /**
     * Values 0 to 3 pick a branch in run(); any other value goes to the default branch.
     */
    public final int type;
    public final Object owner;
    public final Object data;
    public final Object param;
    public final Object target;

    /**
     * Arguments come in owner, data, param, target order with type last; each caller must put the
     * objects where the chosen branch casts them, or run() throws ClassCastException.
     */
    public ActionTask(Object owner, Object data, Object param, Object target, int type) {
        this.type = type;
        this.owner = owner;
        this.data = data;
        this.param = param;
        this.target = target;
    }

    @Override
    public final void run() {
        int t = type;
        byte[] bundle = null;
        Object tgt = target;
        Object prm = param;
        Object d = data;
        Object o = owner;
        // type selects which task this instance performs
        switch (t) {
            case 0:
                SubmenuHoverHandler callback = (SubmenuHoverHandler) o;
                LayoutListenerHolder subMenuPresenter = (LayoutListenerHolder) callback.menuPopup;
                CascadeMenuItem item = (CascadeMenuItem) prm;
                MenuLevelInfo nestedPresenter = (MenuLevelInfo) d;
                if (nestedPresenter != null) {
                    // The flag is raised only while close(false) runs and is lowered right after,
                    // so it covers just this close.
                    subMenuPresenter.shouldCloseImmediately = true;
                    nestedPresenter.menu.close(false);
                    subMenuPresenter.shouldCloseImmediately = false;
                }
                // Only an enabled item with a submenu is acted on, with flag value 4; otherwise
                // the branch ends after closing the nested menu.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((MenuHolder) tgt).performItemAction(item, null, 4);
                }
                break;
            case 1:
                MeasurementServiceClient service = ((MeasurementHost) ((UploadTransport) o).host).getServiceClient();
                AtomicReference result = (AtomicReference) d;
                String pkg = (String) prm;
                String query = (String) tgt;
                service.ensureWorkerThread();
                service.ensureInitialized();
                AppMetadata conn = service.getAppMetadata(false);
                // The AtomicReference is handed to ServiceQueryTask to fill; this branch itself
                // produces nothing.
                service.runOnService(new ServiceQueryTask(service, result, pkg, query, conn));
                break;
            case 2:
                MeasurementServiceClient svc = (MeasurementServiceClient) o;
                MeasurementHost app = (MeasurementHost) svc.host;
                BundleReceiver replyChannel = (BundleReceiver) tgt;
                try {
                    MeasurementService provider = svc.service;
                    if (provider == null) {
                        MeasurementLog log = app.log;
                        MeasurementHost.checkLogInitialized(log);
                        log.error.log("Discarding data. Failed to send event to service to bundle");
                        // the finally block replies with no data
                        return;
                    }
                    // If bundleEvent throws, bundle stays null.
                    bundle = provider.bundleEvent((EventParcel) d, (String) prm);
                    svc.onServiceCallSucceeded();
                } catch (RemoteException re) {
                    MeasurementLog err = app.log;
                    MeasurementHost.checkLogInitialized(err);
                    err.error.logWithValue(re, "Failed to send event to the service to bundle");
                } finally {
                    MeasurementUtils sender = app.utils;
                    MeasurementHost.checkInitialized(sender);
                    // Runs after success, after the early return and after a RemoteException, so
                    // the receiver always gets a reply; in both failure cases that reply is null.
                    sender.sendBytes(replyChannel, bundle);
                }
                break;
            case 3:
                MeasurementServiceClient m = ((AppMeasurementDynamiteService) o).a.getServiceClient();
                BundleReceiver responder = (BundleReceiver) d;
                EventParcel event = (EventParcel) prm;
                String tag = (String) tgt;
                m.ensureWorkerThread();
                m.ensureInitialized();
                MeasurementHost server = (MeasurementHost) m.host;
                HostComponent serverBridge = server.utils;
                MeasurementHost.checkInitialized(serverBridge);
                // A nonzero result from the availability check means no bundling is attempted.
                if (PlayServicesChecker.instance.checkAvailability(((MeasurementHost) serverBridge.host).context, 12451000) != 0) {
                    MeasurementLog unsupported = server.log;
                    MeasurementHost.checkLogInitialized(unsupported);
                    unsupported.warn.log("Not bundling data. Service unavailable or out of date");
                    MeasurementUtils replier = server.utils;
                    MeasurementHost.checkInitialized(replier);
                    // This path replies with an empty array, not null as the failure paths of case
                    // 2 do.
                    replier.sendBytes(responder, new byte[0]);
                } else {
                    // Queues case 2 with event as data, tag as param and responder as target,
                    // which matches the casts made there.
                    m.runOnService(new ActionTask(m, event, tag, responder, 2));
                }
                break;
            default:
                MeasurementServiceClient repo = ((AppMeasurementDynamiteService) o).a.getServiceClient();
                BundleReceiver responder2 = (BundleReceiver) d;
                String key = (String) prm;
                String paramName = (String) tgt;
                repo.ensureWorkerThread();
                repo.ensureInitialized();
                AppMetadata conn2 = repo.getAppMetadata(false);
                // Same steps as case 1, but the answer goes to a BundleReceiver, and
                // ServiceQueryTask takes its arguments in a different order.
                repo.runOnService(new ServiceQueryTask(repo, key, paramName, conn2, responder2));
                break;
        }
    }
}
