/*
 * Holds one entry of an unread-message count response: a count paired with the guid it belongs to,
 * filled by Gson from "count" and "guid".
 */
package ru.rentazo.ukclient.model.request.account;

import com.google.gson.annotations.SerializedName;

public class UnreadMessagesCount {

    @SerializedName("count")
    int count;

    @SerializedName("guid")
    String guid;

    public int getCount() {
        return count;
    }

    public String getGuid() {
        return guid;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
