/*
 * Gson target for a single unread counter read from "unreadCount"; status and version are parsed
 * but not exposed, and the boxed Integer is null when the field is absent.
 */
package ru.rentazo.ukclient.model.request.appeal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MenuItemNotificationCountResponseData {

    @Expose
    @SerializedName(value = "status")
    private String status;

    @Expose
    @SerializedName(value = "version")
    private String version;

    @Expose
    @SerializedName(value = "unreadCount")
    private Integer unreadCount;

    public Integer getUnreadCount() {
        return unreadCount;
    }
}
