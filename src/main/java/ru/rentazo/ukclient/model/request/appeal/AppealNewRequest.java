/*
 * Request body for a new appeal. The constructor turns the date and times into strings: the date
 * as yyyy-MM-dd and each time as HH:mm:ss, using the default locale and time zone.
 */
package ru.rentazo.ukclient.model.request.appeal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A new appeal as the form fills it. The paid flag picks the endpoint and is not sent.
 */
public class AppealNewRequest {

    /**
     * transient keeps Gson from reading or writing this flag; only isPaid exposes it.
     */
    private final transient boolean paid;

    @Expose
    @SerializedName(value = "clientTypology")
    private final String clientType;

    @Expose
    @SerializedName(value = "description")
    private final String text;

    @Expose
    @SerializedName(value = "convenientDate")
    private final String date;

    @Expose
    @SerializedName(value = "convenientTimeFrom")
    private final String timeFrom;

    @Expose
    @SerializedName(value = "convenientTimeTo")
    private final String timeTo;

    public AppealNewRequest(boolean paid, String clientType, String text, Date date, Date timeFrom, Date timeTo) {
        // Each instance builds its own formatters, so no SimpleDateFormat is shared between
        // threads.
        final DateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        final DateFormat formatTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        this.paid = paid;
        this.clientType = clientType;
        this.text = text;
        // A null date or time stays null instead of being formatted. For example, a timeFrom at
        // half past two in the afternoon becomes "14:30:00".
        this.date = date != null ? formatDate.format(date) : null;
        this.timeFrom = timeFrom != null ? formatTime.format(timeFrom) : null;
        this.timeTo = timeTo != null ? formatTime.format(timeTo) : null;
    }

    public boolean isPaid() {
        return paid;
    }
}
