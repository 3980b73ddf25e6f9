/*
 * Push notification payload giving the kind of item it refers to, an attached object, a title and
 * body, a mandatory flag and the related account. Item, object, title and body are final and set
 * by the constructor, or by Gson when reading JSON. Mandatory and account can still change later
 * through their setters.
 */
package ru.rentazo.ukclient.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import ru.rentazo.ukclient.model.fcm.AccountFromNotifications;

public class FcmApi implements Serializable
{

	@SerializedName("item")
	private final Item item;

	@SerializedName("object")
	private final Serializable serializable;

	@SerializedName("title")
	private final String title;

	@SerializedName("body")
	private final String body;

	/**
	 * The constructor does not set this, so it stays false until setMandatory or a JSON value sets
	 * it.
	 */
	@SerializedName("mandatory")
	private boolean mandatory;

	@SerializedName("account")
	private AccountFromNotifications account;


	public FcmApi(Item item, AccountFromNotifications account, String title, String body, Serializable serializable) {
		this.item = item;
		this.title = title;
		this.body = body;
		this.serializable = serializable;

		this.account = account;
	}

	public AccountFromNotifications getAccount() {
		return account;
	}

	public String getBody() {
		return body;
	}

	public Item getItem() {
		return item;
	}

	public Serializable getSerializable() {
		return serializable;
	}

	public String getTitle() {
		return title;
	}

	public boolean isMandatory() {
		return mandatory;
	}

	public void setAccount(AccountFromNotifications account) {
		this.account = account;
	}

	public void setMandatory(boolean mandatory) {
		this.mandatory = mandatory;
	}

	@Override
	public String toString() {
		return "FcmApi{" +
				", item=" + item +
				", serializable=" + serializable +
				", title='" + title + '\'' +
				", body='" + body + '\'' +
				", mandatory=" + mandatory +
				", account=" + account +
				'}';
	}

	/**
	 * Gson matches the JSON value to a constant by its name, so renaming a constant changes which
	 * values it reads.
	 */
	public enum Item {
		Undef,
		Shutdown,
		Appeal,
		Task,
		PaidAppeal,
		ServiceInvoice,
		PersonalMeter,
		SiteArticle,
		Meeting,
		Chat,
		MassNotice
	}
}
