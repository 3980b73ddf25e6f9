/*
 * Pairs a Person with an unconfirmed LSAccount. The token, getFiasGuid and flat getters read
 * straight from that account on every call, so a null account makes them throw
 * NullPointerException.
 */
package ru.rentazo.ukclient.model.request.auth;

public class CreatingNewLodgerRequest {

    private Person person;
    private final LSAccount currentUnconfirmedAccount;

    public CreatingNewLodgerRequest(Person person, LSAccount currentUnconfirmedAccount) {
        this.person = person;
        this.currentUnconfirmedAccount = currentUnconfirmedAccount;
    }

    public String getAuthAccountToken() {
        return currentUnconfirmedAccount.getToken();
    }

    public String getFiasGuid() {
        return currentUnconfirmedAccount.getFiasGuid();
    }

    public String getFlat() {
        return currentUnconfirmedAccount.getFlat();
    }

    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }
}
