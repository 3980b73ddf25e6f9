/*
 * Holds the unread count. It is a primitive int, so a missing unreadCount key reads as 0.
 */
package ru.rentazo.ukclient.model.request.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnreadRssCountResponse {

    @SerializedName("unreadCount")
    @Expose
    private int unreadCount;

    public int getUnreadCount() {
        return unreadCount;
    }
}
