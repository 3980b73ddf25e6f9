package ru.rentazo.ukclient.model.request.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A news service's feed.
 */
public class Rss {

    @SerializedName("items")
    @Expose
    private List<ItemNews> newsItems;

    public List<ItemNews> getNewsItems() {
        return newsItems;
    }
}
