/*
 * Holds the result of one API call on the Retrofit path: a success flag, the flattened single item
 * and item array, pagination, a message and a list of per-field errors. The static factories
 * decide which fields are set. successResponse fills the item, array, message and pagination. Each
 * failResponse sets success to false, leaves item and array null and keeps pagination at 0.
 */
package ru.rentazo.ukclient.model.api.adapter.base;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.Serializable;
import java.util.List;

import ru.rentazo.ukclient.model.api.CommentApi;

public class BaseResponseApiForRetrofit implements Serializable {

    /**
     * Set to true only by successResponse.
     */
    private final boolean success; // true - успешный ответ
    private final JsonElement jsonElement;
    private final JsonArray jsonArray;
    private final long pageCount;
    private final int page;

    private final String message;    // сообщение ответа
    private final List<CommentApi> responseErrors; //  ошибки по полям

    /**
     * Every field is final and assigned once here, so the references held never change after
     * construction.
     */
    public BaseResponseApiForRetrofit(JsonElement jsonElement, boolean success, String message, List<CommentApi> responseErrors, JsonArray jsonArray, long pageCount, int page) {
        this.jsonElement = jsonElement;
        this.success = success;
        this.message = message;
        this.responseErrors = responseErrors;
        this.jsonArray = jsonArray;
        this.pageCount = pageCount;
        this.page = page;
    }

    @Override
    public String toString() {
        return "BaseResponseApiForRetrofit{" +
                "success=" + success +
                ", message='" + message + '\'' +
                ", responseErrors=" + responseErrors +
                ", jsonObject=" + jsonElement +
                ", jsonArray=" + jsonArray +
                ", pageCount=" + pageCount +
                ", page=" + page +
                '}';
    }

    public JsonArray getJsonArray() {
        return jsonArray;
    }

    public JsonElement getJsonElement() {
        return jsonElement;
    }

    /**
     * A failure that carries a text message; responseErrors stays null.
     */
    public static BaseResponseApiForRetrofit failResponse(String message) {
        return new BaseResponseApiForRetrofit(null, false, message, null, null, 0, 0);
    }

    /**
     * A failure that carries per-field errors; message stays null.
     */
    public static BaseResponseApiForRetrofit failResponse(List<CommentApi> responseErrors) {
        return new BaseResponseApiForRetrofit(null, false, null, responseErrors, null, 0, 0);
    }

    public static BaseResponseApiForRetrofit successResponse(JsonElement jsonElement, JsonArray jsonArray, String message, long pageCount, int page) {
        return new BaseResponseApiForRetrofit(jsonElement, true, message, null, jsonArray, pageCount, page);
    }

    public String getMessage() {
        return message;
    }

    public int getPage() {
        return page;
    }

    public long getPageCount() {
        return pageCount;
    }

    public boolean isSuccess() {
        return success;
    }
}
