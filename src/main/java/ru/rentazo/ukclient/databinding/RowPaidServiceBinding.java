/*
 * Gives typed access to the row_paid_service layout: a FrameLayout root with a menu button and
 * title, count, price and sum text views. The root is exposed both through getRoot and as
 * layoutRoot. inflate always ends in bind. bind looks up the five children in a fixed order and
 * reports the first one it cannot find.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import ru.rentazo.ukclient.R;
import unnamed.AnimatorSetConfigurer;

public final class RowPaidServiceBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton buttonMenu;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textCount;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final AppCompatTextView textSum;

  @NonNull
  public final AppCompatTextView textTitle;

  private RowPaidServiceBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton buttonMenu, @NonNull FrameLayout layoutRoot,
      @NonNull AppCompatTextView textCount, @NonNull AppCompatTextView textPrice,
      @NonNull AppCompatTextView textSum, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonMenu = buttonMenu;
    this.layoutRoot = layoutRoot;
    this.textCount = textCount;
    this.textPrice = textPrice;
    this.textSum = textSum;
    this.textTitle = textTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaidServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaidServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root equal to the row's FrameLayout. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.row_paid_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaidServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.buttonMenu;
      // The menu button is checked first, so it is the one named when it and later views are all
      // absent. The cast throws if the view is not an ImageButton.
      ImageButton buttonMenu = (ImageButton) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (buttonMenu == null) {
        break missingId;
      }

      // layoutRoot is the root view itself rather than a child found by ID. It leaves id unchanged
      // and cannot be reported missing.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.textCount;
      AppCompatTextView textCount =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textPrice;
      AppCompatTextView textPrice =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textSum;
      AppCompatTextView textSum =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textSum == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast twice here, and getRoot and layoutRoot both refer to it.
      return new RowPaidServiceBinding((FrameLayout) rootView, buttonMenu, layoutRoot, textCount,
          textPrice, textSum, textTitle);
    }
    // At this point id holds the ID whose lookup returned null, and its resource name goes into
    // the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
