/*
 * Payment record read from JSON by Gson. The amount is kept as the raw string, and getId derives a
 * numeric key from the guid.
 */
package ru.rentazo.ukclient.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class PaymentApi 
{
	@SerializedName("amount")
	private String amount; //43700

	@SerializedName("guid")
	private String guid;

	@SerializedName("number")
	private String number;

	@SerializedName("source")
	private String source; //Платная услуга

	@SerializedName("time")
	private Date time;

	public String getAmount() {
		return amount;
	}

	public String getGuid() {
		return guid;
	}

	public String getNumber() {
		return null;
	}

	public String getSource() {
		return source;
	}

	public Long getId() {
		// Uses long arithmetic, so Integer.MIN_VALUE maps to 4294967295 without overflow; a null
		// guid throws.
		long guidHash = guid.hashCode();
		return guidHash < 0 ? Integer.MAX_VALUE + (-1 * guidHash) : (long)guidHash;
	}

	public Date getTime() {
		return time;
	}

}
