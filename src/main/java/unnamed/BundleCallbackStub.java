package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Receives a single bundle through onBundleReceived.
 */
public abstract class BundleCallbackStub extends BinderStub {
    public BundleCallbackStub(String descriptor) {
        super(descriptor);
    }

    // Transaction code 1 delivers a single bundle to the callback.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other code returns false and is not consumed here.
        if (code == 1) {
            final Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            // The bundle is read and the parcel checked for its end before onBundleReceived is
            // called, so the callback sees only a fully read bundle.
            final Bundle bundle = (Bundle) ParcelHelper.readParcelable(data);
            ParcelHelper.checkEnd(data);
            onBundleReceived(bundle);
            return true;
        }
        return false;
    }

    public abstract void onBundleReceived(Bundle bundle);
}
