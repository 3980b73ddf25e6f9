/*
 * A personal meter deserialized by Gson with its service, place, identifying numbers, key dates,
 * latest reading and a sendable flag. String constants for icon keys sit next to the icon field.
 * getId derives a non-negative numeric id from guid, so guid must be set first.
 */
package ru.rentazo.ukclient.model.api.meter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import ru.rentazo.ukclient.model.api.ListItemApi;
import ru.rentazo.ukclient.model.api.ServiceApi;

public class PersonalMeterApi implements Serializable {

	public static final String CONST_ICON_GAS = "gas";
	public static final String CONST_ICON_ELECTRICITY = "electricity";
	public static final String CONST_ICON_WARMING = "heating";
	public static final String CONST_ICON_WATER_COLD = "coldWater";
	public static final String CONST_ICON_WATER_HOT = "hotWater";

	@SerializedName("guid")
	private String guid;

	@SerializedName("service")
	private ServiceApi service;

	@SerializedName("factoryNumber")
	private String factoryNumber;

	@SerializedName("registrationNumber")
	private String registrationNumber;

	@SerializedName("place")
	private ListItemApi place;

	@SerializedName("sealNumber")
	private String sealNumber;

	@SerializedName("startDate")
	private Date startDate;

	/**
	 * The JSON "firstCheckupDate" and "checkupDate" keys fill the fields named firstCheckoutDate
	 * and checkoutDate.
	 */
	@SerializedName("firstCheckupDate")
	private Date firstCheckoutDate;

	@SerializedName("setupDate")
	private Date setupDate;

	@SerializedName("checkupDate")
	private Date checkoutDate;

	@SerializedName("lastValue")
	private MeterValueApi lastValue;

	@SerializedName("isSendable")
	private boolean sendable;

	@SerializedName("icon")
	private String icon;

	public Date getCheckoutDate() {
		return checkoutDate;
	}

	public String getFactoryNumber() {
		return factoryNumber;
	}

	public Date getFirstCheckoutDate() {
		return firstCheckoutDate;
	}

	public String getGuid() {
		return guid;
	}

	public String getIcon() {
		return icon;
	}

	public Long getId() {
		// Widening to long before changing the sign avoids overflow; a negative hash is moved
		// above Integer.MAX_VALUE, so -5 becomes 5 + 2147483647 = 2147483652, and
		// Integer.MIN_VALUE becomes 4294967295. Non-negative hashes stay unchanged, so different
		// hashes never give the same id. A null guid throws NullPointerException here.
		long lId = this.guid.hashCode();

		if (lId < 0) {
			lId = lId * -1 + Integer.MAX_VALUE;
		}
		return lId;
	}

	public MeterValueApi getLastValue() {
		return lastValue;
	}

	public ListItemApi getPlace() {
		return place;
	}

	public String getRegistrationNumber() {
		return registrationNumber;
	}

	public String getSealNumber() {
		return sealNumber;
	}

	public ServiceApi getService() {
		return service;
	}

	public Date getSetupDate() {
		return setupDate;
	}

	public Date getStartDate() {
		return startDate;
	}

	public boolean isSendable() {
		return sendable;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}
}
