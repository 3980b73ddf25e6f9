package ru.rentazo.ukclient.model.request.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnreadRssCountResponse {

    @SerializedName("unread_count")
    @Expose
    private int unreadCount;

    public int getUnreadCount() {
        return unreadCount;
    }
}
