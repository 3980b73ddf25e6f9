/*
 * Holds the result of a phone check. Gson fills guid, phone, confirm, code and two timestamps from
 * JSON, while server errors and field-validation errors sit in two unmapped fields that only their
 * setters fill.
 */
package ru.rentazo.ukclient.model.request.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Тело ответа на запрос о проверке телефона пользователя.
 */
public class PhoneConfirmResponse {

    /**
     * Уникальное значение, идентифицирующее запись подтверждения.
     */
    @SerializedName("guid")
    @Expose
    private String guid;

    @SerializedName("phone")
    @Expose
    private String phone;

    /**
     * Read from the same "confirm" key that PhoneConfirmRequest sends to choose the delivery
     * method.
     */
    @SerializedName("confirm")
    @Expose
    private String confirm;

    /**
     * Код подтверждения.
     */
    @SerializedName("code")
    @Expose
    private String code;

    /**
     * Дата создания.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * Дата обновления.
     */
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    private ServerErrorResponse serverErrorResponse;
    private FieldValidateErrorResponse fieldValidateErrorResponse;

    // getter
    public String getCode() {
        return code;
    }

    public String getConfirm() {
        return confirm;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public FieldValidateErrorResponse getFieldValidateErrorResponse() {
        return fieldValidateErrorResponse;
    }

    public String getGuid() {
        return guid;
    }

    public String getPhone() {
        return phone;
    }

    public ServerErrorResponse getServerErrorResponse() {
        return serverErrorResponse;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    // setter
    public void setCode(String code) {
        this.code = code;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Setting one error field does not clear the other or the parsed values, so both errors can be
     * set at once.
     */
    public void setFieldValidateErrorResponse(FieldValidateErrorResponse fieldValidateErrorResponse) {
        this.fieldValidateErrorResponse = fieldValidateErrorResponse;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setServerErrorResponse(ServerErrorResponse serverErrorResponse) {
        this.serverErrorResponse = serverErrorResponse;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Lists all eight fields. String concatenation turns null fields into the word null, so the
     * output stays readable when the response carries only an error.
     */
    @Override
    public String toString() {
        return "PhoneConfirmResponse{" +
                "guid='" + guid + '\'' +
                ", phone='" + phone + '\'' +
                ", confirm='" + confirm + '\'' +
                ", code='" + code + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", serverErrorResponse=" + serverErrorResponse +
                ", fieldValidateErrorResponse=" + fieldValidateErrorResponse +
                '}';
    }
}
