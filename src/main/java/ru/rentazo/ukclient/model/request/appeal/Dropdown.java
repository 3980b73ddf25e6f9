/*
 * Holds a list of Option values parsed from the JSON "options" field and moves it between Android
 * components as a Parcelable. The parcel constructor reads back the typed list that writeToParcel
 * writes, so the two must stay in step.
 */
package ru.rentazo.ukclient.model.request.appeal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.rentazo.ukclient.model.request.account.Option;

public class Dropdown implements Parcelable {

    @Expose
    @SerializedName("options")
    private List<Option> options = null;

    public Dropdown() {
    }

    public Dropdown(Parcel in) {
        // createTypedArrayList rebuilds each element through Option.CREATOR, so Option has to stay
        // Parcelable for this to compile.
        options = in.createTypedArrayList(Option.CREATOR);
    }

    public static final Creator<Dropdown> CREATOR = new Creator<Dropdown>() {
        @Override
        public Dropdown createFromParcel(Parcel in) {
            return new Dropdown(in);
        }

        @Override
        public Dropdown[] newArray(int size) {
            return new Dropdown[size];
        }
    };

    public List<Option> getOptions() {
        return options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(options);
    }
}
