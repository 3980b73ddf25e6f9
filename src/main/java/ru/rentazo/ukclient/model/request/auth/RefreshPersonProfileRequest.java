/*
 * Body for a profile update. It is copied field by field from ProfileData at construction; the
 * person token is set separately afterwards.
 */
package ru.rentazo.ukclient.model.request.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.ProfileData;

/**
 * The person's names and e-mail; the token is kept to restore it on the returned person.
 */
public class RefreshPersonProfileRequest {

    @Expose
    @SerializedName("forename")
    private final String forename;

    @Expose
    @SerializedName("surname")
    private final String surname;

    @Expose
    @SerializedName("middlename")
    private final String middlename;

    @Expose
    @SerializedName("email")
    private final String email;

    /**
     * transient and outside the constructor: Gson leaves it out, and it stays null until
     * setPersonToken is called.
     */
    private transient String personToken;

    /**
     * data must not be null. Its values are copied as they are, so a missing name stays null.
     */
    public RefreshPersonProfileRequest(ProfileData data) {
        this.forename = data.firstName;
        this.surname = data.lastName;
        this.middlename = data.patronymic;
        this.email = data.email;
    }

    public String getPersonToken() {
        return personToken;
    }

    public void setPersonToken(String personToken) {
        this.personToken = personToken;
    }
}
