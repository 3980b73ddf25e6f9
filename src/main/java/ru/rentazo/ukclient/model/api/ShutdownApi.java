/*
 * Holds one shutdown record as Gson reads it from the API: text fields, four Date fields, a number
 * and nested status, organisation, service and building objects, each bound to its JSON key by
 * @SerializedName. The getters only read these fields, and getId is the one computed value,
 * derived from the guid.
 */
package ru.rentazo.ukclient.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShutdownApi implements Serializable {

    public List<? extends BuildingApi> getBuildings() {
        return building;
    }

    public UkApi getContractor() {
        return contractor;
    }

    public String getDescription() {
        return description;
    }

    public String getGuid() {
        return guid;
    }

    /**
     * Widens guid.hashCode() to long and moves negative hashes above the int range, so the result
     * is never negative. For example, a hash of -5 becomes 5 + 2147483647 = 2147483652.
     * Non-negative hashes are kept as they are, so the two ranges never overlap. A null guid
     * throws NullPointerException.
     */
    public Long getId() {
        long hc = guid.hashCode();
        if (hc < 0) hc = hc * -1 + Integer.MAX_VALUE;
        return hc;
    }

    public String getName() {
        return name;
    }

    /**
     * The field is a primitive long, so the boxed result is never null and is 0 when the JSON has
     * no number.
     */
    public Long getNumber() {
        return number;
    }

    public Date getOffTime() {

        return timeOff;
    }

    public Date getOnTimeActual() {
        return timeOnActual;
    }

    public Date getOnTimePlan() {
        return timeOnPlan;
    }


    public String getReason() {
        return reason;
    }

    public ServiceApi getService() {
        return service;
    }

    public UkApi getShutdowner() {
        return shutdowner;
    }

    public StatusApi getStatus() {
        return status;
    }

    public Date getTime() {
        return time;
    }

    @SerializedName("guid") private String guid;
    @SerializedName("name") private String name;
    @SerializedName("description") private String description;
    @SerializedName("reason") private String reason;

    @SerializedName("time") private Date time;
    @SerializedName("timeOff") private Date timeOff;
    @SerializedName("timeOnPlan") private Date timeOnPlan;
    @SerializedName("timeOnActual") private Date timeOnActual;
    @SerializedName("number") private long number;

    @SerializedName("status") private StatusApi status;
    @SerializedName("contractor") private UkApi contractor;
    @SerializedName("shutdowner") private UkApi shutdowner;
    @SerializedName("service") private ServiceApi service;
    @SerializedName("buildings") private ArrayList<BuildingApi> building;
}
