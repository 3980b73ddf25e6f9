/*
 * Service reference read from JSON by Gson, whose getId maps the guid hash to a non-negative long,
 * with negative hashes placed above Integer.MAX_VALUE.
 */
package ru.rentazo.ukclient.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceApi implements Serializable
{

	@SerializedName("guid")
	private String guid;

	@SerializedName("name")
	private String name;

	@SerializedName("slug")
	private String slug;

	@SerializedName("zones")
	private Integer zones; //Зоны (Массив)

	public String getGuid() {
		return guid;
	}

	public String getName() {
		return name;
	}

	public Long getId() {
		int guidHash = guid.hashCode();
		return guidHash < 0 ? (long)Integer.MAX_VALUE + (-1L * guidHash) : (long)guidHash;
	}

	public Integer getZones() {
		return zones;
	}

}
