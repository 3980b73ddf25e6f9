/*
 * Immutable body that carries two credential strings under the JSON keys login and password.
 */
package ru.rentazo.ukclient.model.request.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An account's login and password, as its company issued them.
 */
public class AddAccountByLoginAndPassRequest {

    @Expose
    @SerializedName("login")
    private final String login;

    @Expose
    @SerializedName("password")
    private final String password;

    /**
     * Values are stored as given; null or empty strings are not checked here.
     */
    public AddAccountByLoginAndPassRequest(String login, String password) {
        this.login = login;
        this.password = password;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }
}
