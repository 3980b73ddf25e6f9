/*
 * Gives typed access to the row_news_item layout: a divider, an image, and title, date and content
 * text views. inflate creates the root and delegates to bind. bind resolves each child by ID in a
 * fixed order and returns the holder once all are present.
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

public final class RowNewsItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTitle;

  private RowNewsItemBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerLine,
      @NonNull ImageView image, @NonNull TextView textContent, @NonNull TextView textDate,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.image = image;
    this.textContent = textContent;
    this.textDate = textDate;
    this.textTitle = textTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the row itself. Attaching, when requested, is
    // done with addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.row_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the ID of the lookup in progress. On a null result the break keeps that ID, so the
    // report names the first missing view in this order.
    missingId: {
      id = R.id.divider_line;
      // The divider is typed as plain View, so it needs no cast and accepts any view type.
      View dividerLine = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.image;
      // The cast throws ClassCastException if the view with this ID is not an ImageView.
      ImageView image = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout.
      return new RowNewsItemBinding((ConstraintLayout) rootView, dividerLine, image, textContent,
          textDate, textTitle);
    }
    // Turns the numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
