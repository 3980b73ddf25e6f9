/*
 * Drop-down option that Gson maps from JSON and Android can pass in a Parcel. The parcel
 * constructor reads value and then label, the same order in which writeToParcel writes them.
 */
package ru.rentazo.ukclient.model.request.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One choice of a drop-down: its numeric value and the label shown.
 */
public class Option implements Parcelable {

    @Expose
    @SerializedName("value")
    private Integer value;

    @Expose
    @SerializedName("label")
    private String label;

    public Option() {
    }

    protected Option(Parcel in) {
        // readValue and writeValue carry a type marker, so a null value comes back as null. A
        // plain int read could not do that.
        value = (Integer) in.readValue(Integer.class.getClassLoader());
        label = in.readString();
    }

    public static final Creator<Option> CREATOR = new Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel in) {
            return new Option(in);
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };

    public Integer getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        // Anything that renders an option by toString shows its label, or null when no label was
        // set.
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(value);
        dest.writeString(label);
    }
}
