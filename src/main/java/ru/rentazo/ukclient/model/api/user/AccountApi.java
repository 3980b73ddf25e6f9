/*
 * Holds one personal account as Gson reads it from JSON, with its nested owner, flat and managing
 * company objects reachable through getters; after parsing, only the password can be changed.
 */
package ru.rentazo.ukclient.model.api.user;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Информация о лицевом счете
 *
 */
public class AccountApi {

    /**
     * Идентификатор лицевого счета
     */
    @SerializedName("guid")
    private String guid;
    /**
     * Наименование лицевого счета
     */
    @SerializedName("name")
    private String name;
    /**
     * Сальдо лицевого счета
     */
    @SerializedName("saldo")
    private String saldo;
    /**
     * Пароль лицевого счета
     */
    @SerializedName("password")
    private String password;
    /**
     * Дата начала действия лицевого счета
     */
    @SerializedName("dateStart")
    private Date startDate;
    /**
     * Количество прописанных
     */
    @SerializedName("registeredCount")
    private Integer registered;
    /**
     * Количество проживающих
     */
    @SerializedName("livingCount")
    private Integer living;
    /**
     * Собственник
     */
    @SerializedName("owner")
    private PersonApi owner;
    /**
     * Квартира
     */
    @SerializedName("flat")
    private FlatApi flat;
    /**
     * Управляющая компания
     */
    @SerializedName("company")
    private CompanyApi company;

    public CompanyApi getCompany() {
        return company;
    }

    public FlatApi getFlat() {
        return flat;
    }

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public PersonApi getOwner() {
        return owner;
    }

    public String getPassword() {
        return password;
    }

    public String getSaldo() {
        return saldo;
    }

    public Date getStartDate() {
        return startDate;
    }

    /**
     * Hashing uses only guid, so accounts with the same guid share a hash whatever their other
     * fields hold. guid must be non-null, or this throws NullPointerException. equals is not
     * overridden, so hash-based collections still compare instances by identity.
     */
    @Override
    public int hashCode() {
        return guid.hashCode();
    }

    /**
     * This is the only mutator, so the password can be stored or replaced after parsing; toString
     * still never prints its value.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Masks the password as '***' when it is set and prints null otherwise. The nested owner, flat
     * and company are rendered by their own toString.
     */
    @Override
    public String toString() {
        return "AccountApi{"
                + "guid='" + guid + '\''
                + ", name='" + name + '\''
                + ", saldo='" + saldo + '\''
                + ", password=" + (password == null ? "null" : "'***'")
                + ", startDate=" + startDate
                + ", registered=" + registered
                + ", living=" + living
                + ", owner=" + owner
                + ", flat=" + flat
                + ", company=" + company
                + '}';
    }
}
