/*
 * Saved view state that adds one int scroll position to the base View state so it can pass through
 * a Parcel. writeToParcel writes the superclass state first and then the int, and the Parcel
 * constructor reads them back in that order. Instances are rebuilt through the shared CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class HorizontalScrollSavedState extends View.BaseSavedState {

   public static final Parcelable.Creator<HorizontalScrollSavedState> CREATOR = new ParcelCreatorFactory(22);

   public int scrollPosition;

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("HorizontalScrollView.SavedState{");
      sb.append(Integer.toHexString(System.identityHashCode(this)));
      sb.append(" scrollPosition=");
      sb.append(this.scrollPosition);
      sb.append("}");
      return sb.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      super.writeToParcel(parcel, i);
      parcel.writeInt(this.scrollPosition);
   }

   /**
    * scrollPosition is read back after the superclass state, in the order it was written.
    */
   public HorizontalScrollSavedState(Parcel parcel) {
      super(parcel);
      this.scrollPosition = parcel.readInt();
   }

   /**
    * Used when saving state: it wraps the superclass's state, and scrollPosition stays 0 until the
    * caller sets it.
    */
   public HorizontalScrollSavedState(Parcelable parcelable) {
      super(parcelable);
   }
}
