package ru.rentazo.ukclient.model.request.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Тело ответа на запрос корневых услуг.
 */
public class GetRootServicesResponse {
    /**
     * Filled by Gson through reflection despite being final. It is null, not empty, when "items"
     * is missing.
     */
    @SerializedName("items")
    @Expose
    private final List<ServiceItem> items = null;

    /**
     * Возвращает список корневых услуг {@link ServiceItem}.
     * @return список объектов {@link ServiceItem}
     */
    public List<ServiceItem> getItems() {
        return items;
    }
}
