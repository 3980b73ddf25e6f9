package ru.rentazo.ukclient.model.request.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The phone and the confirmation code that the user entered.
 */
public class PhoneConfirmValidateRequest {

    @SerializedName("phone")
    @Expose
    private final String phone;

    @SerializedName("code")
    @Expose
    private final String code;

    public PhoneConfirmValidateRequest(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }
}
