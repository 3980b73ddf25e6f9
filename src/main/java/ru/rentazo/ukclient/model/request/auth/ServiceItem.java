package ru.rentazo.ukclient.model.request.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One service of an account: the payment service's url is opened in a browser.
 */
public class ServiceItem {

    @SerializedName("guid")
    @Expose
    private String guid;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("url")
    @Expose
    private String url;

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
