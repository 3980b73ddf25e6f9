package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class BundleCallbackStub extends BinderStub {
    @Override // unnamed.BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Only transaction code 1 is handled. Any other code returns false, meaning not handled
        // here.
        if (i != 1) {
            return false;
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel);
        // The parcel is read and checked before onBundleReceived is called, so the callback sees
        // only a fully read bundle.
        ParcelHelper.checkEnd(parcel);
        onBundleReceived(bundle);
        return true;
    }

    public abstract void onBundleReceived(Bundle bundle);

    public BundleCallbackStub(String str) {
        super(str);
    }
}
