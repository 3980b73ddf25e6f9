/*
 * Gson-bound, Serializable set of metadata: a class name string and four Boolean flags, each null
 * when its key is absent from the JSON.
 */
package ru.rentazo.ukclient.model.fcm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Metadata implements Serializable
{

  /**
   * The JSON key class is a Java keyword, so the field is _class and its accessors are getClass_
   * and setClass_, which also stay clear of Object.getClass().
   */
  @SerializedName("class")
  @Expose
  private String _class;
  @SerializedName("comments")
  @Expose
  private Boolean comments;
  @SerializedName("files")
  @Expose
  private Boolean files;
  @SerializedName("priority")
  @Expose
  private Boolean priority;
  @SerializedName("status")
  @Expose
  private Boolean status;

  public String getClass_()
  {
    return _class;
  }

  public Boolean getComments()
  {
    return comments;
  }

  public Boolean getFiles()
  {
    return files;
  }

  public Boolean getPriority()
  {
    return priority;
  }

  public Boolean getStatus()
  {
    return status;
  }

  public void setClass_(String _class)
  {
    this._class = _class;
  }

  public void setComments(Boolean comments)
  {
    this.comments = comments;
  }

  public void setFiles(Boolean files)
  {
    this.files = files;
  }

  public void setPriority(Boolean priority)
  {
    this.priority = priority;
  }

  public void setStatus(Boolean status)
  {
    this.status = status;
  }

}
