/*
 * Mirrors a token record from the server: guid, token, os and the created and updated timestamps,
 * each readable and writable. toString prints every field, the token included.
 */
package ru.rentazo.ukclient.model.request.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppTokenResponse {

    /**
     * Both timestamps stay as the server's raw strings; nothing here parses them into dates.
     */
    @Expose
    @SerializedName(value = "created_at")
    private String createdAt;

    @Expose
    @SerializedName(value = "guid")
    private String guid;

    @Expose
    @SerializedName(value = "os")
    private String os;

    @Expose
    @SerializedName(value = "token")
    private String token;

    @Expose
    @SerializedName(value = "updated_at")
    private String updatedAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getGuid() {
        return guid;
    }

    public String getOs() {
        return os;
    }

    public String getToken() {
        return token;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Builds a one-line summary with each value quoted; unset values print as the text null, e.g.
     * AppTokenResponse{guid='a', token='b', os='x', createdAt='null', updatedAt='null'}.
     */
    @Override
    public String toString() {
        return "AppTokenResponse{" +
                "guid='" + guid + '\'' +
                ", token='" + token + '\'' +
                ", os='" + os + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                '}';
    }
}
