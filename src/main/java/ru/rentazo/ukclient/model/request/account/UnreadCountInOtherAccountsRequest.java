/*
 * Carries the account guids to send as the JSON "guids" array, together with a host and token that
 * are kept beside the body rather than in it.
 */
package ru.rentazo.ukclient.model.request.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UnreadCountInOtherAccountsRequest {

    @Expose(serialize = false)
    private final String url;

    @Expose(serialize = false)
    private final String token;

    @Expose
    @SerializedName("guids")
    private final ArrayList<String> filteredAccountsGuidesByCompany;

    public UnreadCountInOtherAccountsRequest(String url, String token, ArrayList<String> filteredAccountsGuidesByCompany) {
        this.url = url;
        this.token = token;
        this.filteredAccountsGuidesByCompany = filteredAccountsGuidesByCompany;
    }

    public ArrayList<String> getFilteredAccountsGuidesByCompany() {
        return filteredAccountsGuidesByCompany;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return "https://" + url;
    }
}
