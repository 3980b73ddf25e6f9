/*
 * Parcelable pairing an int result code with a list of items. writeToParcel frames both inside an
 * object that CommonUtils opens and closes. The int is field 1, with a size-4 header written
 * before it. The list is field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableItemList extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableItemList> CREATOR = new ParcelCreatorFactory2(3);
    public final int resultCode;
    public List items;

    public ParcelableItemList(int i, List list) {
        this.resultCode = i;
        this.items = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = CommonUtils.beginObject(parcel, 20293);
        CommonUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.resultCode);
        CommonUtils.writeList(parcel, 2, this.items);
        // Needs the position returned by beginObject, so the two calls must bracket every field
        // write.
        CommonUtils.finishObject(parcel, start);
    }
}
