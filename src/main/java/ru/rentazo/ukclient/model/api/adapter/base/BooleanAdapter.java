/*
 * Reads a JSON boolean for Gson, accepting both numeric and boolean forms.
 */
package ru.rentazo.ukclient.model.api.adapter.base;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class BooleanAdapter implements JsonDeserializer<Boolean> {

    @Override
    public Boolean deserialize(JsonElement json, Type typeOfT,
                               JsonDeserializationContext context) throws JsonParseException
    {
        // Only a primitive whose string form is exactly "1" or "true" gives true, which covers the
        // number 1 and the boolean true. The values 0, "TRUE", "yes", objects and arrays all give
        // false.
        if (json.isJsonPrimitive()) {
            String value = json.getAsJsonPrimitive().getAsString();
            return (value != null && value.equals("1")) || (value != null && value.equals("true"));
        }

        return false;
    }
}
