/*
 * Identifies one appeal by guid; the paid flag starts false and is the only mutable field, changed
 * through setPaid.
 */
package ru.rentazo.ukclient.model.request.appeal;

public class AppealRequest {

    private final String appealGuid;
    private boolean isPaid = false;

    public AppealRequest(String appealGuid) {
        this.appealGuid = appealGuid;
    }

    public String getAppealGuid() {
        return appealGuid;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }
}
