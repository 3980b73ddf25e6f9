/*
 * Immutable result of a server call, made through static factories that fix the success flag. A
 * failure carries a text or a list of error comments, and a success carries a JSON array with
 * optional paging data. All fields are final and exposed only through getters.
 */
package ru.rentazo.ukclient.model.api;

import com.google.gson.JsonArray;

import java.io.Serializable;
import java.util.List;

public class BaseResponseApi implements Serializable
{

	private final boolean success;
	private final String message;
	private final List<CommentApi> responseErrors;
	private final JsonArray jsonArray;
	private final long pageCount;
	private final int page;

	/**
	 * Both failure factories set success to false, leave the array null and set pageCount and page
	 * to 0.
	 */
	public static BaseResponseApi failResponse(String message) {
		return new BaseResponseApi(null, false, message, null, null, 0, 0);
	}

	public static BaseResponseApi failResponse(List<CommentApi> responseErrors) {
		return new BaseResponseApi(null, false, null, responseErrors, null, 0, 0);
	}

	/**
	 * Without paging arguments, pageCount and page both stay 0.
	 */
	public static BaseResponseApi successResponse(String message, JsonArray jsonArray) {
		return new BaseResponseApi(message, true, null, null, jsonArray, 0, 0);
	}

	public static BaseResponseApi successResponse(String message, JsonArray jsonArray, String token, long pageCount) {
		return new BaseResponseApi(message, true, token, null, jsonArray, pageCount, 0);
	}

	/**
	 * Adds the current page to the paged form; the four-argument form leaves page at 0.
	 */
	public static BaseResponseApi successResponse(String message, JsonArray jsonArray, String token, long pageCount, int page) {
		return new BaseResponseApi(message, true, token, null, jsonArray, pageCount, page);
	}

	public BaseResponseApi(String message, boolean success, String token, List<CommentApi> responseErrors,
						   JsonArray jsonArray, long pageCount, int page) {
		this.success = success;
		this.message = token;
		this.responseErrors = responseErrors;
		this.jsonArray = jsonArray;
		this.pageCount = pageCount;
		this.page = page;
	}

	public JsonArray getJsonArray() {
		return jsonArray;
	}

	public String getMessage() {
		return message;
	}

	public int getPage() {
		return page;
	}

	public long getPageCount() {
		return pageCount;
	}

	public List<CommentApi> getResponseErrors() {
		return responseErrors;
	}

	public boolean isSuccess() {
		return success;
	}

	/**
	 * Prints every field, including the error list and the whole JSON array, so large responses
	 * give long log lines.
	 */
	@Override
	public String toString() {
		return "BaseResponseApi{" +
				"success=" + success +
				", message='" + message + '\'' +
				", responseErrors=" + responseErrors +
				", jsonArray=" + jsonArray +
				", pageCount=" + pageCount +
				", page=" + page +
				'}';
	}
}
