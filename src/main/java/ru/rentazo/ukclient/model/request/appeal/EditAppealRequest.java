/*
 * Turns edit-form Date values into the strings sent as an appeal update: "convenientDate" as
 * yyyy-MM-dd, the two time bounds as HH:mm:ss, plus the description and type. The appeal guid has
 * no @Expose, so when Gson honours that annotation it is not part of the body.
 */
package ru.rentazo.ukclient.model.request.appeal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import java.text.SimpleDateFormat;

public class EditAppealRequest {

    private final String appealGuid;

    @Expose
    @SerializedName(value = "convenientDate")
    private final String date;

    @Expose
    @SerializedName(value = "convenientTimeFrom")
    private final String timeFrom;

    @Expose
    @SerializedName(value = "convenientTimeTo")
    private final String timeTo;

    @Expose
    @SerializedName(value = "description")
    private final String text;

    @Expose
    @SerializedName(value = "type")
    private final String appealType;

    public EditAppealRequest(String appealGuid, Date date, Date timeFrom, Date timeTo, String text, String appealType) {
        // New SimpleDateFormat instances are made on each call because that class is not
        // thread-safe; both use the device default locale and time zone, so a Date at 9:05 local
        // time becomes "09:05:00".
        final DateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        final DateFormat formatTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        this.appealGuid = appealGuid;
        // A null date or time stays null instead of throwing, and Gson leaves null fields out of
        // the output by default.
        this.date = date != null ? formatDate.format(date) : null;
        this.timeFrom = timeFrom != null ? formatTime.format(timeFrom) : null;
        this.timeTo = timeTo != null ? formatTime.format(timeTo) : null;
        this.text = text;
        this.appealType = appealType;
    }

    public String getAppealGuid() {
        return appealGuid;
    }

    public String getAppealType() {
        return appealType;
    }

    public String getDate() {
        return date;
    }

    public String getText() {
        return text;
    }

    public String getTimeFrom() {
        return timeFrom;
    }

    public String getTimeTo() {
        return timeTo;
    }
}
