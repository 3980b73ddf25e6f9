/*
 * Banner record read from JSON by Gson and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle fields in the same order, id, guid, number,
 * time, sort, description, because a Parcel is read by position. Changing one without the other
 * misreads every later field.
 */
package ru.rentazo.ukclient.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class AdvertisingBannerApi implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("guid")
    private String guid;

    @SerializedName("number")
    private String number;

    @SerializedName("time")
    private Date time;

    @SerializedName("sort")
    private Integer sort; //Сортировка (очередность)

    @SerializedName("description")
    private String description;

    /**
     * Lets Gson or callers create an empty banner and fill it through the setters.
     */
    public AdvertisingBannerApi() {}

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public AdvertisingBannerApi(Parcel in) {
        this.id = in.readInt();
        this.guid = in.readString();
        this.number = in.readString();

        // A null time is written as -1, so -1 reads back as null.
        long tmp = in.readLong();
        this.time = tmp == -1 ? null : new Date(tmp);

        // Sort is preceded by a presence byte: 0 means null with no int after it, and 1 means an
        // int follows.
        if (in.readByte() == 0) {
            sort = null;
        } else {
            sort = in.readInt();
        }
        this.description = in.readString();
    }

    /**
     * Android uses this to rebuild banners, singly or as arrays, from a Parcel.
     */
    public static final Creator<AdvertisingBannerApi> CREATOR
            = new Creator<AdvertisingBannerApi>() {
        @Override
        public AdvertisingBannerApi createFromParcel(Parcel in) {
            return new AdvertisingBannerApi(in);
        }

        @Override
        public AdvertisingBannerApi[] newArray(int size) {
            return new AdvertisingBannerApi[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeString(guid);
        out.writeString(number);
        out.writeLong(time != null ? time.getTime() : -1);
        if (sort == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeInt(sort);
        }
        out.writeString(description);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}
