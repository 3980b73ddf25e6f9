/*
 * Immutable pair of an appeal guid and a paid flag; both are set once in the constructor and only
 * read back through getters.
 */
package ru.rentazo.ukclient.model.request.appeal;

public class AppealFileRequest {

    private final String appealGuid;
    private final boolean isPaid;

    public AppealFileRequest(String appealGuid, boolean isPaid) {
        this.appealGuid = appealGuid;
        this.isPaid = isPaid;
    }

    public String getAppealGuid() {
        return appealGuid;
    }

    public boolean isPaid() {
        return isPaid;
    }
}
