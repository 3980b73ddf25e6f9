/*
 * Holds one organisation's details as Gson reads them: names, director, working hours, contacts,
 * registration codes and three addresses, each bound to its JSON key. The getters expose only part
 * of these fields, and getId derives a number from the guid.
 */
package ru.rentazo.ukclient.model.api;

import com.google.gson.annotations.SerializedName;

public class UkApi {

    @SerializedName("guid") private String guid;
    @SerializedName("name") private String name;
    @SerializedName("nameShort") private String shortName;
    @SerializedName("directorName") private String directorName;

    @SerializedName("workTime") private String workTime;
    @SerializedName("phone") private String phone;
    @SerializedName("email") private String email;
    @SerializedName("site") private String site;

    @SerializedName("kpp") private String kpp;
    @SerializedName("inn") private String inn;
    @SerializedName("ogrn") private String ogrn;
    @SerializedName("okpo") private String okpo;

    @SerializedName("actualAddress") private String actualAddress;
    @SerializedName("legalAddress") private String legalAddress;
    @SerializedName("postalAddress") private String postalAddress;

    public String getActualAddress() {        return actualAddress;    }

    public String getEmail() {
        return email;
    }

    public String getGuid() {
        return guid;
    }

    /**
     * Widens the guid hash to long and moves negatives above Integer.MAX_VALUE, so the id is never
     * negative; a hash of -1 gives 2147483648. A null guid throws NullPointerException.
     */
    public Long getId() {
        long hc = guid.hashCode();
        if (hc < 0L) hc = hc * -1L + Integer.MAX_VALUE;
        return hc;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getSite() {
        return site;
    }
}
