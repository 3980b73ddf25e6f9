/*
 * Holds a managing company's guid and name as parsed from JSON, and derives a non-negative numeric
 * id from the guid.
 */
package ru.rentazo.ukclient.model.api.user;

import com.google.gson.annotations.SerializedName;

/**
 * Информация об управляющей компании
 *
 */
public class CompanyApi {

    /**
     * Идентификатор управляющей компания
     */
    @SerializedName("guid")
    private String guid;

    /**
     * Наименование управляющей компания
     */
    @SerializedName("name")
    private String name;

    public String getGuid() {
        return guid;
    }

    /**
     * Maps the guid hash onto a non-negative long, and negative and non-negative hashes never
     * collide: a hash of -5 becomes 5 + 2147483647 = 2147483652.
     */
    public Long getId() {
        int hash = guid.hashCode();
        if (hash < 0)
            return hash  * -1L + (long) Integer.MAX_VALUE;
        else
            return (long) hash;
    }

    public String getName() {
        return name;
    }
}
