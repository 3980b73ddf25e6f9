/*
 * Binds a comment row from row_appeal_comment_item: a ConstraintLayout root holding a divider, two
 * TextViews, a HorizontalScrollView and two LinearLayouts. The inflate methods create the tree and
 * pass it to bind. bind looks up the six children by id in order and builds the binding only when
 * all are found. Otherwise it passes the first missing id's resource name to
 * AnimatorSetConfigurer.fail.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class RowAppealCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout layoutFile;

  @NonNull
  public final LinearLayout rootLayoutFile;

  @NonNull
  public final HorizontalScrollView scrollFile;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textTitleComment;

  /**
   * Private, so only bind creates instances once all six children are known to exist.
   */
  private RowAppealCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull LinearLayout layoutFile,
      @NonNull LinearLayout rootLayoutFile, @NonNull HorizontalScrollView scrollFile,
      @NonNull TextView textComment, @NonNull TextView textTitleComment) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.layoutFile = layoutFile;
    this.rootLayoutFile = rootLayoutFile;
    this.scrollFile = scrollFile;
    this.textComment = textComment;
    this.textTitleComment = textTitleComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAppealCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAppealCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent layout params without
    // adding it; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_appeal_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowAppealCommentItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; the code after the block reports it if the lookup
    // failed.
    int id;
    // A null lookup breaks out of this labelled block. For example, if scrollFile is absent, the
    // block is left with id equal to R.id.scrollFile, and textComment and textTitleComment are
    // never looked up.
    missingId: {
      id = R.id.dividerLine;
      View dividerLine = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.layoutFile;
      LinearLayout layoutFile = (LinearLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (layoutFile == null) {
        break missingId;
      }

      id = R.id.rootLayoutFile;
      LinearLayout rootLayoutFile = (LinearLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (rootLayoutFile == null) {
        break missingId;
      }

      id = R.id.scrollFile;
      // The cast throws ClassCastException if the view at this id is not a HorizontalScrollView,
      // which is a different failure from a missing view.
      HorizontalScrollView scrollFile = (HorizontalScrollView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (scrollFile == null) {
        break missingId;
      }

      id = R.id.textComment;
      TextView textComment = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.textTitleComment;
      TextView textTitleComment = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleComment == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeded; it throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RowAppealCommentItemBinding((ConstraintLayout) rootView, dividerLine, layoutFile,
          rootLayoutFile, scrollFile, textComment, textTitleComment);
    }
    // getResourceName turns the numeric id left in id into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if fail returns instead of throwing.
    return null;
  }
}
