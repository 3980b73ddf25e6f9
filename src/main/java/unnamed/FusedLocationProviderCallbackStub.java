/*
 * Binder stub for the location provider callback interface that routes incoming transactions. Code
 * 1 reads a LocationResultParcel and calls onResult, code 2 calls onFinished, and any other code
 * returns false as unhandled.
 */
package unnamed;

import android.os.Parcel;

public abstract class FusedLocationProviderCallbackStub extends BaseStub implements FusedLocationCallback {
   public FusedLocationProviderCallbackStub() {
      super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 3);
   }

   @Override
   public final boolean onTransact(Parcel parcel, int code) {
      if(code != 1) {
         if(code != 2) {
            return false;
         }

         this.onFinished();
      } else {
         this.onResult((LocationResultParcel)ParcelHelper.readTyped(parcel, LocationResultParcel.CREATOR));
      }

      return true;
   }
}
