/*
 * Gives typed access to the row_meter_value_input layout: a LinearLayout root with zone,
 * previous-value and difference text views, an inner value container and an EditText. inflate
 * always goes through bind. bind looks up the five children in a fixed order, stops at the first
 * missing one, and names it in the failure message. The root is also exposed as rootLo.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import ru.rentazo.ukclient.R;
import unnamed.AnimatorSetConfigurer;

public final class RowMeterValueInputBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView differenceValuesText;

  @NonNull
  public final AppCompatTextView previousValueText;

  @NonNull
  public final LinearLayout rootLo;

  @NonNull
  public final EditText valueEdit;

  @NonNull
  public final LinearLayout valueLo;

  @NonNull
  public final AppCompatTextView zoneText;

  private RowMeterValueInputBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView differenceValuesText,
      @NonNull AppCompatTextView previousValueText, @NonNull LinearLayout rootLo,
      @NonNull EditText valueEdit, @NonNull LinearLayout valueLo,
      @NonNull AppCompatTextView zoneText) {
    this.rootView = rootView;
    this.differenceValuesText = differenceValuesText;
    this.previousValueText = previousValueText;
    this.rootLo = rootLo;
    this.valueEdit = valueEdit;
    this.valueLo = valueLo;
    this.zoneText = zoneText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMeterValueInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMeterValueInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root equal to the row's own LinearLayout. A later
    // addView does the attach when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_meter_value_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMeterValueInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup. When a view is missing, the break leaves id pointing at
    // it, so the report names the first absent view in this order.
    missingId: {
      id = R.id.differenceValuesText;
      AppCompatTextView differenceValuesText =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (differenceValuesText == null) {
        break missingId;
      }

      id = R.id.previousValueText;
      AppCompatTextView previousValueText =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (previousValueText == null) {
        break missingId;
      }

      // rootLo aliases the root instead of being found by ID. For that reason it needs no null
      // check and never changes id.
      LinearLayout rootLo = (LinearLayout) rootView;

      id = R.id.valueEdit;
      // The cast requires the view with this ID to be an EditText. Any other type throws
      // ClassCastException instead of reaching the missing-view path.
      EditText valueEdit = (EditText) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (valueEdit == null) {
        break missingId;
      }

      id = R.id.valueLo;
      // valueLo is a LinearLayout found among the root's children; it is a separate object from
      // the root alias rootLo.
      LinearLayout valueLo = (LinearLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (valueLo == null) {
        break missingId;
      }

      id = R.id.zoneText;
      AppCompatTextView zoneText =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (zoneText == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; the root must be a LinearLayout for both
      // casts.
      return new RowMeterValueInputBinding((LinearLayout) rootView, differenceValuesText,
          previousValueText, rootLo, valueEdit, valueLo, zoneText);
    }
    // Converts the numeric ID into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
