/*
 * Parses date strings from the API for Gson by trying a fixed list of patterns in order, and
 * throws JsonParseException when none fits.
 */
package ru.rentazo.ukclient.model.api.adapter.base;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import java.text.SimpleDateFormat;

public class DateAdapter implements JsonDeserializer<Date> {
    /**
     * Longer patterns come first. A date-only value fails the first two patterns before it matches
     * "yyyy-MM-dd". A time-only value gives that time on the epoch day in the default time zone.
     */
    private static final String[] DATE_FORMATS = new String[] {
            "yyyy-MM-dd HH:mm:ssZ",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd",
            "HH:mm:ss"
    };
    @Override
    public Date deserialize(final JsonElement jsonElement, final Type typeOfT,
                            final JsonDeserializationContext context) throws JsonParseException
    {
        for (String format : DATE_FORMATS) {
            try {
                // parse(String) ignores any text after a matching prefix. A ParseException moves
                // on to the next pattern.
                return new SimpleDateFormat(format, Locale.getDefault()).parse(jsonElement.getAsString());
            } catch (ParseException e) {
                // try the next format
            }
        }
        throw new JsonParseException("Unparselable date: \"" + jsonElement.getAsString()
                + "\". Supported formats: " + Arrays.toString(DATE_FORMATS));
    }
}
