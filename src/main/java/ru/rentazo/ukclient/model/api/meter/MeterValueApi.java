/*
 * A single Gson-mapped meter reading that holds up to three value strings, with a date, a source
 * and an id.
 */
package ru.rentazo.ukclient.model.api.meter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import unnamed.AnimatorSetConfigurer;

public class MeterValueApi implements Serializable {

	@SerializedName("id")
	private Long id;

	@SerializedName("date")
	private Date date;

	@SerializedName("value1")
	private String value1;

	@SerializedName("value2")
	private String value2;

	@SerializedName("value3")
	private String value3;

	@SerializedName("source")
	private String source;

	public Date getDate() {
		return date;
	}

	public String getFullValue() {
		// Joins only the values that AnimatorSetConfigurer.isPresent accepts and puts " / " before
		// the second and third; for example "120", "45" and a rejected third value give "120 /
		// 45", and a rejected first value makes the result start with " / ".
		String s1 = AnimatorSetConfigurer.isPresent(this.value1) ? this.value1 : "";
		String s2 = AnimatorSetConfigurer.isPresent(this.value2) ? " / " + this.value2 : "";
		String s3 = AnimatorSetConfigurer.isPresent(this.value3) ? " / " + this.value3 : "";
		return s1 + s2 + s3;
	}

	public Long getId() {
		return id;
	}

	public String getSource() {
		return source;
	}

	public String getValue1() {
		return value1;
	}

	public List<String> getValues() {
		// Always returns three slots in a fixed order, and any of them may be null; Arrays.asList
		// makes a fixed-size list.
		return Arrays.asList(this.value1, this.value2, this.value3);
	}
}
