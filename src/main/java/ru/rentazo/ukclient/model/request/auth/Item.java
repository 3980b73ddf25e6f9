/*
 * Holds one string from the JSON key value; null when the key is absent.
 */
package ru.rentazo.ukclient.model.request.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One address suggestion.
 */
public class Item {

    @SerializedName("value")
    @Expose
    private String value;

    public String getValue() {
        return value;
    }
}
