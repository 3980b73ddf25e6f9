/*
 * Read-only news entry that Gson maps. The date and content stay raw strings, so the code that
 * reads them must parse the timestamp and render the HTML.
 */
package ru.rentazo.ukclient.model.request.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One news item: its date is yyyy-MM-dd'T'HH:mm:ssZZ and its content HTML.
 */
public class ItemNews {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("content")
    @Expose
    private String content;

    /**
     * Null when the JSON item has no imageUrl key.
     */
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
