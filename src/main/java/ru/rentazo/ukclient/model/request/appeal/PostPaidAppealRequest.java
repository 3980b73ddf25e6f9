/*
 * Builds the body for posting a paid appeal from an AppealApi: the convenient date and time window
 * become formatted strings, and the description and client phone are copied across. The source
 * AppealApi is held in a transient field that Gson skips, and the paid services list is marked
 * deserialize-only.
 */
package ru.rentazo.ukclient.model.request.appeal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Locale;

import ru.rentazo.ukclient.model.api.appeal.AppealApi;
import ru.rentazo.ukclient.model.api.appeal.PaidServiceApi;

import java.text.SimpleDateFormat;

public class PostPaidAppealRequest {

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
    private final String description;

    @Expose(serialize = false)
    @SerializedName(value = "PaidServiceApi")
    private final ArrayList<PaidServiceApi> paidServiceApi;

    @Expose
    @SerializedName(value = "client_phone")
    private final String phone;

    private final transient AppealApi paidAppeal;

    public PostPaidAppealRequest(AppealApi paidAppeal) {
        final DateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Times here use HH:mm without seconds, unlike the HH:mm:ss in EditAppealRequest; for
        // example 14:30 is sent as "14:30".
        final DateFormat formatTime = new SimpleDateFormat("HH:mm", Locale.getDefault());
        this.date = paidAppeal.getConvenientDate() != null ? formatDate.format(paidAppeal.getConvenientDate()) : null;
        this.timeFrom = paidAppeal.getConvenientTimeFrom() != null ? formatTime.format(paidAppeal.getConvenientTimeFrom()) : null;
        this.timeTo = paidAppeal.getConvenientTimeTo() != null ? formatTime.format(paidAppeal.getConvenientTimeTo()) : null;
        this.description = paidAppeal.getDescription();
        this.paidServiceApi = paidAppeal.getPaidServices();
        this.paidAppeal = paidAppeal;
        this.phone = paidAppeal.getClientPhone();
    }

    public AppealApi getPaidAppeal() {
        return paidAppeal;
    }
}
