/*
 * Turns the API's response envelope into a BaseResponseApi for Gson. deserialize checks status
 * first. On "success" it flattens item or items through formattedJsonArray and format and adds the
 * message and pagination. Otherwise it joins message and errorsString into one error text. format
 * and formattedJsonArray call each other to flatten nested relations to any depth, editing the
 * parsed objects in place.
 */
package ru.rentazo.ukclient.model.api.adapter.base;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

import ru.rentazo.ukclient.model.api.BaseResponseApi;

/**
 * Десериализует ответ с полями "status", "message", "item", "items",
 * "pagination" и "errorsString".
 */
public class BaseResponseAdapter implements JsonDeserializer<BaseResponseApi> {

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
     * Passed unchanged into every success response built here.
     */
    private final String baseApiVersion;

    public BaseResponseAdapter(String baseApiVersion) {
        this.baseApiVersion = baseApiVersion;
    }

    /**
     * Flattens one resource. It returns the attributes object itself, not a copy, with
     * metadata.class added under "class" and each non-null relation stored under its key. For
     * example, attributes {name:A}, metadata {class:X} and relations
     * {status:{attributes:{n:S},metadata:{class:Y}}} give {name:A, class:X, status:{n:S,
     * class:Y}}. Without attributes it returns null; with attributes, metadata.class must exist.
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

                    // Object relations are flattened recursively, and array relations go through
                    // formattedJsonArray. A relation key equal to an attribute key replaces that
                    // attribute.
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
     * Never returns null. A formattable object becomes a one-element array, and an array keeps
     * only the elements that have attributes. Any other input, including an object without
     * attributes, yields an empty array. Array elements must be JSON objects, or getAsJsonObject
     * throws.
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
    public BaseResponseApi deserialize(JsonElement json, Type typeOfT,
                                       JsonDeserializationContext context) throws JsonParseException
    {
        try {

            if (json.isJsonObject()) {
                final JsonObject rootJsonObject = json.getAsJsonObject();

                String message = (rootJsonObject.has(SER_MESSAGE) && !rootJsonObject.get(SER_MESSAGE).isJsonNull())
                        ? rootJsonObject.getAsJsonPrimitive(SER_MESSAGE).getAsString()
                        : null;

                // The envelope must hold a status primitive; any value other than "success" takes
                // the error branch.
                if (rootJsonObject.getAsJsonPrimitive(SER_STATUS).getAsString().equals(SER_STATUS_CONST_SUCCESS)) {

                    // search in main JsonObject elements
                    JsonArray formattedItem = (rootJsonObject.has(SER_ITEM))?formattedJsonArray(rootJsonObject.get(SER_ITEM)):null;
                    // When both keys exist, items wins and item is dropped; when neither exists,
                    // the list is null.
                    JsonArray formattedItems =  (rootJsonObject.has(SER_ITEMS))?formattedJsonArray(rootJsonObject.get(SER_ITEMS)):formattedItem;
                    long pageCount = 0;
                    int itemPage = 0;
                    // Pagination stays 0 and 0 unless a non-null pagination object is present, and
                    // then both pageCount and page must be in it.
                    if (rootJsonObject.has(SER_PAGINATION) && !rootJsonObject.get(SER_PAGINATION).isJsonNull()) {
                         pageCount = rootJsonObject.getAsJsonObject(SER_PAGINATION).getAsJsonPrimitive(SER_PAGE_COUNT).getAsLong();
                         itemPage = rootJsonObject.getAsJsonObject(SER_PAGINATION).getAsJsonPrimitive(SER_PAGE).getAsInt();
                    }

                    return BaseResponseApi.successResponse(baseApiVersion, formattedItems, message, pageCount, itemPage);
                } else {
                    // Uses the toString form of the JSON elements, so string values keep their
                    // quotes. For example, message Bad and errorsString x yield "Bad" "x", and a
                    // JSON null message adds the word null.
                    StringBuilder errorsBuilder = new StringBuilder();
                    if (rootJsonObject.has(SER_MESSAGE)) {
                        errorsBuilder.append(rootJsonObject.get(SER_MESSAGE).toString());
                    }
                    if (rootJsonObject.has(SER_ERRORS_STRING)) {
                        JsonElement errorsJsonElement = rootJsonObject.get(SER_ERRORS_STRING);
                        errorsBuilder.append(" ").append(errorsJsonElement.toString());
                    }
                    // When neither key is present the builder is empty, and the fixed
                    // ERROR_RESPONSE text is used instead.
                    return BaseResponseApi.failResponse(errorsBuilder.length() > 0?errorsBuilder.toString():ERROR_RESPONSE);
                }
            }
        }
        catch (final JsonParseException e) {
            e.printStackTrace();
        }

        // Reached for a root that is not an object, or after a caught JsonParseException.
        return BaseResponseApi.failResponse(ERROR_RESPONSE);
    }
}
