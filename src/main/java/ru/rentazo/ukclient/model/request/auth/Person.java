/*
 * Models a user profile that Gson fills from JSON and that moves between Android components as a
 * Parcel. It holds an identifier, a token, contact data, address parts, names and three timestamp
 * strings. writeToParcel and the Parcel constructor handle the same thirteen strings in the same
 * order, starting with guid and ending with updatedAt. The public id has no JSON mapping and is
 * not parcelled, so an object rebuilt from a Parcel has id 0.
 */
package ru.rentazo.ukclient.model.request.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// Specifies the name that should be used in the XML or JSON document for the field.
// This is handy if you want to use a field name in your Java class that is different from the field name in the JSON.

/**
 * Профиль пользователя
 */
public class Person implements Parcelable {

    /**
     * Идентификатор пользователя.
     */
    public int id;

    /**
     * Специальный ключ, используемый для однозначной идентификации пользователя на сервере.
     */
    @SerializedName("guid")
    @Expose
    private String guid;

    /**
     * Токен пользователя.
     */
    @SerializedName("token")
    @Expose
    private String token;

    /**
     * Телефон пользователя.
     */
    @SerializedName("phone")
    @Expose
    private String phone;

    /**
     * Адрес email пользователя.
     */
    @SerializedName("email")
    @Expose
    private String email;

    /**
     * Адрес пользователя.
     */
    @SerializedName("address")
    @Expose
    private String address;

    /**
     * Строение пользователя.
     */
    @SerializedName("building")
    @Expose
    private String building;

    /**
     * Квартира пользователя.
     */
    @SerializedName("flat")
    @Expose
    private String flat;

    /**
     * Имя пользователя.
     */
    @SerializedName("forename")
    @Expose
    private String forename;

    /**
     * Фамилия пользователя.
     */
    @SerializedName("surname")
    @Expose
    private String surname;

    /**
     * Отчество пользователя.
     */
    @SerializedName("middlename")
    @Expose
    private String middlename;

    /**
     * Kept as the raw string sent under "agreed_at"; nothing here parses it, and the two timestamp
     * fields below are handled the same way.
     */
    @SerializedName("agreed_at")
    @Expose
    private String agreedAt;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;


    // getters

    public String getAddress() {
        return address;
    }

    public String getAgreedAt() {
        return agreedAt;
    }

    public String getBuilding() {
        return building;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEmail() {
        return email;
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

    public String getMiddlename() {
        return middlename;
    }

    public String getPhone() {
        return phone;
    }

    public String getSurname() {
        return surname;
    }

    public String getToken() {
        return token;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    // setters

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgreedAt(String agreedAt) {
        this.agreedAt = agreedAt;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public void setMiddlename(String middlename) {
        this.middlename = middlename;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every value is a nullable String; writeString records null explicitly, so absent fields
     * round-trip as null rather than as empty text.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel format: the constructor reads guid first. Because all entries
        // are Strings, a mismatch would swap values silently rather than throw.
        dest.writeString(guid);
        dest.writeString(token);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(address);
        dest.writeString(building);
        dest.writeString(flat);
        dest.writeString(forename);
        dest.writeString(surname);
        dest.writeString(middlename);
        dest.writeString(agreedAt);
        dest.writeString(createdAt);
        // updatedAt is the last value; any field added to the profile has to be appended here and
        // read at the same point in the constructor.
        dest.writeString(updatedAt);
    }

    /**
     * Reads in exactly the order writeToParcel writes; id is not read and stays 0.
     */
    public Person(Parcel in) {
        guid = in.readString();
        token = in.readString();
        phone = in.readString();
        email = in.readString();
        address = in.readString();
        building = in.readString();
        flat = in.readString();
        forename = in.readString();
        surname = in.readString();
        middlename = in.readString();
        agreedAt = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
    }

    /**
     * No-argument constructor for Gson and other callers; it leaves all fields null and id 0.
     */
    public Person() {}

    /**
     * Public static CREATOR that Android looks up to rebuild Person objects and arrays, delegating
     * to the Parcel constructor.
     */
    public static final Creator<Person> CREATOR = new Creator<Person>() {
        @Override
        public Person createFromParcel(Parcel in) {
            return new Person(in);
        }

        @Override
        public Person[] newArray(int size) {
            return new Person[size];
        }
    };

}
