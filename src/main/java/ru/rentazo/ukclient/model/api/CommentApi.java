/*
 * Serializable comment record mapped by Gson. The constructor sets all four fields, and no method
 * here changes them afterwards.
 */
package ru.rentazo.ukclient.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import ru.rentazo.ukclient.model.api.user.UserApi;

/**
 * A comment: who wrote what, and when. A response's errors come in the same shape.
 */
public class CommentApi implements Serializable {
  @SerializedName("id") private Long id;
  @SerializedName("time") private Date time;
  @SerializedName("text") private String text;
  @SerializedName("author") private UserApi author;

  public CommentApi(Long id, Date time, String text, UserApi author) {
    this.id = id;
    this.time = time;
    this.text = text;
    this.author = author;
  }

  public Long getId() {
    return id;
  }

  /**
   * Returns the field mapped from the JSON key time; only the getter's name differs.
   */
  public Date getDate() {
    return time;
  }

  public String getText() {
    return text;
  }

  public UserApi getAuthor() {
    return author;
  }
}
