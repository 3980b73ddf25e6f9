/*
 * Gives typed access to the row_company_doc_item layout: a divider, a download image and text
 * views for a file's name, size and type. Both inflate overloads end in bind, and bind can also
 * take a root that was inflated elsewhere. bind looks up each child by ID in a fixed order and
 * builds the holder only when every lookup succeeds. The root must be a ConstraintLayout.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.rentazo.ukclient.R;
import unnamed.AnimatorSetConfigurer;

public final class RowCompanyDocItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final TextView textFileName;

  @NonNull
  public final TextView textFileSize;

  @NonNull
  public final TextView textFileType;

  private RowCompanyDocItemBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerLine,
      @NonNull ImageView imageDownload, @NonNull TextView textFileName,
      @NonNull TextView textFileSize, @NonNull TextView textFileType) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.imageDownload = imageDownload;
    this.textFileName = textFileName;
    this.textFileSize = textFileSize;
    this.textFileType = textFileType;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCompanyDocItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCompanyDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is never passed to the inflater. That way inflate returns the row's own root rather
    // than the parent, and the parent still supplies layout params. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.row_company_doc_item, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCompanyDocItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the ID that came back
    // null. If several views are absent, the first one in this order is the one reported.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.imageDownload;
      ImageView imageDownload = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (imageDownload == null) {
        break missingId;
      }

      id = R.id.textFileName;
      TextView textFileName = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textFileName == null) {
        break missingId;
      }

      id = R.id.textFileSize;
      TextView textFileSize = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textFileSize == null) {
        break missingId;
      }

      id = R.id.textFileType;
      TextView textFileType = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textFileType == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new RowCompanyDocItemBinding((ConstraintLayout) rootView, dividerLine, imageDownload,
          textFileName, textFileSize, textFileType);
    }
    // getResourceName turns the numeric ID into its full name. A missing file-name view, for
    // instance, yields a name ending in id/textFileName.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
