package ru.rentazo.ukclient.model.request.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Тело ответа на запрос списка компаний по адресу.
 */
public class GetCompanyByAddressResponse {
    /**
     * Gson assigns this final field by reflection. It stays null when the response has no "items"
     * key.
     */
    @SerializedName("items")
    @Expose
    private final List<Company> items = null;

    /**
     * Возвращает список объектов {@link Company}.
     * @return список объектов {@link Company}
     */
    public List<Company> getItems() {
        return items;
    }

}
