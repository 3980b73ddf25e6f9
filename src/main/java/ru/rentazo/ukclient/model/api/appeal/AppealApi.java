/*
 * Holds one appeal as Gson reads it from JSON, with each field bound to its JSON key by
 * @SerializedName. Most accessors return fields unchanged. The convenient-time getters join the
 * day of convenientDate with the time of day of the from/to fields, and equality and hashing rest
 * only on number. The paid state comes from two places: isPaid reads the JSON class name, while
 * wasPaid returns the stored isPaid flag.
 */
package ru.rentazo.ukclient.model.api.appeal;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;
import java.util.Optional;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ru.rentazo.ukclient.model.api.DocFileApi;
import ru.rentazo.ukclient.model.api.StatusApi;

public class AppealApi implements Serializable {
  /**
   * Holds the JSON "class" key. isPaid compares it with fixed class names, so it must be non-null
   * when isPaid is called.
   */
  @SerializedName("class")private String classOfJson;
  @SerializedName("guid") private String guid;
  @SerializedName("number") private String number;
  @SerializedName("description") private String description;
  @SerializedName("qcRating") private String rating;
  @SerializedName("time") private Date date;
  @SerializedName("convenientDate") private Date convenientDate;
  @SerializedName("convenientTimeFrom") private Date convenientTimeFrom;
  @SerializedName("convenientTimeTo") private Date convenientTimeTo;
  @SerializedName("tasksPlanTimeBegin") private Date tasksPlanTimeBegin;
  @SerializedName("tasksPlanTimeEnd") private Date tasksPlanTimeEnd;
  @SerializedName("status") private StatusApi status;
  @SerializedName("task") private TaskApi task;
  @SerializedName("isEditable") private boolean editable;
  @SerializedName("isCancelable") private boolean cancelable;
  @SerializedName("isRateable") private boolean rateable;
  @SerializedName("type") private TypeApi type;
  @SerializedName("clientTypology") private ClientTypeApi clientTypology;
  @SerializedName("client_phone") private String clientPhone;
  @SerializedName("files") private List<DocFileApi> files;
  @SerializedName("isPayableViaVckp") private boolean isPayableViaVckp;
  @SerializedName("isPayable") private boolean isPayable;
  /**
   * Starts as an empty list, so an appeal whose JSON lacks this key returns an empty list rather
   * than null. Gson replaces it when the key is present.
   */
  @SerializedName("paidServices") private ArrayList<PaidServiceApi> paidServices = new ArrayList<>();
  
  @SerializedName("costFormatted") private String costFormatted;
  @SerializedName("saldoFormatted") private String saldoFormatted;
  /**
   * Read by wasPaid, not by isPaid.
   */
  @SerializedName("isPaid") private boolean isPaid;
  @SerializedName("paymentViaVckp") private boolean paymentViaVckp;
  @SerializedName("totalFormatted") private String total;
  @SerializedName("discount") private String discount;
  @SerializedName("discountType") private String discountType;
  @SerializedName("sumFormatted") private String sum;
  @SerializedName("calculatedDiscountFormatted") private String calculatedDiscount;

  public String getCalculatedDiscount() {
    return calculatedDiscount;
  }

  public String getClassOfJson() {
    return classOfJson;
  }

  public String getClientPhone() {
    return clientPhone;
  }

  /**
   * Gives an empty Optional when the JSON had no clientTypology.
   */
  public Optional<ClientTypeApi> getClientType() {
    return Optional.ofNullable(clientTypology);
  }

  public Date getConvenientDate() {
    return convenientDate;
  }
  /**
   * Combines the year, month and day of convenientDate with the hour, minute, second and
   * millisecond of convenientTimeFrom, in the default time zone. For example, a time-from of 10:30
   * on any day becomes 10:30 on the convenient day. Returns null if either part is missing.
   */
  public Date getConvenientTimeFrom() {
    if (convenientDate == null || convenientTimeFrom == null) return null;
    Calendar tasksDate = Calendar.getInstance();
    tasksDate.setTime(convenientDate);
    Calendar tasksTime = Calendar.getInstance();
    tasksTime.setTime(convenientTimeFrom);
    // Calendar.set(year, month, day) leaves the time-of-day fields as they are, which is what
    // keeps the time part.
    tasksTime.set(tasksDate.get(Calendar.YEAR), tasksDate.get(Calendar.MONTH), tasksDate.get(Calendar.DAY_OF_MONTH));
    return tasksTime.getTime();
  }
  /**
   * Same combination as getConvenientTimeFrom, but takes the time of day from convenientTimeTo.
   */
  public Date getConvenientTimeTo() {
    if (convenientDate == null || convenientTimeTo == null) return null;
    Calendar tasksDate = Calendar.getInstance();
    tasksDate.setTime(convenientDate);
    Calendar tasksTime = Calendar.getInstance();
    tasksTime.setTime(convenientTimeTo);
    tasksTime.set(tasksDate.get(Calendar.YEAR), tasksDate.get(Calendar.MONTH), tasksDate.get(Calendar.DAY_OF_MONTH));
    return tasksTime.getTime();
  }

  public String getCostFormatted() {
    return costFormatted;
  }

  public Date getDate() {
    return date;
  }
  
  public String getDescription() {
    return description;
  }

  public String getDiscount() {
    return discount;
  }

  public String getDiscountType() {
    return discountType;
  }

  public List<DocFileApi> getFiles() {
    return files;
  }
  
  public String getGuid() {
    return guid;
  }

  public String getNumber() {
    return number;
  }

  public ArrayList<PaidServiceApi> getPaidServices() {
    return paidServices;
  }

  public String getRating() {
    return rating;
  }

  public String getSaldoFormatted() {
    return saldoFormatted;
  }

  public StatusApi getStatus() {
    return status;
  }
  
  public String getSum() {
    return sum;
  }

  public TaskApi getTask() {
    return task;
  }

  public Date getTasksPlanTimeBegin() {
    return tasksPlanTimeBegin;
  }

  public Date getTasksPlanTimeEnd() {
    return tasksPlanTimeEnd;
  }

  public String getTotal() {
    return total;
  }

  /**
   * Gives an empty Optional when the JSON had no type.
   */
  public Optional<TypeApi> getType() {
    return Optional.ofNullable(type);
  }

  /**
   * Hash is taken from number alone, matching equals.
   */
  @Override
  public int hashCode() {
    return Objects.hashCode(number);
  }

  public boolean isCancelable() {
    return cancelable;
  }
  
  public boolean isEditable() {
    return editable;
  }
  
  /**
   * Derived from the JSON class name: "PaidAppeal" or "PaidAppealApi" give true, and "Appeal" or
   * any other name gives false.
   */
  public boolean isPaid() {
    if (classOfJson.equals("Appeal")) return false;
    return classOfJson.equals("PaidAppeal") || classOfJson.equals("PaidAppealApi");
  }
  
  public boolean isPayable() {
    return isPayable;
  }
  
  public boolean isPayableViaVckp() {
    return isPayableViaVckp;
  }

  /**
   * Returns the primitive flag boxed, so the result is never null.
   */
  public Boolean isPaymentViaVckp() {
    return paymentViaVckp;
  }

  public boolean isRateable() {
    return rateable;
  }

  public void setClassOfJson(String classOfJson) {
    this.classOfJson = classOfJson;
  }

  public void setClientPhone(String clientPhone) {
    this.clientPhone = clientPhone;
  }

  public void setConvenientDate(Date convenientDate) {
    this.convenientDate = convenientDate;
  }

  public void setConvenientTimeFrom(Date convenientTimeFrom) {
    this.convenientTimeFrom = convenientTimeFrom;
  }

  public void setConvenientTimeTo(Date convenientTimeTo) {
    this.convenientTimeTo = convenientTimeTo;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * The list is cast to ArrayList, so callers must pass an ArrayList or a ClassCastException
   * follows. The list is stored as given, not copied.
   */
  public void setPaidServices(List<PaidServiceApi> paidServices) {
    this.paidServices = (ArrayList<PaidServiceApi>) paidServices;
  }

  @Override
  public String toString() {
    // Prints each field as stored, so convenientTimeFrom and convenientTimeTo show the raw times,
    // not the combined values from the getters.
    return "AppealApi{" +
        "classOfJson='" + classOfJson + '\'' +
        ", guid='" + guid + '\'' +
        ", number='" + number + '\'' +
        ", description='" + description + '\'' +
        ", rating='" + rating + '\'' +
        ", date=" + date +
        ", convenientDate=" + convenientDate +
        ", convenientTimeFrom=" + convenientTimeFrom +
        ", convenientTimeTo=" + convenientTimeTo +
        ", tasksPlanTimeBegin=" + tasksPlanTimeBegin +
        ", tasksPlanTimeEnd=" + tasksPlanTimeEnd +
        ", status=" + status +
        ", task=" + task +
        ", editable=" + editable +
        ", cancelable=" + cancelable +
        ", rateable=" + rateable +
        ", type=" + type +
        ", clientTypology=" + clientTypology +
        ", clientPhone='" + clientPhone + '\'' +
        ", files=" + files +
        ", isPayableViaVckp=" + isPayableViaVckp +
        ", isPayable=" + isPayable +
        ", paidServices=" + paidServices +
        ", costFormatted='" + costFormatted + '\'' +
        ", saldoFormatted='" + saldoFormatted + '\'' +
        ", isPaid=" + isPaid +
        ", paymentViaVckp=" + paymentViaVckp +
        ", discount='" + discount + '\'' +
        ", discountType='" + discountType + '\'' +
        ", sum='" + sum + '\'' +
        ", calculatedDiscount='" + calculatedDiscount + '\'' +
        ", total='" + total + '\'' +
        '}';
  }

  /**
   * Returns the JSON isPaid flag, which can differ from isPaid(), since that method reads the
   * class name instead.
   */
  public boolean wasPaid() {
    return isPaid;
  }

  /**
   * Two appeals are equal when their number strings are equal, two nulls included. The argument is
   * cast straight to AppealApi, so it must be an AppealApi or the cast throws.
   */
  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    } else {
      AppealApi another = (AppealApi) o;
      return Objects.equals(number, another.number);
    }
  }
}
