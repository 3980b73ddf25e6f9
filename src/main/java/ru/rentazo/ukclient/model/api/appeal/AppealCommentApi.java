/*
 * Adds the files attached to an appeal comment, read from the JSON key "comment_files", to the
 * fields that CommentApi holds.
 */
package ru.rentazo.ukclient.model.api.appeal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import ru.rentazo.ukclient.model.api.CommentApi;
import ru.rentazo.ukclient.model.api.DocFileApi;
import ru.rentazo.ukclient.model.api.user.UserApi;

public class AppealCommentApi extends CommentApi implements Serializable {
  @SerializedName("comment_files") private List<DocFileApi> files;

  public AppealCommentApi(Long id, Date time, String text, UserApi author) {
    super(id, time, text, author);
  }
  
  public List<DocFileApi> getFiles() {
    return files;
  }

  /**
   * Prints only the time, text and files; the id and author passed to the constructor are left
   * out.
   */
  @Override
  public String toString() {
    return "AppealCommentApi{" +
        "time=" + getDate() +
        ", text='" + getText() + '\'' +
        ", files=" + files +
        '}';
  }
}
