/*
 * Describes cancelling an appeal by guid, with a paid flag and an optional cancel reason.
 */
package ru.rentazo.ukclient.model.request.appeal;

public class CancelAppealRequest {

    private final String appealGuid;

    private final boolean paid;

    /**
     * A boxed Long: the two-argument constructor leaves it null, while the three-argument one
     * always sets it from a primitive long.
     */
    private Long cancelReasonValue;

    public CancelAppealRequest(String appealGuid, boolean paid, long cancelReasonValue) {
        this.appealGuid = appealGuid;

        this.paid = paid;

        this.cancelReasonValue = cancelReasonValue;
    }

    public String getAppealGuid() {
        return appealGuid;
    }

    public Long getCancelReasonValue() {
        return cancelReasonValue;
    }

    public boolean isPaid() {
        return paid;
    }

    public CancelAppealRequest(String appealGuid, boolean paid) {
        this.appealGuid = appealGuid;
        this.paid = paid;
    }
}
