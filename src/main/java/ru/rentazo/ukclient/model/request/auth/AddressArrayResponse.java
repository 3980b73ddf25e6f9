/*
 * Gson target reading the "items" array into a list of Item, null when the response lacks it.
 */
package ru.rentazo.ukclient.model.request.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressArrayResponse {

    /** Список адресов. */
    @Expose
    @SerializedName(value = "items")
    private final List<Item> items = null;

    public List<Item> getItems() {
        return items;
    }
}
