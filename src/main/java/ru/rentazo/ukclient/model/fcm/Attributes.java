/*
 * Gson-bound, Serializable record of one account's attributes, mapped key for key from JSON by
 * SerializedName; every field is a boxed or reference type, so a key absent from the JSON leaves
 * its field null rather than zero or false.
 */
package ru.rentazo.ukclient.model.fcm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Attributes implements Serializable
{

  /**
   * Areas are kept as strings, so whatever number format the server sends passes through without
   * parsing; Gson also accepts a JSON number here and stores its text.
   */
  @SerializedName("areaLiving")
  @Expose
  private String areaLiving;
  @SerializedName("areaTotal")
  @Expose
  private String areaTotal;
  /**
   * Declared as Object, so Gson fills each date with whatever JSON type arrives (a String, a
   * Double, a map, a list or null), and callers must check the type before use.
   */
  @SerializedName("dateEnd")
  @Expose
  private Object dateEnd;
  @SerializedName("dateStart")
  @Expose
  private Object dateStart;
  @SerializedName("guid")
  @Expose
  private String guid;
  @SerializedName("id")
  @Expose
  private Integer id;
  @SerializedName("isPayable")
  @Expose
  private Boolean isPayable;
  @SerializedName("livingCount")
  @Expose
  private Integer livingCount;
  @SerializedName("name")
  @Expose
  private String name;
  @SerializedName("registeredCount")
  @Expose
  private Integer registeredCount;
  /**
   * Float keeps about seven significant digits, so a balance of 1234567.89 is stored as 1234567.9.
   */
  @SerializedName("saldo")
  @Expose
  private Float saldo;

  public String getAreaLiving()
  {
    return areaLiving;
  }

  public String getAreaTotal()
  {
    return areaTotal;
  }

  public Object getDateEnd()
  {
    return dateEnd;
  }

  public Object getDateStart()
  {
    return dateStart;
  }

  public String getGuid()
  {
    return guid;
  }

  public Integer getId()
  {
    return id;
  }

  /**
   * The getter keeps the is prefix of the JSON key, and it returns null, not false, when that key
   * was absent.
   */
  public Boolean getIsPayable()
  {
    return isPayable;
  }

  public Integer getLivingCount()
  {
    return livingCount;
  }

  public String getName()
  {
    return name;
  }

  public Integer getRegisteredCount()
  {
    return registeredCount;
  }

  public Float getSaldo()
  {
    return saldo;
  }

  public void setAreaLiving(String areaLiving)
  {
    this.areaLiving = areaLiving;
  }

  public void setAreaTotal(String areaTotal)
  {
    this.areaTotal = areaTotal;
  }

  public void setDateEnd(Object dateEnd)
  {
    this.dateEnd = dateEnd;
  }

  public void setDateStart(Object dateStart)
  {
    this.dateStart = dateStart;
  }

  public void setGuid(String guid)
  {
    this.guid = guid;
  }

  public void setId(Integer id)
  {
    this.id = id;
  }

  public void setIsPayable(Boolean isPayable)
  {
    this.isPayable = isPayable;
  }

  public void setLivingCount(Integer livingCount)
  {
    this.livingCount = livingCount;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void setRegisteredCount(Integer registeredCount)
  {
    this.registeredCount = registeredCount;
  }

  public void setSaldo(Float saldo)
  {
    this.saldo = saldo;
  }

}
