/*
 * Describes one personal account as received in JSON, with its dates, resident counts, areas,
 * payability and last charge amount. The SER_ constants hold the JSON keys the annotations read,
 * so renaming a key means changing one constant.
 */
package ru.rentazo.ukclient.model.api.user;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class AccountLsApi {

    private static final String SER_GUID = "guid";

    private static final String SER_NAME = "name";

    private static final String SER_SALDO = "saldo";

    private static final String SER_START_DATE = "dateStart";

    private static final String SER_END_DATE = "dateEnd";

    private static final String SER_LIVING = "livingCount";

    private static final String SER_REGISTERED = "registeredCount";

    private static final String SER_AREA_TOTAL = "areaTotal";

    private static final String SER_AREA_LIVING = "areaLiving";

    private static final String SER_IS_PAYABLE = "isPayable";

    private static final String SER_LAST_CHARGE = "lastCharge";

    /**
     * Ид
     */
    @SerializedName(SER_GUID)
    private String guid;
    /**
     * Наименование лицевого счета
     */
    @SerializedName(SER_NAME)
    private String name;
    /**
     * Сальдо лицевого счета
     */
    @SerializedName(SER_SALDO)
    private String saldo;
    /**
     * Дата начала действия лицевого счета
     */
    @SerializedName(SER_START_DATE)
    private Date dateStart;
    /**
     * Дата окончания действия лицевого счета
     */
    @SerializedName(SER_END_DATE)
    private Date dateEnd;
    /**
     * Количество прописанных
     */
    @SerializedName(SER_REGISTERED)
    private Integer registered;

    /**
     * Количество проживающих
     */
    @SerializedName(SER_LIVING)
    private Integer living;
    /**
     * Полезная площадь
     */
    @SerializedName(SER_AREA_TOTAL)
    private String areaTotal;
    /**
     * Жилая площадь
     */
    @SerializedName(SER_AREA_LIVING)
    private String areaLiving;

    /**
     * Можно ли производить оплату
     */
    @SerializedName(SER_IS_PAYABLE)
    private Boolean isPayable;

    /**
     * Сумма последней выставленной счет-квитанции
     */
    @SerializedName(SER_LAST_CHARGE)
    private Float lastCharge;

    public String getAreaLiving() {
        return areaLiving;
    }

    public String getAreaTotal() {
        return areaTotal;
    }

    public Date getDateStart() {
        return dateStart;
    }

    /**
     * Returns the dateEnd field even though the getter is named getEndDate. It is null when the
     * JSON had no dateEnd.
     */
    public Date getEndDate() {
        return dateEnd;
    }

    public String getGuid() {
        return guid;
    }

    /**
     * Boxed Float that is null when the JSON omits lastCharge; unboxing it without a check would
     * throw NullPointerException.
     */
    public Float getLastCharge() {
        return lastCharge;
    }

    public Integer getLiving() { return living; }

    public String getName() {
        return name;
    }

    public Integer getRegistered() { return registered; }

    public String getSaldo() {
        return saldo;
    }

    /**
     * The hash depends only on guid, which must be non-null, or this throws NullPointerException.
     */
    @Override
    public int hashCode() {
        return guid.hashCode();
    }

    /**
     * A missing or null isPayable is read as false, so callers never get null: null gives false,
     * true gives true and false gives false.
     */
    public Boolean isPayable() { return isPayable!=null ? isPayable : false; }


}
