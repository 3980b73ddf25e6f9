/*
 * File metadata read from JSON, with URLs set afterwards. getMime reduces the MIME type to a
 * coarse kind, and getId derives a numeric key from the guid.
 */
package ru.rentazo.ukclient.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class DocFileApi
{

	public static final String CONST_TEXT = "text/";
	public static final String CONST_IMAGE = "image/";
	public static final String CONST_APPLICATION = "application/";

	@SerializedName("guid")
	private String guid;
	@SerializedName("mime")
	private String mime;
	@SerializedName("time")
	private Date time;
	@SerializedName("name")
	private String name;
	/**
	 * Without SerializedName, Gson fills these only from keys with the same names; otherwise they
	 * stay null until the setters run.
	 */
	private String fullUrl;
	private String previewUrl;
	@SerializedName("size")
	private Long size;

	public String getFullUrl() {
		return fullUrl;
	}

	public void setFullUrl(String fullUrl) {
		this.fullUrl = fullUrl;
	}

	public String getGuid() {
		return guid;
	}


	public String getMime() {
		// Image is checked before text, and anything else, such as video, counts as application,
		// so text/plain gives text/; a null mime throws.
		if (mime.contains(CONST_IMAGE))	return CONST_IMAGE;
		else if (mime.contains(CONST_TEXT)) return CONST_TEXT;
		else return CONST_APPLICATION;
	}

	public void setPreviewUrl(String previewUrl) {
		this.previewUrl = previewUrl;
	}

	public Long getSize() {
		return size;
	}

	public void setSize(Long size) {
		this.size = size;
	}

	public Date getTime() {
		return time;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPreviewUrl() {
		return previewUrl;
	}

	public Long getId() {
		// guidHash is a long here, so negating Integer.MIN_VALUE cannot overflow and the result is
		// 4294967295.
		long guidHash = guid.hashCode();
		return guidHash < 0 ? Integer.MAX_VALUE + (-1 * guidHash) : guidHash;
	}
}
