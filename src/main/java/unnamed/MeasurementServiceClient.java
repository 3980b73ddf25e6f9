/*
 * Supplies what the base service client needs to reach a remote measurement service: a minimum
 * version, a start action, the interface descriptor, and conversion of the bound binder into a
 * callable interface. All constructor arguments pass straight to the base class.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends ServiceClientBase {
    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // Without a binder there is no interface to return.
        if (iBinder == null) {
            return null;
        }
        // A local object registered under this descriptor is used directly when it already
        // implements the interface. Otherwise calls go through a proxy over the binder, as happens
        // with a service in another process.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        return queryLocalInterface instanceof MeasurementServiceInterface ? (MeasurementServiceInterface) queryLocalInterface : new MeasurementServiceProxy(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    public MeasurementServiceClient(Context context, Looper looper, ServiceSupervisor supervisor, AvailabilityChecker availabilityChecker, int i, ConnectedListener connectedListener, FailedListener failedListener, String str) {
        super(context, looper, supervisor, availabilityChecker, i, connectedListener, failedListener, str);
    }
}
