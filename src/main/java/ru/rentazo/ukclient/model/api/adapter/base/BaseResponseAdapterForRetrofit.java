/*
 * Reads the same response envelope as BaseResponseAdapter but yields a BaseResponseApiForRetrofit,
 * which keeps a single item and the list of items apart. format and formattedJsonArray flatten
 * resources and their relations recursively, writing into the parsed attributes objects.
 * deserialize checks status, then builds either a success from item, items and pagination, or a
 * failure from message and errorsString. Non-object input and a caught JsonParseException both
 * give ERROR_RESPONSE.
 */
package ru.rentazo.ukclient.model.api.adapter.base;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

/**
 * Десериализует ответ с полями "status", "message", "item", "items",
 * "pagination" и "errorsString".
 */
public class BaseResponseAdapterForRetrofit implements JsonDeserializer<BaseResponseApiForRetrofit> {

    private static final String ERROR_API = "BaseResponseAdapter: Ошибка версии API";
    private static final String ERROR_RESPONSE = "BaseResponseAdapter: Ошибка ответа";

    private static final String SER_MESSAGE = "message";
    private static final String SER_ERROR = "errors";
    private static final String SER_ERRORS_STRING = "errorsString";
    private static final String SER_PAGINATION = "pagination";
    private static final String SER_PAGE_COUNT = "pageCount";
    private static final String SER_PAGE = "page";
    private static final String SER_ITEM = "item";
    private static final String SER_ITEMS = "items";

    private static final String SER_ATTRIBUTES = "attributes";
    private static final String SER_RELATIONS = "relations";
    private static final String SER_METADATA = "metadata";
    private static final String SER_DATA_ITEM_METADATA_CLASS = "class";
    private static final String SER_STATUS = "status";
    private static final String SER_STATUS_CONST_SUCCESS = "success";
    private static final String SER_STATUS_CONST_ERROR = "error";

    /**
     * Returns the resource's attributes object itself, with "class" copied from metadata and every
     * non-null relation put under its key after the same flattening. For instance, attributes
     * {id:1}, metadata {class:C} and relations {files:[...]} give {id:1, class:C, files:[flattened
     * items]}. Returns null when attributes is absent, and needs metadata.class whenever
     * attributes is present.
     */
    private JsonObject format(JsonObject jo){
        if (jo.has(SER_ATTRIBUTES)) {
            JsonObject joAttributes = jo.getAsJsonObject(SER_ATTRIBUTES);
            joAttributes.addProperty(
                    SER_DATA_ITEM_METADATA_CLASS,
                    jo.getAsJsonObject(SER_METADATA).getAsJsonPrimitive(SER_DATA_ITEM_METADATA_CLASS).getAsString());

            if (jo.has(SER_RELATIONS) && jo.get(SER_RELATIONS).isJsonObject()){

                // search in relations
                Set<Map.Entry<String, JsonElement>> setRelations = jo.getAsJsonObject(SER_RELATIONS).entrySet();
                //Iterating the relation object
                for (Map.Entry<String, JsonElement> entryRelation : setRelations) {
                    String keyRelation = entryRelation.getKey();
                    if (entryRelation.getValue() == null || entryRelation.getValue().isJsonNull()) continue;

                    // A relation whose key equals an attribute key overwrites that attribute in
                    // the returned object.
                    if (entryRelation.getValue().isJsonObject()) {
                        JsonObject formattedRelations = format(entryRelation.getValue().getAsJsonObject());
                        if (formattedRelations != null) joAttributes.add(keyRelation, formattedRelations);
                    }
                    if (entryRelation.getValue().isJsonArray()) {
                        JsonArray formattedRelationsArray = formattedJsonArray(entryRelation.getValue().getAsJsonArray());
                        if (formattedRelationsArray != null) joAttributes.add(keyRelation, formattedRelationsArray);
                    }
                }
            }

            return  joAttributes;
        } return null;
    }

    /**
     * Never returns null. An object with attributes becomes a one-element array, and an array
     * keeps only the elements that have attributes. Any other input, including an object without
     * attributes, yields an empty array. Array elements that are not objects make getAsJsonObject
     * throw.
     */
    private JsonArray formattedJsonArray(JsonElement jeArray){
        JsonArray joArray = new JsonArray();
        if (jeArray.isJsonObject()) {
            JsonObject joItem = format(jeArray.getAsJsonObject());
            if (joItem != null) {
                joArray.add(joItem);
                return joArray;
            }
        }
        if (jeArray.isJsonArray()) {
            for (JsonElement jeItem : jeArray.getAsJsonArray()) {
                JsonObject joitem = format(jeItem.getAsJsonObject());
                if (joitem != null) joArray.add(joitem);
            }
        }
        return joArray;
    }

    @Override
    public BaseResponseApiForRetrofit deserialize(JsonElement json, Type typeOfT,
                                                  JsonDeserializationContext context) throws JsonParseException
    {
        Log.d("RETR_", "BaseResponseApiForRetrofit deserialize ");
        try {

            if (json.isJsonObject()) {
                final JsonObject rootJsonObject = json.getAsJsonObject();

                String message = (rootJsonObject.has(SER_MESSAGE) && !rootJsonObject.get(SER_MESSAGE).isJsonNull())
                        ? rootJsonObject.getAsJsonPrimitive(SER_MESSAGE).getAsString()
                        : null;

                // A status primitive is required; any value except "success" is treated as an
                // error envelope.
                if (rootJsonObject.getAsJsonPrimitive(SER_STATUS).getAsString().equals(SER_STATUS_CONST_SUCCESS)) {

                    Log.d("RETR_", "rootJsonObject.getAsJsonPrimitive(SER_STATUS).getAsString().equals(SER_STATUS_CONST_SUCCESS) ");

                    // search in main JsonObject elements
                    JsonObject formattedItem;
                    // Unlike BaseResponseAdapter, this keeps item as one object instead of
                    // wrapping it in an array. It must be a JSON object, and one without
                    // attributes becomes null.
                    if (rootJsonObject.has(SER_ITEM)) {
                        formattedItem = format(rootJsonObject.get(SER_ITEM).getAsJsonObject());
                        Log.d("RETR_", "formattedItem " + formattedItem);
                    } else {
                        formattedItem = null;
                    }
                    // items is read apart from item, so a response may carry both, one or neither;
                    // when items is absent the array stays null.
                    JsonArray formattedItemsArray = (rootJsonObject.has(SER_ITEMS))?formattedJsonArray(rootJsonObject.get(SER_ITEMS)):null;

                    long pageCount = 0;
                    int itemPage = 0;
                    // Without a non-null pagination object, pageCount and page stay 0; with one,
                    // both fields are required.
                    if (rootJsonObject.has(SER_PAGINATION) && !rootJsonObject.get(SER_PAGINATION).isJsonNull()) {
                        pageCount = rootJsonObject.getAsJsonObject(SER_PAGINATION).getAsJsonPrimitive(SER_PAGE_COUNT).getAsLong();
                        itemPage = rootJsonObject.getAsJsonObject(SER_PAGINATION).getAsJsonPrimitive(SER_PAGE).getAsInt();
                    }

                    return BaseResponseApiForRetrofit.successResponse(formattedItem, formattedItemsArray, message, pageCount, itemPage);
                } else {
                    // Joins the toString forms of message and errorsString with a space, so string
                    // values keep their JSON quotes. For example, message Bad and errorsString x
                    // give "Bad" "x".
                    StringBuilder errorsBuilder = new StringBuilder();
                    if (rootJsonObject.has(SER_MESSAGE)) {
                        errorsBuilder.append(rootJsonObject.get(SER_MESSAGE).toString());
                    }
                    if (rootJsonObject.has(SER_ERRORS_STRING)) {
                        JsonElement errorsJsonElement = rootJsonObject.get(SER_ERRORS_STRING);
                        errorsBuilder.append(" ").append(errorsJsonElement.toString());
                    }
                    // An empty builder, when neither key is present, falls back to ERROR_RESPONSE.
                    return BaseResponseApiForRetrofit.failResponse(errorsBuilder.length() > 0?errorsBuilder.toString():ERROR_RESPONSE);
                }
            }
        }
        catch (final JsonParseException e) {
            e.printStackTrace();
        }

        // Covers a root that is not a JSON object and a caught JsonParseException.
        return BaseResponseApiForRetrofit.failResponse(ERROR_RESPONSE);
    }
}
