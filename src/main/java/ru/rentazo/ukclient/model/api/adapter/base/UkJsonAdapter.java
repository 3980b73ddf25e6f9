/*
 * Flattens server JSON in which each record keeps its fields under "attributes" and its linked
 * records under "relations". formattedJsonElement branches on object or array, and format returns
 * the attributes object with each relation, flattened the same way, added under its own key. For
 * example, {"attributes":{"a":1},"relations":{"r":{"attributes":{"b":2}}}} becomes
 * {"a":1,"r":{"b":2}}.
 */
package ru.rentazo.ukclient.model.api.adapter.base;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public abstract class UkJsonAdapter {
  private static final String SER_ATTRIBUTES = "attributes";
  private static final String SER_RELATIONS = "relations";
  
  /**
   * Returns null when there is no "attributes" key. Relations are added into that attributes
   * object itself, so the input tree changes as well.
   */
  private static JsonObject format(JsonObject object) {
    if (object.has(SER_ATTRIBUTES)) {
      JsonObject res = object.getAsJsonObject(SER_ATTRIBUTES);
      if (object.has(SER_RELATIONS) && object.get(SER_RELATIONS).isJsonObject()) {
        JsonObject relations = object.getAsJsonObject(SER_RELATIONS);
        for (Map.Entry<String, JsonElement> relation : relations.entrySet()) {
          String key = relation.getKey();
          JsonElement value = relation.getValue();
          if (value == null || value.isJsonNull()) {
            continue;
          }
          // A relation whose value is a primitive is skipped. A nested object that has no
          // attributes is left out rather than added as null.
          if (value.isJsonObject()) {
            JsonObject relationObject = format(value.getAsJsonObject());
            if (relationObject != null) {
              res.add(key, relationObject);
            }
          }
          if (value.isJsonArray()) {
            JsonArray relationArray = formattedJsonElement(value.getAsJsonArray()).getAsJsonArray();
            if (relationArray != null) {
              res.add(key, relationArray);
            }
          }
        }
      }
      return res;
    }
    return null;
  }
  
  public static JsonElement formattedJsonElement(JsonElement jsonElement) {
    if (jsonElement.isJsonObject()) {
      return format(jsonElement.getAsJsonObject());
    }
    // Every array element must be an object. Elements without attributes are dropped, so the
    // result can be shorter than the input.
    if (jsonElement.isJsonArray()) {
      JsonArray res = new JsonArray();
      for (JsonElement el : jsonElement.getAsJsonArray()) {
        JsonObject obj = format(el.getAsJsonObject());
        if (obj != null) {
          res.add(obj);
        }
      }
      return res;
    }
    // Primitives and JSON null give null.
    return null;
  }
}
