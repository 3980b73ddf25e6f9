/*
 * Carries one site article as Gson reads it: guid, number, url, name, time, short text and image
 * address, each mapped from its JSON key. Only some of these fields have getters.
 */
package ru.rentazo.ukclient.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class SiteArticleApi implements Serializable {

    @SerializedName("guid") private String guid;
    @SerializedName("number") private Integer number;
    @SerializedName("url") private String url;
    @SerializedName("name") private String name;
    @SerializedName("time") private Date date;
    @SerializedName("textShort") private String shortText;
    @SerializedName("imageShort") private String imageUrl;

    public Date getDate() {return date;    }

    /**
     * Uses the same id rule as the other API models: the guid hash, with negative values moved
     * above Integer.MAX_VALUE so the id is never negative. A null guid throws
     * NullPointerException.
     */
    public Long getId() {
        long hc = guid.hashCode();
        if (hc < 0L) hc = hc * -1L + Integer.MAX_VALUE;
        return hc;
    }

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public Integer getNumber() {
        return number;
    }

    public String getUrl() {
        return url;
    }


}
