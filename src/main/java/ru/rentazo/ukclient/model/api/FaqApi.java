/*
 * FAQ entry read from JSON by Gson, plus an expanded flag that lives only in memory and is left
 * out of toString.
 */
package ru.rentazo.ukclient.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FaqApi implements Serializable
{

	@SerializedName("description")
	private String description;

	@SerializedName("isLeaf")
	private boolean isLeaf;

	@SerializedName("name")
	private String name;

	@SerializedName("id")
	private Long id;

	public FaqApi(){}

	/**
	 * Creates an entry with only an id; name and description stay null and isLeaf stays false.
	 */
	public FaqApi(Long id){
		this.id =id;
	}

	private boolean expanded;

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public String getDescription() {
		return description;
	}

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public boolean isLeaf() {
		return isLeaf;
	}

	@Override
	public String toString() {
		return "FaqApi{" +
				"id=" + id +
				", isLeaf=" + isLeaf +
				", name='" + name + '\'' +
				", description='" + description + '\'' +
				'}';
	}
}
