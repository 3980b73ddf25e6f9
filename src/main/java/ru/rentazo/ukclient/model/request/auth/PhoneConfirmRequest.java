/*
 * Request body pairing a phone number with the "confirm" value that chooses how the check code is
 * delivered; Gson writes them under the keys "phone" and "confirm".
 */
package ru.rentazo.ukclient.model.request.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Тело запроса на отправку телефона пользователя для проверки.
 */
public class PhoneConfirmRequest {
    @SerializedName("phone")
    @Expose
    private String phone;

    /**
     * Параметр для определения метода доставки проверочного кода.
     */
    @SerializedName("confirm")
    @Expose
    private String wayConfirm;

    /**
     * Both values are taken as given, with no check for null or format.
     */
    public PhoneConfirmRequest(String phone, String wayConfirm){
        this.phone = phone;
        this.wayConfirm = wayConfirm;
    }

    public String getPhone() {
        return phone;
    }

    public String getWayConfirm() {
        return wayConfirm;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setWayConfirm(String wayConfirm) {
        this.wayConfirm = wayConfirm;
    }

}
