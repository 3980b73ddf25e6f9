/*
 * Plain holder for a sub-services query: an account token, a service guid and two navigation
 * objects, each set and read through its own accessor. Unlike the response types beside it, no
 * field carries @SerializedName or @Expose, so nothing here binds these names to JSON keys.
 */
package ru.rentazo.ukclient.model.request.auth;

/**
 * Тело запроса на получение дочерних услуг.
 */
public class GetSubServicesRequest {
    /**
     * Токен счета.
     */
    private String accountToken;

    /**
     * Guid услуги.
     */
    private String serviceGuid;

    /**
     * Параметры навигации {@link SubServicesNavigationField}.
     */
    private SubServicesNavigationField subServicesNavigationField;

    /**
     * Параметры навигации {@link SubServicesNavigationItem}.
     */
    private SubServicesNavigationItem subServicesNavigationItem;

    public String getAccountToken() {
        return accountToken;
    }

    public String getServiceGuid() {
        return serviceGuid;
    }

    public SubServicesNavigationField getSubServicesNavigationField() {
        return subServicesNavigationField;
    }

    public SubServicesNavigationItem getSubServicesNavigationItem() {
        return subServicesNavigationItem;
    }

    public void setAccountToken(String accountToken) {
        this.accountToken = accountToken;
    }

    public void setServiceGuid(String serviceGuid) {
        this.serviceGuid = serviceGuid;
    }

    /**
     * Both navigation setters accept null, and nothing in this class requires either navigation
     * object to be set before use.
     */
    public void setSubServicesNavigationField(SubServicesNavigationField subServicesNavigationField) {
        this.subServicesNavigationField = subServicesNavigationField;
    }

    public void setSubServicesNavigationItem(SubServicesNavigationItem subServicesNavigationItem) {
        this.subServicesNavigationItem = subServicesNavigationItem;
    }
}
