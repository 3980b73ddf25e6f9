/*
 * Immutable flat reference holding a guid and an address, either read from JSON or built as an
 * empty placeholder; it offers a non-negative id and a guid-based hash.
 */
package ru.rentazo.ukclient.model.api.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlatApi implements Serializable {

    @SerializedName("guid")
    private final String guid;
    @SerializedName("address")
    private final String address;

    private FlatApi(String guid, String address) {
        this.guid = guid;
        this.address = address;
    }

    /**
     * Placeholder whose guid is "empty", so getId and hashCode still work on it instead of
     * throwing.
     */
    public static FlatApi empty() {
        return new FlatApi("empty", "Нет данных");
    }

    public String getAddress() {
        return address;
    }

    public String getGuid() {
        return guid;
    }

    public Long getId() {
        int hash = guid.hashCode();
        if (hash < 0)
            return hash  * -1L + (long) Integer.MAX_VALUE;
        else
            return (long) hash;

    }

    @Override
    public int hashCode() {
        return guid.hashCode();
    }
}
