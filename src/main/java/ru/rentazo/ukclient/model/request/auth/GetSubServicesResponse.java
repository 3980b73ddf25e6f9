/*
 * Holds the Gson-parsed answer for one service: its guid and name, child items, navigation data,
 * an optional form, html, rss and a few loosely typed keys. A failure is carried separately in
 * serverErrorResponse, which has no JSON mapping and is filled only through its setter.
 */
package ru.rentazo.ukclient.model.request.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Тело ответа на запрос услуг
 */
public class GetSubServicesResponse {
    /**
     * Guid услуги.
     */
    @SerializedName("guid")
    @Expose
    private String guid;

    /**
     * Наименование услуги.
     */
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Список объектов.
     */
    @SerializedName("items")
    @Expose
    private List<ServiceItem> items = null;

    /**
     * Параметры навигации {@link SubServicesNavigationField}.
     */
    @SerializedName("nav")
    @Expose
    private SubServicesNavigationField subServicesNavigationField;

    @SerializedName("form")
    @Expose
    private Form form;

    @SerializedName("html")
    @Expose
    private String html;

    /**
     * Typed as Object, so Gson stores whatever JSON arrives: a string as String, a number as
     * Double, an object as a map. The priority field below behaves the same way.
     */
    @SerializedName("parent_guid")
    @Expose
    private Object parentGuid;

    @SerializedName("icon")
    @Expose
    private String icon;

    @SerializedName("priority")
    @Expose
    private Object priority;

    @SerializedName("rss")
    @Expose
    private Rss rss;

    private ServerErrorResponse serverErrorResponse;

    public Form getForm() {
        return form;
    }

    public String getGuid() {
        return guid;
    }

    public List<ServiceItem> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public Rss getRss() {
        return rss;
    }

    public ServerErrorResponse getServerErrorResponse() {
        return serverErrorResponse;
    }

    /**
     * Replaces the list Gson parsed, or the null it starts with when "items" is absent.
     */
    public void setItems(List<ServiceItem> items) {
        this.items = items;
    }

    public void setServerErrorResponse(ServerErrorResponse serverErrorResponse) {
        this.serverErrorResponse = serverErrorResponse;
    }
}
