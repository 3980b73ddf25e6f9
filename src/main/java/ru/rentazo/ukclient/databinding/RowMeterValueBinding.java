/*
 * Gives typed access to the row_meter_value layout: a FrameLayout root holding date and value text
 * views. inflate feeds the new root into bind. bind resolves the two text views by ID and also
 * exposes the root a second time as rootLo.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import ru.rentazo.ukclient.R;
import unnamed.AnimatorSetConfigurer;

public final class RowMeterValueBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final FrameLayout rootLo;

  @NonNull
  public final AppCompatTextView valueText;

  private RowMeterValueBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView dateText,
      @NonNull FrameLayout rootLo, @NonNull AppCompatTextView valueText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.rootLo = rootLo;
    this.valueText = valueText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMeterValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMeterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the FrameLayout itself. Any attaching follows
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_meter_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMeterValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The date view is looked up first, so it is the one reported when both text views are
      // absent.
      id = R.id.date_text;
      AppCompatTextView dateText =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // rootLo is the root view itself, not a looked-up child. It leaves id untouched and can
      // never be the missing view, and it is the same object getRoot returns.
      FrameLayout rootLo = (FrameLayout) rootView;

      id = R.id.value_text;
      AppCompatTextView valueText =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Both casts to FrameLayout throw if the root is some other type.
      return new RowMeterValueBinding((FrameLayout) rootView, dateText, rootLo, valueText);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
