/*
 * Gson-bound holder for one account JSON object with attributes, metadata and relations keys;
 * Attributes and Metadata are Serializable too, so the whole object graph can go through Java
 * serialization.
 */
package ru.rentazo.ukclient.model.fcm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AccountFromNotifications implements Serializable
{

  @SerializedName("attributes")
  @Expose
  private Attributes attributes;
  @SerializedName("metadata")
  @Expose
  private Metadata metadata;
  /**
   * Stays null when the JSON has no relations key; Gson fills the untyped elements as maps, lists,
   * strings, doubles or booleans.
   */
  @SerializedName("relations")
  @Expose
  private List<Object> relations = null;

  public Attributes getAttributes()
  {
    return attributes;
  }

  public Metadata getMetadata()
  {
    return metadata;
  }

  public List<Object> getRelations()
  {
    return relations;
  }

  public void setAttributes(Attributes attributes)
  {
    this.attributes = attributes;
  }

  public void setMetadata(Metadata metadata)
  {
    this.metadata = metadata;
  }

  public void setRelations(List<Object> relations)
  {
    this.relations = relations;
  }

}
