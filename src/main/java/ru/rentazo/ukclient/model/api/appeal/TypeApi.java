/*
 * A Gson-mapped appeal type that carries its name, tree level, leaf and root flags, slug and
 * numeric id; only guid can be changed after deserialization.
 */
package ru.rentazo.ukclient.model.api.appeal;

import com.google.gson.annotations.SerializedName;

public class TypeApi {
	@SerializedName("guid")
	private String guid;

	@SerializedName("name")
	private String name;

	@SerializedName("level")
	private Integer level;

	/**
	 * Gson matches this key exactly as spelled, case included; if it is absent, the field keeps
	 * false.
	 */
	@SerializedName("isLEaf")
	private boolean isLeaf;

	@SerializedName("isRoot")
	private boolean isRoot;

	@SerializedName("slug")
	private String slug;

	/**
	 * id and level are boxed types, so they stay null when their keys are absent.
	 */
	@SerializedName("id")
	private Long id;

	public String getGuid() {
		return guid;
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

	public boolean isLeaf() {
		return isLeaf;
	}

	public boolean isRoot() {
		return isRoot;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}
}
