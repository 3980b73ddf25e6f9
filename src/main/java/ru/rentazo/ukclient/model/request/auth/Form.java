/*
 * Wrapper that Gson maps; fields is null when the JSON has no fields key.
 */
package ru.rentazo.ukclient.model.request.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A service's form: its fields.
 */
public class Form {

    @SerializedName("fields")
    @Expose
    private List<Field> fields;

    public List<Field> getFields() {
        return fields;
    }
}
