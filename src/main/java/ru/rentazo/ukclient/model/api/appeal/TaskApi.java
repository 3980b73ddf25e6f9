/*
 * A task entry deserialized by Gson that links an appeal, the user doing it, and a paid flag, and
 * can be Java-serialized. Two tasks count as the same entity when their guid values match, even if
 * other fields differ, so hash-based collections treat them as one entry.
 */
package ru.rentazo.ukclient.model.api.appeal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import ru.rentazo.ukclient.model.api.user.UserApi;

public class TaskApi implements Serializable {

	@SerializedName("guid")
	private String guid;

	/**
	 * Filled from the JSON key "isPaid" and exposed through isPaid().
	 */
	@SerializedName("isPaid")
	private boolean paid;

	@SerializedName("appeal")
	private AppealApi appeal;

	@SerializedName("doer")
	private UserApi doer;

	/**{@inheritDoc}*/
	@Override
	public boolean equals(Object o) {
		// Equality rests only on guid; hashCode requires guid to be non-null.
		if (this == o) return true;
		if (!(o instanceof TaskApi)) return false;
		String otherGuid = ((TaskApi) o).guid;
		return guid != null ? guid.equals(otherGuid) : otherGuid == null;
	}

	/**{@inheritDoc}*/
	@Override
	public int hashCode() {
		return guid.hashCode();
	}

	public boolean isPaid() {
		return paid;
	}

	public AppealApi getAppeal() {
		return appeal;
	}

	public UserApi getDoer() {
		return doer;
	}

	public String getGuid() {
		return guid;
	}
}
