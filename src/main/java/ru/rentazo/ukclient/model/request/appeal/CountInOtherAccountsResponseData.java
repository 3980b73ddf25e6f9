/*
 * Gson target for the unread-counts response: the "items" array becomes a list of
 * UnreadMessagesCount, one count per guid, while status and version are parsed but have no getter.
 */
package ru.rentazo.ukclient.model.request.appeal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ru.rentazo.ukclient.model.request.account.UnreadMessagesCount;

public class CountInOtherAccountsResponseData {

    @Expose
    @SerializedName(value = "status")
    private String status;

    @Expose
    @SerializedName(value = "version")
    private String version;

    @Expose
    @SerializedName(value = "items")
    private ArrayList<UnreadMessagesCount> unreadCounts;

    public ArrayList<UnreadMessagesCount> getUnreadCounts() {
        return unreadCounts;
    }
}
