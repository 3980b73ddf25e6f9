/*
 * Runs one of three calls on the client's MeasurementService, chosen by the type code: 0 clears a
 * conditional user property, 1 fetches conditional user properties into a BundleReceiver, and any
 * other code sets the current screen for an activity. The argument field holds the Bundle,
 * receiver or Activity that matches the code. Release gives a waiting receiver a null result.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class AnalyticsEventTask extends AnalyticsTask {

    public final int type;
    public final MeasurementClient client;
    public final Object argument;
    public final String firstName;
    public final String secondName;

    public AnalyticsEventTask(MeasurementClient client, Activity activity, String screenName, String screenClass) {
        super(client, true);
        // The activity constructor always uses code 2, which run handles in its default branch.
        this.type = 2;
        this.client = client;
        this.argument = activity;
        this.firstName = screenName;
        this.secondName = screenClass;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                MeasurementService service = this.client.service;
                // Each branch fails fast if the client has no service yet.
                CommonUtils.checkNotNull(service);
                service.clearConditionalUserProperty(this.firstName, this.secondName, (Bundle) this.argument);
                return;
            }
            case 1: {
                MeasurementService service = this.client.service;
                CommonUtils.checkNotNull(service);
                service.getConditionalUserProperties(this.firstName, this.secondName, (BundleReceiver) this.argument);
                return;
            }
            default: {
                MeasurementService service = this.client.service;
                CommonUtils.checkNotNull(service);
                Activity activity = (Activity) this.argument;
                service.setCurrentScreen(new ActivityWrapper(activity), this.firstName, this.secondName, timestamp);
                return;
            }
        }
    }

    @Override
    public void release() {
        switch (this.type) {
            case 1:
                ((BundleReceiver) this.argument).receive(null);
                return;
            default:
                return;
        }
    }

    /**
     * The caller must pair the type with an argument of the matching class, or run throws
     * ClassCastException.
     */
    public AnalyticsEventTask(MeasurementClient client, String first, String second, Object argument, int type) {
        super(client, true);
        this.type = type;
        this.client = client;
        this.firstName = first;
        this.secondName = second;
        this.argument = argument;
    }
}
