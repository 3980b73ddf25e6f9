/*
 * List or tree entry read from JSON by Gson, giving an id, a name, a level and root and leaf
 * flags.
 */
package ru.rentazo.ukclient.model.api;

import com.google.gson.annotations.SerializedName;

public class ListItemApi 
{

	/**
	 * Boxed, so id and level are null when their keys are absent, while the two flags default to
	 * false.
	 */
	@SerializedName("id")
	private Long id;

	@SerializedName("name")
	private String name;

	@SerializedName("level")
	private Integer level;

	@SerializedName("isRoot")
	private boolean isRoot;

	@SerializedName("isLeaf")
	private boolean isLeaf;

	public ListItemApi(){}

	public boolean isLeaf() {
		return isLeaf;
	}

	public Long getId() {
		return id;
	}

	public Integer getLevel() {
		return level;
	}

	public String getName() {
		return name;
	}

	public boolean isRoot() {
		return isRoot;
	}
}
