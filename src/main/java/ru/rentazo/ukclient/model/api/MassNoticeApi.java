/*
 * Mass notice read from JSON by Gson, with number, name, description, reason, off and on times,
 * status, service and affected buildings. getId maps the guid hash to a non-negative long, placing
 * negative hashes above Integer.MAX_VALUE.
 */
package ru.rentazo.ukclient.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class MassNoticeApi implements Serializable
{

	@SerializedName("guid")
	private String guid;

	@SerializedName("time")
	private Date time;

	/**
	 * A primitive long, so it is 0 when the key is absent, and getNumber boxes it and never
	 * returns null.
	 */
	@SerializedName("number")
	private long number;

	@SerializedName("name")
	private String name;

	@SerializedName("description")
	private String description;

	@SerializedName("reason")
	private String reason;

	@SerializedName("timeOff")
	private Date timeOff;

	@SerializedName("timeOnPlan")
	private Date timeOnPlan;

	@SerializedName("timeOnActual")
	private Date timeOnActual;

	@SerializedName("status")
	private StatusApi status;

	@SerializedName("service")
	private ServiceApi service;

	/**
	 * Filled from the JSON key buildings.
	 */
	@SerializedName("buildings")
	private ArrayList<BuildingApi> building;

	public Long getId() {
		int guidHash = guid.hashCode();
		return guidHash < 0 ? (long)Integer.MAX_VALUE + (-1L * guidHash) : (long)guidHash;
	}

	public String getReason() {
		return reason;
	}

	public String getGuid() {
		return guid;
	}

	public String getDescription() {
		return description;
	}

	public String getName() {
		return name;
	}

	public Long getNumber() {
		return number;
	}

	public ServiceApi getService() {
		return service;
	}

	public Date getTime() {
		return time;
	}

	public StatusApi getStatus() {
		return status;
	}
}
