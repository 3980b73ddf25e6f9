package ru.rentazo.ukclient.model.request.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The terms of use: their text and the date of their edition.
 */
public class ShowTermsOfUseResponse {

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("text")
    @Expose
    private String text;

    public String getDate() {
        return date;
    }

    public String getText() {
        return text;
    }
}
