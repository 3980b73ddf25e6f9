/*
 * Gives typed access to the row_paid_service_child layout: a FrameLayout root with a menu button
 * plus title and price text views. inflate delegates to bind, which finds each child by ID in a
 * fixed order. The root is also offered as rootLo.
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

public final class RowPaidServiceChildBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final FrameLayout rootLo;

  @NonNull
  public final AppCompatTextView titleText;

  private RowPaidServiceChildBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton menuButton, @NonNull AppCompatTextView priceText,
      @NonNull FrameLayout rootLo, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.menuButton = menuButton;
    this.priceText = priceText;
    this.rootLo = rootLo;
    this.titleText = titleText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaidServiceChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaidServiceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater, so bind receives the row itself. attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.row_paid_service_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaidServiceChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.menuButton;
      // The cast throws ClassCastException if the view with this ID is not an ImageButton.
      ImageButton menuButton = (ImageButton) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.priceText;
      AppCompatTextView priceText =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // rootLo is the root itself, assigned without a lookup. It keeps the previous value of id
      // and can never be the missing view.
      FrameLayout rootLo = (FrameLayout) rootView;

      id = R.id.titleText;
      AppCompatTextView titleText =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, and both getRoot and rootLo return this same object.
      return new RowPaidServiceChildBinding((FrameLayout) rootView, menuButton, priceText, rootLo,
          titleText);
    }
    // id holds the first ID whose lookup returned null. getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
