/*
 * Models a personal account as Gson reads it from JSON: address parts, owner names, company,
 * tokens, coordinates, timestamps, a chat flag and a nested Release. It also holds two values the
 * server does not send, an unread message count and a public numeric id. The same object is moved
 * between Android components as a Parcel, where writeToParcel and the Parcel constructor must
 * agree on order and encoding. Nullable coordinates get a presence byte, the chat flag becomes an
 * int that cannot come back null, and the nested Release is parcelled as its own Parcelable.
 */
package ru.rentazo.ukclient.model.request.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Счет физического лица.
 */
public class LSAccount implements Parcelable {

    /**
     * Номер счета
     */
    // Specifies the name that should be used in the XML or JSON document for the field.
    // This is handy if you want to use a field name in your Java class that is different from the field name in the JSON.
    @SerializedName("number")
    @Expose
    private String number;

    /**
     * Строение
     */
    @SerializedName("building")
    @Expose
    private String building;

    /**
     * Квартира
     */
    @SerializedName("flat")
    @Expose
    private String flat;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("forename")
    @Expose
    private String forename;

    @SerializedName("surname")
    @Expose
    private String surname;

    @SerializedName("middlename")
    @Expose
    private String middlename;

    @SerializedName("owner")
    @Expose
    private String owner;

    @SerializedName("company")
    @Expose
    private String company;

    @SerializedName("company_guid")
    @Expose
    private String company_guid;

    /**
     * A missing "is_chatable" key keeps this default of true, since Gson uses the no-argument
     * constructor. writeToParcel writes a null value as true, matching that default.
     */
    @SerializedName("is_chatable")
    @Expose
    private Boolean isChatable = true;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("guid")
    @Expose
    private String guid;

    @SerializedName("release_guid")
    @Expose
    private String releaseGuid;

    /**
     * Nullable so that an absent coordinate stays distinct from 0.0; see the presence byte written
     * for it in writeToParcel.
     */
    @SerializedName("lat")
    @Expose
    private Double lat;

    @SerializedName("lng")
    @Expose
    private Double lng;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    @SerializedName("api_token")
    @Expose
    private String apiToken;

    @SerializedName("api_token_limit")
    @Expose
    private String apiTokenLimit;

    @SerializedName("fias_guid")
    @Expose
    private String fiasGuid;

    /**
     * Nested object read by Gson from the "release" key and parcelled as a Parcelable of its own.
     */
    @SerializedName("release")
    @Expose
    private Release release;

    /**
     * Количество непрочитанных сообщений по счету.
     * Поле отсутствует в server-json.
     */
    private int unreadMessagesCount;

    /**
     * Идентификатор счета.
     */
    public int id;

    public String getApiToken() {
        return apiToken;
    }

    public String getApiTokenLimit() {
        return apiTokenLimit;
    }

    public String getBuilding() {
        return building;
    }

    /**
     * Returns the boxed value as stored, which can be null after setChatable(null); unboxing that
     * result directly would throw a NullPointerException.
     */
    public Boolean getChatable() {
        return isChatable;
    }

    public String getCompany() {
        return company;
    }

    public String getCompany_guid() {
        return company_guid;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFiasGuid() {
        return fiasGuid;
    }

    public String getFlat() {
        return flat;
    }

    public String getForename() {
        return forename;
    }

    public String getGuid() {
        return guid;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getMiddlename() {
        return middlename;
    }

    public String getNumber() {
        return number;
    }

    public String getOwner() {
        return owner;
    }

    public String getPhone() {
        return phone;
    }

    public Release getRelease() {
        return release;
    }

    public String getReleaseGuid() {
        return releaseGuid;
    }

    public String getSurname() {
        return surname;
    }

    public String getToken() {
        return token;
    }

    /**
     * Does not come from the server JSON. It is what setUnreadMessagesCount last stored, 0 by
     * default, and is carried through a Parcel.
     */
    public int getUnreadMessagesCount() {
        return unreadMessagesCount;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    public void setApiTokenLimit(String apiTokenLimit) {
        this.apiTokenLimit = apiTokenLimit;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    /**
     * Accepts null; writeToParcel counts a null flag as chat enabled.
     */
    public void setChatable(Boolean chatable) {
        isChatable = chatable;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCompany_guid(String company_guid) {
        this.company_guid = company_guid;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFiasGuid(String fiasGuid) {
        this.fiasGuid = fiasGuid;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public void setForename(String forename) {
        this.forename = forename;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setMiddlename(String middlename) {
        this.middlename = middlename;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRelease(Release release) {
        this.release = release;
    }

    public void setReleaseGuid(String releaseGuid) {
        this.releaseGuid = releaseGuid;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUnreadMessagesCount(int unreadMessagesCount) {
        this.unreadMessagesCount = unreadMessagesCount;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns 0 because the written data contains no file descriptors needing special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // token leads the thirteen plain strings; inserting a field anywhere here needs the
        // matching read at the same position in the Parcel constructor.
        dest.writeString(token);
        dest.writeString(guid);
        dest.writeString(releaseGuid);
        dest.writeString(apiToken);
        dest.writeString(apiTokenLimit);
        dest.writeString(number);
        dest.writeString(building);
        dest.writeString(flat);
        dest.writeString(phone);
        dest.writeString(forename);
        dest.writeString(surname);
        dest.writeString(middlename);
        dest.writeString(company);
        // writeDouble takes a primitive, so unboxing a null Double would throw; a presence byte is
        // written first instead. For a lat of 12.5 the Parcel gets byte 1 then 12.5, and for null
        // only byte 0.
        if (lat == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(lat);
        }
        if (lng == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(lng);
        }
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeString(fiasGuid);
        // Written as an int, not a byte: null and true both become 1, and false becomes 0.
        dest.writeInt(isChatable == null || isChatable ? 1 : 0);
        // Passing flags along lets Release apply the same write options; a null release is written
        // as a null marker and read back as null.
        dest.writeParcelable(release, flags);
        dest.writeString(owner);
        dest.writeString(company_guid);
        // The two non-JSON ints come last, the count before id, matching the final two reads.
        dest.writeInt(unreadMessagesCount);
        dest.writeInt(id);
    }

    /**
     * Mirrors writeToParcel: thirteen strings, two flagged doubles, three strings, an int, a
     * Parcelable, two strings and two ints. The leading values are all Strings, so a reordering
     * would silently swap them
     * rather than fail.
     */
    public LSAccount(Parcel in) {
        token = in.readString();
        guid = in.readString();
        releaseGuid = in.readString();
        apiToken = in.readString();
        apiTokenLimit = in.readString();
        number = in.readString();
        building = in.readString();
        flat = in.readString();
        phone = in.readString();
        forename = in.readString();
        surname = in.readString();
        middlename = in.readString();
        company = in.readString();
        // The double is read only when the presence byte is non-zero, mirroring the two-branch
        // write. Reading it unconditionally would shift every later value.
        if (in.readByte() == 0) {
            lat = null;
        } else {
            lat = in.readDouble();
        }
        if (in.readByte() == 0) {
            lng = null;
        } else {
            lng = in.readDouble();
        }
        createdAt = in.readString();
        updatedAt = in.readString();
        fiasGuid = in.readString();
        // Any int other than 1 yields false, and the result is never null, so a flag that was null
        // before parcelling arrives as true.
        isChatable = in.readInt() == 1;
        // Release's class loader lets the Parcel find that class and its CREATOR when it builds
        // the nested object.
        release = in.readParcelable(Release.class.getClassLoader());
        owner = in.readString();
        company_guid = in.readString();
        unreadMessagesCount = in.readInt();
        id = in.readInt();
    }

    /**
     * Leaves unreadMessagesCount and id at 0, and every other field except isChatable null, until
     * Gson or the setters fill them.
     */
    public LSAccount() {}

    /**
     * Android rebuilds LSAccount objects and arrays through this public static CREATOR, which
     * delegates to the Parcel constructor.
     */
    public static final Creator<LSAccount> CREATOR = new Creator<LSAccount>() {
        @Override
        public LSAccount createFromParcel(Parcel in) {
            return new LSAccount(in);
        }

        @Override
        public LSAccount[] newArray(int size) {
            return new LSAccount[size];
        }
    };
}
