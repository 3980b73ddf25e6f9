/*
 * Gson target that reads the "items" array into a list of LSAccount, which stays null when the
 * field is absent.
 */
package ru.rentazo.ukclient.model.request.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AccountsListItemsResponse {

    @Expose
    @SerializedName(value = "items")
    private ArrayList<LSAccount> items;

    public ArrayList<LSAccount> getItems() {
        return items;
    }
}
