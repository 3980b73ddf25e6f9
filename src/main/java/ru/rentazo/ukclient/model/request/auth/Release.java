/*
 * Release-backend record that Gson maps and Android passes through Parcels, with a getter and a
 * setter for each of its four strings. The JSON keys differ from the field names. The parcel
 * constructor must read the strings in exactly the order writeToParcel writes them: guid, domain,
 * created, updated.
 */
package ru.rentazo.ukclient.model.request.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The release backend of an account or company: its domain is the host of the release API.
 */
public class Release implements Parcelable {

    @SerializedName("guid")
    @Expose
    private String guidInRelease;

    @SerializedName("domain")
    @Expose
    private String domain;

    /**
     * Both timestamps are kept as the server's raw strings; nothing here parses them.
     */
    @SerializedName("created_at")
    @Expose
    private String releaseCreatedAt;

    @SerializedName("updated_at")
    @Expose
    private String releaseUpdatedAt;

    public Release() {
    }

    /**
     * Every field is a string and nothing marks which is which. Reading in any other order than
     * writeToParcel would silently swap values.
     */
    protected Release(Parcel in) {
        guidInRelease = in.readString();
        domain = in.readString();
        releaseCreatedAt = in.readString();
        releaseUpdatedAt = in.readString();
    }

    /**
     * Parcelable requires this static field; Android looks it up by name to rebuild instances and
     * arrays from a Parcel.
     */
    public static final Creator<Release> CREATOR = new Creator<Release>() {
        @Override
        public Release createFromParcel(Parcel in) {
            return new Release(in);
        }

        @Override
        public Release[] newArray(int size) {
            return new Release[size];
        }
    };

    public String getGuidInRelease() {
        return guidInRelease;
    }

    public void setGuidInRelease(String guidInRelease) {
        this.guidInRelease = guidInRelease;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getReleaseCreatedAt() {
        return releaseCreatedAt;
    }

    public void setReleaseCreatedAt(String releaseCreatedAt) {
        this.releaseCreatedAt = releaseCreatedAt;
    }

    public String getReleaseUpdatedAt() {
        return releaseUpdatedAt;
    }

    public void setReleaseUpdatedAt(String releaseUpdatedAt) {
        this.releaseUpdatedAt = releaseUpdatedAt;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(guidInRelease);
        dest.writeString(domain);
        dest.writeString(releaseCreatedAt);
        dest.writeString(releaseUpdatedAt);
    }
}
