/*
 * Holds one form field as read from JSON by Gson (name, label, type, the required and multiple
 * flags, options, url and html) together with the values entered into it: a string, a boolean, a
 * list of strings and a list of Uris. Both halves travel through an Android Parcel. writeToParcel
 * and the Parcel constructor visit the same twelve fields in the same order, and the two nullable
 * Boolean flags are packed into a three-state byte.
 */
package ru.rentazo.ukclient.model.request.auth;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.rentazo.ukclient.model.request.account.Option;

public class Field implements Parcelable {

    /**
     * Android finds this public static field by the name CREATOR to rebuild Field objects and
     * arrays from a Parcel.
     */
    public static final Creator<Field> CREATOR = new Creator<Field>() {
        @Override
        public Field createFromParcel(Parcel in) {
            return new Field(in);
        }

        @Override
        public Field[] newArray(int size) {
            return new Field[size];
        }
    };
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Starts as FALSE, so an object made by the no-argument constructor, which Gson uses, reads as
     * not required when the key is absent. Only the Parcel constructor turns it back into null, on
     * byte 0.
     */
    @SerializedName("required")
    @Expose
    private Boolean required = Boolean.FALSE;
    @SerializedName("options")
    @Expose
    private List<Option> options = null;
    @SerializedName("multiple")
    @Expose
    private Boolean multiple;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("html")
    @Expose
    private String html;

    // значения, введённые в поле
    private String stringFieldValue;
    /**
     * This is a primitive, so unlike required and multiple it has no null state and is parcelled
     * as a plain 1 or 0.
     */
    private boolean booleanFieldValue;
    private List<String> stringArrayValues;
    /**
     * Package-private, unlike the other fields; the Uris are rebuilt from the Parcel through
     * Uri.CREATOR.
     */
    List<Uri> path;

    public Field(Parcel in) {
        name = in.readString();
        label = in.readString();
        type = in.readString();
        // Decodes the three-state byte: 0 gives null, 1 gives true and any other value gives
        // false. A required of FALSE, written as 2, therefore comes back as false.
        byte tmpRequired = in.readByte();
        required = tmpRequired == 0 ? null : tmpRequired == 1;
        options = in.createTypedArrayList(Option.CREATOR);
        byte tmpMultiple = in.readByte();
        multiple = tmpMultiple == 0 ? null : tmpMultiple == 1;
        url = in.readString();
        html = in.readString();
        // Read before stringFieldValue because writeToParcel writes it first; swapping the two
        // reads would misalign every later value.
        booleanFieldValue = in.readByte() != 0;
        stringFieldValue = in.readString();
        stringArrayValues = in.createStringArrayList();
        path = in.createTypedArrayList(Uri.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean getBooleanFieldValue() {
        return booleanFieldValue;
    }

    public String getHtml() {
        return html;
    }

    public String getLabel() {
        return label;
    }

    public Boolean getMultiple() {
        return multiple;
    }

    public String getName() {
        return name;
    }

    public List<Option> getOptions() {
        return options;
    }

    public List<Uri> getPath() {
        return path;
    }

    public Boolean getRequired() {
        return required;
    }

    public List<String> getStringArrayValues() {
        return stringArrayValues;
    }

    public String getStringFieldValue() {
        return stringFieldValue;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setBooleanFieldValue(boolean booleanFieldValue) {
        this.booleanFieldValue = booleanFieldValue;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMultiple(Boolean multiple) {
        this.multiple = multiple;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public void setPath(List<Uri> path) {
        this.path = path;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public void setStringArrayValues(List<String> stringArrayValues) {
        this.stringArrayValues = stringArrayValues;
    }

    public void setStringFieldValue(String stringFieldValue) {
        this.stringFieldValue = stringFieldValue;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(label);
        dest.writeString(type);
        // Encodes null as 0, true as 1 and false as 2, so the reader can tell an absent flag from
        // a false one; multiple on the next lines uses the same scheme.
        dest.writeByte((byte) (required == null ? 0 : required ? 1 : 2));
        dest.writeTypedList(options);
        dest.writeByte((byte) (multiple == null ? 0 : multiple ? 1 : 2));
        dest.writeString(url);
        dest.writeString(html);
        dest.writeByte((byte) (booleanFieldValue ? 1 : 0));
        dest.writeString(stringFieldValue);
        dest.writeStringList(stringArrayValues);
        dest.writeTypedList(path);
    }

    public Field() {}
}
