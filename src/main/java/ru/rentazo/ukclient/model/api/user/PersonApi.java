/*
 * Person profile read from JSON, holding contact data and notification flags. The getters
 * normalize the phone and split the full name, and only the push flag can be changed after
 * parsing.
 */
package ru.rentazo.ukclient.model.api.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Информация о физлице
 *
 */
public class PersonApi implements Serializable {

    /**
     * Идентификатор лица
     */
    @SerializedName("guid")
    private String guid;
    /**
     * Имя лица
     */
    @SerializedName("name")
    private String name;
    /**
     * Адрес электронной почты
     */
    @SerializedName("email")
    private String email;
    /**
     * Оповещение через sms по обращениям
     */
    @SerializedName("smsNotifyAppeal")
    private boolean notifyAppeal;
    /**
     * Оповещение через sms по отключению
     */
    @SerializedName("smsNotifyShutdown")
    private boolean notifyShutdown;
    /**
     * Оповещение через Google Push notification
     */
    @SerializedName("pushNotify")
    private boolean notifyPush;
    /**
     * Номер телефона для обратной связи
     */
    @SerializedName("phone")
    private String phone;

    public String getEmail() {
        return email;
    }

    public String getGuid() {
        return guid;
    }

    public Long getId() {
        int hash = guid.hashCode();
        if (hash < 0)
            return hash  * -1L + (long) Integer.MAX_VALUE;
        else
            return (long) hash;

    }


    /**
     * Splits name on single spaces and returns the third word, or "" when there are fewer than
     * three words. A doubled space yields an empty token, so "A  B C" returns "B". A null name
     * throws NullPointerException.
     */
    public String getMiddleName() {
        String[] names = this.name.split(" ");
        if (names.length >= 3)
            return names[2];
        else
            return "";
    }

    public boolean getNotifyPush() {
        return notifyPush;
    }

    /**
     * A phone starting with 8 has that digit replaced by +7, so 81234567890 becomes +71234567890.
     * Any other value, including null, is returned unchanged.
     */
    public String getPhone() {
        if (phone != null) {
            if (phone.startsWith("8"))
                return "+7" + phone.substring(1, phone.length());
        }
        return phone;
    }

    @Override
    public int hashCode() {
        return guid.hashCode();
    }

    public void setNotifyPush(boolean value) {
        notifyPush = value;
    }

}
