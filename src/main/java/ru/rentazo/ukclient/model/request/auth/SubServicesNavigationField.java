package ru.rentazo.ukclient.model.request.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A service's navigation: the query parameter and the values it can take.
 */
public class SubServicesNavigationField {

    @SerializedName("param")
    @Expose
    private String param;

    @SerializedName("items")
    @Expose
    private List<SubServicesNavigationItem> items;

    public String getParam() {
        return param;
    }

    public List<SubServicesNavigationItem> getItems() {
        return items;
    }
}
