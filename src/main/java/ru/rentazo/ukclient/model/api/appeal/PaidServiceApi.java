/*
 * Holds one paid service line as Gson maps it from JSON, with an optional parent service of the
 * same type.
 */
package ru.rentazo.ukclient.model.api.appeal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaidServiceApi implements Serializable {
  @Expose @SerializedName("id") private Long id;
  @Expose(serialize = false) @SerializedName("name") private String name;
  @Expose(serialize = false) @SerializedName("cost") private float cost;
  @Expose @SerializedName("count") private float count;
  @Expose(serialize = false) @SerializedName("isLeaf") private boolean leaf;
  @Expose(serialize = false) @SerializedName("level") private int level;
  @Expose(serialize = false) @SerializedName("units") private String units;
  @Expose(serialize = false) @SerializedName("comment") private String comment;
  @Expose(serialize = false) @SerializedName("parent") private PaidServiceApi parent;
  @Expose(serialize = false) @SerializedName("totalFormatted") private String totalFormatted;

  public float getCost() {
    return cost;
  }

  public float getCount() {
    return count;
  }

  public Long getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public PaidServiceApi getParent() {
    return parent;
  }

  public String getTotalFormatted() {
    return totalFormatted;
  }

  public String getUnits() {
    return units;
  }

  /**
   * Based only on name, so name must be non-null. equals is not overridden, so matching hashes do
   * not make two services equal.
   */
  @Override
  public int hashCode() {
    return name.hashCode();
  }

  public boolean isLeaf() {
    return leaf;
  }

  /**
   * count is both read from and written to JSON, so a change made here reaches the next
   * serialization.
   */
  public void setCount(float count) {
    this.count = count;
  }

}
