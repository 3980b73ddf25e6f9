/*
 * Gives typed access to the row_paid_service_footer layout: a ConstraintLayout root with a divider
 * and text views for the sum, discount and total, each with a title text. The root is also exposed
 * as layoutRoot. inflate hands the new root to bind. bind checks seven children in a fixed order
 * and builds the holder only when all of them exist. Otherwise it reports the first missing one.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.rentazo.ukclient.R;
import unnamed.AnimatorSetConfigurer;

public final class RowPaidServiceFooterBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textDiscount;

  @NonNull
  public final AppCompatTextView textSum;

  @NonNull
  public final AppCompatTextView textTitleDiscount;

  @NonNull
  public final AppCompatTextView textTitleSum;

  @NonNull
  public final AppCompatTextView textTitleTotal;

  @NonNull
  public final AppCompatTextView textTotal;

  private RowPaidServiceFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull ConstraintLayout layoutRoot,
      @NonNull AppCompatTextView textDiscount, @NonNull AppCompatTextView textSum,
      @NonNull AppCompatTextView textTitleDiscount, @NonNull AppCompatTextView textTitleSum,
      @NonNull AppCompatTextView textTitleTotal, @NonNull AppCompatTextView textTotal) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.layoutRoot = layoutRoot;
    this.textDiscount = textDiscount;
    this.textSum = textSum;
    this.textTitleDiscount = textTitleDiscount;
    this.textTitleSum = textTitleSum;
    this.textTitleTotal = textTitleTotal;
    this.textTotal = textTotal;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaidServiceFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaidServiceFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root equal to the row's own ConstraintLayout. Attaching happens
    // afterwards and only with a non-null parent.
    View root = inflater.inflate(R.layout.row_paid_service_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaidServiceFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.divider_line;
      // The divider is kept as plain View, so any view type with this ID passes without a cast.
      View dividerLine = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // layoutRoot aliases the root instead of being found by ID, so it never changes id and
      // cannot be reported missing.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      // From here each text view is cast to AppCompatTextView. A view of another type with the
      // same ID throws ClassCastException rather than reaching the missing-view path.
      id = R.id.textDiscount;
      AppCompatTextView textDiscount =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

      id = R.id.textSum;
      AppCompatTextView textSum =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textSum == null) {
        break missingId;
      }

      id = R.id.textTitleDiscount;
      AppCompatTextView textTitleDiscount =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleDiscount == null) {
        break missingId;
      }

      id = R.id.textTitleSum;
      AppCompatTextView textTitleSum =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleSum == null) {
        break missingId;
      }

      id = R.id.textTitleTotal;
      AppCompatTextView textTitleTotal =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleTotal == null) {
        break missingId;
      }

      // The total text is checked last, so it is reported only when every earlier view was found.
      id = R.id.textTotal;
      AppCompatTextView textTotal =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the root must be a ConstraintLayout for
      // both casts.
      return new RowPaidServiceFooterBinding((ConstraintLayout) rootView, dividerLine, layoutRoot,
          textDiscount, textSum, textTitleDiscount, textTitleSum, textTitleTotal, textTotal);
    }
    // id still holds the ID of the first lookup that returned null. Its full resource name, ending
    // in something like id/textDiscount, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
