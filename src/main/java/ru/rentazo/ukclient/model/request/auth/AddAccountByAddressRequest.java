/*
 * Body for linking an account by address, filled through setters and written by Gson as
 * "building", "company_guid", "flat" and "number". It has no getters, so serialization is the only
 * way the values leave it, and any field left unset stays null and is omitted by default.
 */
package ru.rentazo.ukclient.model.request.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddAccountByAddressRequest {

    @Expose
    @SerializedName("building")
    private String building;

    @Expose
    @SerializedName("company_guid")
    private String companyGuid;

    @Expose
    @SerializedName("flat")
    private String flat;

    @Expose
    @SerializedName("number")
    private String number;

    public AddAccountByAddressRequest() {
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setCompanyGuid(String companyGuid) {
        this.companyGuid = companyGuid;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
