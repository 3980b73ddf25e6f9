package ru.rentazo.ukclient.model.request.auth;

/**
 * The account token and the news service whose unread count is asked for.
 */
public class UnreadRssCountRequest {

    private final String accountToken;
    private final String serviceGuid;

    public UnreadRssCountRequest(String accountToken, String serviceGuid) {
        this.accountToken = accountToken;
        this.serviceGuid = serviceGuid;
    }

    public String getAccountToken() {
        return accountToken;
    }

    public String getServiceGuid() {
        return serviceGuid;
    }
}
