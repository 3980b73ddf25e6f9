/*
 * A measurement client task that either reads user properties into a callback (mode 0) or sets one
 * user property (mode 1); the constructor used fixes the mode. runTask requires the client's
 * service to be non-null by then. onStop answers a pending read with null.
 */
package unnamed;

public final class UserPropertyTask extends ClientTask {
    public final int mode;
    public final MeasurementClient client;
    public final String name;
    public final String origin;
    public final Object payload;
    public final boolean includeInternal;

    /**
     * Read form: payload holds the callback that receives the properties.
     */
    public UserPropertyTask(MeasurementClient measurementClient, String str, String str2, boolean z, ResultCallback callback) {
        super(measurementClient, true);
        this.mode = 0;
        this.client = measurementClient;
        this.name = str;
        this.origin = str2;
        this.includeInternal = z;
        this.payload = callback;
    }

    @Override
    public final void runTask() {
        switch (this.mode) {
            case 0:
                MeasurementSdk sdk = this.client.service;
                AbstractUpdater.checkNotNull(sdk);
                sdk.getUserProperties(this.name, this.origin, this.includeInternal, (ResultCallback) this.payload);
                break;
            default:
                MeasurementSdk sdk2 = this.client.service;
                AbstractUpdater.checkNotNull(sdk2);
                // The value is wrapped before being sent, and the timestamp from ClientTask is
                // passed along with it.
                sdk2.setUserProperty(this.name, this.origin, new ObjectWrapper(this.payload), this.includeInternal, this.timestamp);
                break;
        }
    }

    @Override
    public void onStop() {
        switch (this.mode) {
            case 0:
                ((ResultCallback) this.payload).deliverResult(null);
                break;
            default:
                break;
        }
    }

    /**
     * Write form: payload is the property value, and the boolean comes last, unlike in the read
     * constructor.
     */
    public UserPropertyTask(MeasurementClient measurementClient, String str, String str2, Object obj, boolean z) {
        super(measurementClient, true);
        this.mode = 1;
        this.client = measurementClient;
        this.name = str;
        this.origin = str2;
        this.payload = obj;
        this.includeInternal = z;
    }
}
