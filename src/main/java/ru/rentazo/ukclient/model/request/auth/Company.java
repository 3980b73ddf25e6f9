/*
 * Represents a company as parsed from JSON, with its names, addresses, tax codes, e-mails, phones,
 * release data and timestamps, and passes it between Android components as a Parcelable. Gson
 * fills the fields through their serialized names, and the setters let code build or adjust one by
 * hand. The parcel constructor and writeToParcel handle twelve values in one fixed order, so any
 * field added to one must be added at the same position in the other.
 */
package ru.rentazo.ukclient.model.request.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Company implements Parcelable {

    @Expose
    @SerializedName(value = "address")
    private String address;

    @Expose
    @SerializedName(value = "created_at")
    private String createdAt;

    /**
     * e-mails arrive as a JSON array and are kept as a String[], while phone uses a List; the
     * parcel code uses the matching array call for one and the list call for the other.
     */
    @Expose
    @SerializedName(value = "email")
    private String[] email;

    @Expose
    @SerializedName(value = "guid")
    private String guid;

    @Expose
    @SerializedName(value = "inn")
    private String inn;

    @Expose
    @SerializedName(value = "kpp")
    private String kpp;

    @Expose
    @SerializedName(value = "legal_address")
    private String legalAddress;

    @Expose
    @SerializedName(value = "name")
    private String name;

    @Expose
    @SerializedName("name_short")
    private String nameShort;

    @Expose
    @SerializedName(value = "ogrn")
    private String ogrn;

    /**
     * Starts null and stays null unless Gson or setPhone fills it.
     */
    @Expose
    @SerializedName(value = "phone")
    private List<String> phone = null;

    @Expose
    @SerializedName(value = "release")
    private Release release;

    @Expose
    @SerializedName(value = "updated_at")
    private String updatedAt;

    /**
     * Gson uses this no-argument constructor when it is present, so field initializers such as
     * phone = null run before parsing.
     */
    public Company() {
    }

    public String getAddress() {
        return address;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String[] getEmail() {
        return email;
    }

    public String getGuid() {
        return guid;
    }

    public String getInn() {
        return inn;
    }

    public String getKpp() {
        return kpp;
    }

    public String getLegalAddress() {
        return legalAddress;
    }

    public String getName() {
        return name;
    }

    public String getNameShort() {
        return nameShort;
    }

    public String getOgrn() {
        return ogrn;
    }

    public List<String> getPhone() {
        return phone;
    }

    public Release getRelease() {
        return release;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEmail(String[] email) {
        this.email = email;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setInn(String inn) {
        this.inn = inn;
    }

    public void setKpp(String kpp) {
        this.kpp = kpp;
    }

    public void setLegalAddress(String legalAddress) {
        this.legalAddress = legalAddress;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameShort(String nameShort) {
        this.nameShort = nameShort;
    }

    public void setOgrn(String ogrn) {
        this.ogrn = ogrn;
    }

    public void setPhone(List<String> phone) {
        this.phone = phone;
    }

    public void setRelease(Release release) {
        this.release = release;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them: guid, name, nameShort, address,
     * legalAddress, inn, kpp, ogrn, then the email array, the phone list, createdAt and updatedAt.
     * Reordering either side shifts every later value into the wrong field.
     */
    public Company(Parcel in) {
        guid = in.readString();
        name = in.readString();
        nameShort = in.readString();
        address = in.readString();
        legalAddress = in.readString();
        inn = in.readString();
        kpp = in.readString();
        ogrn = in.readString();
        // createStringArray and createStringArrayList return null when a null array or list was
        // written, and an empty one when an empty one was written.
        email = in.createStringArray();
        phone = in.createStringArrayList();
        createdAt = in.readString();
        updatedAt = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild parcelled Company objects and
     * arrays of them.
     */
    public static final Creator<Company> CREATOR = new Creator<Company>() {
        @Override
        public Company createFromParcel(Parcel in) {
            return new Company(in);
        }

        @Override
        public Company[] newArray(int size) {
            return new Company[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(guid);
        dest.writeString(name);
        dest.writeString(nameShort);
        dest.writeString(address);
        dest.writeString(legalAddress);
        dest.writeString(inn);
        dest.writeString(kpp);
        dest.writeString(ogrn);
        dest.writeStringArray(email);
        dest.writeStringList(phone);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
    }
}
