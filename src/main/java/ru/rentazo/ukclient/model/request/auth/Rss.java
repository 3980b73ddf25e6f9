/*
 * Feed that Gson maps. getNewsItems returns the stored ArrayList itself, so callers see and can
 * change it; it is null when items is absent.
 */
package ru.rentazo.ukclient.model.request.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A news service's feed.
 */
public class Rss {

    @SerializedName("items")
    @Expose
    private ArrayList<ItemNews> newsItems;

    public ArrayList<ItemNews> getNewsItems() {
        return newsItems;
    }
}
