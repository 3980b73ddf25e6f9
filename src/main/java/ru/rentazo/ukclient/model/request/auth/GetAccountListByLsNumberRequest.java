package ru.rentazo.ukclient.model.request.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Тело запроса для фильтрации по номеру счета.
 */
public class GetAccountListByLsNumberRequest {

    @SerializedName("number")
    @Expose
    private final String number;

    /**
     * @param number номер счета
     */
    public GetAccountListByLsNumberRequest(String number) {
        // Set once here. Gson writes it under the JSON key "number".
        this.number = number;
    }
}
