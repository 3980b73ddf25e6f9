/*
 * Holds a domain and a token sent as the JSON "domain" and "token" fields, plus a target fragment
 * flag that lives only in memory.
 */
package ru.rentazo.ukclient.model.request.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddAccountByQrCodeRequest {
    @Expose
    @SerializedName(value = "domain")
    private String domain;

    @Expose
    @SerializedName(value = "token")
    private String token;

    /**
     * transient keeps this flag out of Gson output and input, so it never reaches the server and
     * must be set through its setter after parsing.
     */
    private transient String targetFragmentFlag;

    public AddAccountByQrCodeRequest() {
    }

    public String getDomain() {
        return domain;
    }

    public String getTargetFragmentFlag() {
        return targetFragmentFlag;
    }

    public String getToken() {
        return token;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setTargetFragmentFlag(String targetFragmentFlag) {
        this.targetFragmentFlag = targetFragmentFlag;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
