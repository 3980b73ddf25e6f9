/*
 * Checks the Gson setup built from DateAdapter, BaseResponseAdapterForRetrofit and BooleanAdapter.
 * The envelope adapter flattens attributes, the metadata class and relations into one object,
 * separates item from items, and reads pagination. The date and boolean adapters accept only
 * narrow formats. Each test parses a literal JSON string and asserts on the result, so the strings
 * act as the specification.
 */
package ru.rentazo.ukclient.model.api.adapter.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;

import ru.rentazo.ukclient.model.api.appeal.AppealApi;

/** The release backend's envelope and the shared date and boolean rules, as DataManager wires them. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseJsonTest {

    /**
     * The boolean adapter is registered for the primitive boolean.class, so it applies to
     * primitive fields and to direct reads as boolean.class.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Date.class, new DateAdapter())
            .registerTypeAdapter(BaseResponseApiForRetrofit.class, new BaseResponseAdapterForRetrofit())
            .registerTypeAdapter(boolean.class, new BooleanAdapter())
            .create();

    /**
     * Parses the whole body as the envelope type, so the registered adapter reads it instead of
     * Gson's reflection.
     */
    private BaseResponseApiForRetrofit envelope(String json) {
        return gson.fromJson(json, BaseResponseApiForRetrofit.class);
    }

    @Test
    public void itemIsFlattenedWithItsClassAndRelations() {
        // isPaid is given as the string TRUE, which the boolean adapter reads as false. task is
        // null, so its relation should be dropped.
        BaseResponseApiForRetrofit response = envelope("{\"status\":\"success\",\"message\":\"ok\",\"item\":{"
                + "\"attributes\":{\"guid\":\"a1\",\"number\":\"17\",\"isEditable\":\"1\",\"isPaid\":\"TRUE\",\"time\":\"2026-12-01 10:15:00\"},"
                + "\"metadata\":{\"class\":\"Appeal\"},"
                + "\"relations\":{\"status\":{\"attributes\":{\"slug\":\"new\",\"name\":\"Новая\"},\"metadata\":{\"class\":\"Status\"}},"
                + "\"files\":[{\"attributes\":{\"guid\":\"f1\",\"mime\":\"image/jpeg\",\"size\":\"10\"},\"metadata\":{\"class\":\"File\"}}],"
                + "\"task\":null}}}");

        assertTrue(response.isSuccess());
        assertEquals("ok", response.getMessage());
        assertNull(response.getJsonArray());
        JsonObject item = response.getJsonElement().getAsJsonObject();
        // The metadata class is placed beside the attributes. Relations are flattened in the same
        // way, both single objects and arrays of objects.
        assertEquals("Appeal", item.get("class").getAsString());
        assertEquals("Status", item.getAsJsonObject("status").get("class").getAsString());
        assertEquals("f1", item.getAsJsonArray("files").get(0).getAsJsonObject().get("guid").getAsString());
        // A null relation is left out entirely instead of being kept as a JSON null.
        assertFalse(item.has("task"));

        // The flattened object is then deserialised with the same Gson, so its date and boolean
        // fields pass through the registered adapters.
        AppealApi appeal = gson.fromJson(item, AppealApi.class);
        assertEquals("a1", appeal.getGuid());
        assertTrue(appeal.isEditable());
        assertFalse(appeal.isPaid());
        assertEquals("new", appeal.getStatus().getSlug());
        Calendar time = Calendar.getInstance();
        time.setTime(appeal.getDate());
        // Only the hour and minute are checked, read in the default zone, because the time string
        // carries no offset.
        assertEquals(10, time.get(Calendar.HOUR_OF_DAY));
        assertEquals(15, time.get(Calendar.MINUTE));
    }

    @Test
    public void itemsArePagedAndASingleObjectBecomesAnArray() {
        // The third entry has no attributes, and the asserted size of 2 shows that such an entry
        // is skipped.
        BaseResponseApiForRetrofit paged = envelope("{\"status\":\"success\",\"items\":["
                + "{\"attributes\":{\"guid\":\"p1\"},\"metadata\":{\"class\":\"Payment\"}},"
                + "{\"attributes\":{\"guid\":\"p2\"},\"metadata\":{\"class\":\"Payment\"}},"
                + "{\"id\":3}],"
                + "\"pagination\":{\"pageCount\":4,\"page\":2}}");
        assertEquals(2, paged.getJsonArray().size());
        assertEquals("p2", paged.getJsonArray().get(1).getAsJsonObject().get("guid").getAsString());
        assertEquals(4, paged.getPageCount());
        assertEquals(2, paged.getPage());

        BaseResponseApiForRetrofit single = envelope("{\"status\":\"success\",\"items\":"
                + "{\"attributes\":{\"guid\":\"s1\"},\"metadata\":{\"class\":\"Faq\"}}}");
        // A single object under items still comes back as a one-element array, and with no
        // pagination block the page count stays 0.
        assertEquals(1, single.getJsonArray().size());
        assertEquals(0, single.getPageCount());
    }

    @Test
    public void errorStatusJoinsMessageAndErrors() {
        // With an error status, the message and errorsString are each wrapped in quotes and joined
        // by one space.
        BaseResponseApiForRetrofit failed = envelope("{\"status\":\"error\",\"message\":\"Нет доступа\",\"errorsString\":\"token\"}");
        assertFalse(failed.isSuccess());
        assertEquals("\"Нет доступа\" \"token\"", failed.getMessage());

        // With neither value present, a fixed fallback message is used. A top-level array is not
        // an envelope, so it reads as unsuccessful.
        assertEquals("BaseResponseAdapter: Ошибка ответа", envelope("{\"status\":\"error\"}").getMessage());
        assertFalse(envelope("[]").isSuccess());
    }

    @Test
    public void datesAcceptTheServerFormatsOnly() {
        Calendar day = Calendar.getInstance();
        // A bare year-month-day string is accepted, and the fields are read back in the default
        // zone.
        day.setTime(gson.fromJson("\"2026-03-09\"", Date.class));
        assertEquals(2026, day.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, day.get(Calendar.MONTH));
        assertEquals(9, day.get(Calendar.DAY_OF_MONTH));

        // Because the string carries an explicit +0000 offset, the instant does not depend on the
        // device zone, so it is compared as epoch milliseconds.
        Date zoned = gson.fromJson("\"2026-03-09 12:00:00+0000\"", Date.class);
        assertEquals(1773057600000L, zoned.getTime());

        // A day-first dotted form is rejected with JsonParseException instead of being parsed some
        // other way.
        assertThrows(JsonParseException.class, () -> gson.fromJson("\"09.03.2026\"", Date.class));
    }

    @Test
    public void onlyOneAndTrueAreTrue() {
        // Only the string 1 and the JSON literal true read as true. The string TRUE shows the
        // match is case-sensitive, and an object gives false instead of an error.
        assertTrue(gson.fromJson("\"1\"", boolean.class));
        assertTrue(gson.fromJson("true", boolean.class));
        assertFalse(gson.fromJson("\"0\"", boolean.class));
        assertFalse(gson.fromJson("\"TRUE\"", boolean.class));
        assertFalse(gson.fromJson("{}", boolean.class));
    }
}
