/*
 * Binds the dialog_cancel_appeal layout, a ConstraintLayout root holding a spinner and two text
 * views named for the cancel action and the cancel reason title. inflate creates the view tree and
 * defers to bind, which looks up the spinner, cancel text and title in that order. It builds the
 * holder only when all three are found and otherwise reports the first missing id's resource name
 * through fail.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;
import unnamed.AnimatorSetConfigurer;

public final class DialogCancelAppealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child that is not a TextView; a view under R.id.spinner of another class throws
   * ClassCastException at the cast in bind.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textCancelAppeal;

  @NonNull
  public final TextView textTitleCancelReason;

  private DialogCancelAppealBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner spinner,
      @NonNull TextView textCancelAppeal, @NonNull TextView textTitleCancelReason) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.textCancelAppeal = textCancelAppeal;
    this.textTitleCancelReason = textTitleCancelReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cancel_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelAppealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.spinner;
      // The spinner is checked first, so a layout missing every child reports only the spinner id.
      Spinner spinner = (Spinner) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.text_cancel_appeal;
      TextView textCancelAppeal = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textCancelAppeal == null) {
        break missingId;
      }

      id = R.id.text_title_cancel_reason;
      TextView textTitleCancelReason = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleCancelReason == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root.
      return new DialogCancelAppealBinding((ConstraintLayout) rootView, spinner, textCancelAppeal,
          textTitleCancelReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if fail returns instead of throwing.
    return null;
  }
}
