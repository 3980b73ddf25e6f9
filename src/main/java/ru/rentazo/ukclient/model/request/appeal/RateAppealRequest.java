/*
 * Carries a quality rating for an appeal: the comment and rating go to "qcComment" and "qcRating",
 * while the appeal guid and paid flag have no @Expose and are only read through getters.
 */
package ru.rentazo.ukclient.model.request.appeal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RateAppealRequest {

    private final String appealGuid;

    @Expose
    @SerializedName(value = "qcComment")
    private final String comment;

    /**
     * A boxed Integer, so a rating may be null, and Gson then omits "qcRating" by default.
     */
    @Expose
    @SerializedName(value = "qcRating")
    private final Integer rate;

    private final boolean paid;

    public RateAppealRequest(String appealGuid, String comment, Integer rate, boolean paid) {
        this.appealGuid = appealGuid;
        this.comment = comment;
        this.rate = rate;
        this.paid = paid;
    }

    public String getAppealGuid() {
        return appealGuid;
    }

    public String getComment() {
        return comment;
    }

    public Integer getRate() {
        return rate;
    }

    public boolean isPaid() {
        return paid;
    }
}
