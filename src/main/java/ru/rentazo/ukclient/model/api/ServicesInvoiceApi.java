/*
 * Service invoice read from JSON by Gson, with a number, time, month and year, amount and PDF, QR
 * and payable flags. getId derives a numeric key from the guid.
 */
package ru.rentazo.ukclient.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class ServicesInvoiceApi implements Serializable
{
	@SerializedName("guid")
	private String guid;
	@SerializedName("number")
	private String number;
	@SerializedName("time")
	private Date time;
	@SerializedName("month")
	private Integer month;
	@SerializedName("year")
	private Integer year;
	@SerializedName("amount")
	private Float amount;
	/**
	 * Field names differ from the JSON keys: isCR fills isCr and hasQRCode fills hasQr.
	 */
	@SerializedName("isCR")
	private boolean isCr;
	@SerializedName("hasPdf")
	private boolean hasPdf;
	@SerializedName("hasQRCode")
	private boolean hasQr;
	/**
	 * Boxed, so null when absent, unlike the primitive flags, which default to false.
	 */
	@SerializedName("isPayable")
	private Boolean isPayable;


	public String getGuid() {
		return guid;
	}

	public String getNumber() {
		return number;
	}

	public Float getAmount() {
		return amount;
	}

	public Long getId() {
		long guidHash = guid.hashCode();
		return guidHash < 0 ? Integer.MAX_VALUE + (-1 * guidHash) : guidHash;
	}

	public Date getTime() {
		return time;
	}

	public boolean hasPdf() {
		return hasPdf;
	}

	public Integer getYear() {
		return year;
	}

	public boolean isCr() {
		return isCr;
	}

	public Integer getMonth() {
		return month;
	}
}
