/*
 * Gives typed access to the row_my_apartments_item layout: address and status text views, an
 * unread-count text and image, and a divider view. inflate inflates without attaching, optionally
 * adds the row to a parent, then calls bind. bind resolves the five children in a fixed order,
 * returning the holder only when all exist. Otherwise it reports the first missing ID.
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

public final class RowMyApartmentsItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageUnreadCount;

  @NonNull
  public final TextView textApartmentAddress;

  @NonNull
  public final TextView textApartmentStatus;

  @NonNull
  public final TextView textUnreadCountInAccount;

  @NonNull
  public final View viewDividerLine;

  private RowMyApartmentsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageUnreadCount, @NonNull TextView textApartmentAddress,
      @NonNull TextView textApartmentStatus, @NonNull TextView textUnreadCountInAccount,
      @NonNull View viewDividerLine) {
    this.rootView = rootView;
    this.imageUnreadCount = imageUnreadCount;
    this.textApartmentAddress = textApartmentAddress;
    this.textApartmentStatus = textApartmentStatus;
    this.textUnreadCountInAccount = textUnreadCountInAccount;
    this.viewDividerLine = viewDividerLine;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyApartmentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyApartmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row root. A true attachToParent then calls
    // addView, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.row_my_apartments_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyApartmentsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is reassigned just before each lookup, a break leaves it on the view that was not
    // found. For example, an absent status text leaves id at R.id.textApartmentStatus.
    missingId: {
      id = R.id.imageUnreadCount;
      // The cast throws ClassCastException if this ID belongs to a view that is not an ImageView.
      ImageView imageUnreadCount =
          (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (imageUnreadCount == null) {
        break missingId;
      }

      id = R.id.textApartmentAddress;
      TextView textApartmentAddress =
          (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textApartmentAddress == null) {
        break missingId;
      }

      id = R.id.textApartmentStatus;
      TextView textApartmentStatus =
          (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textApartmentStatus == null) {
        break missingId;
      }

      id = R.id.textUnreadCountInAccount;
      TextView textUnreadCountInAccount =
          (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textUnreadCountInAccount == null) {
        break missingId;
      }

      id = R.id.viewDividerLine;
      // The divider is kept as a plain View, so any view type with this ID is accepted without a
      // cast.
      View viewDividerLine = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (viewDividerLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new RowMyApartmentsItemBinding((ConstraintLayout) rootView, imageUnreadCount,
          textApartmentAddress, textApartmentStatus, textUnreadCountInAccount, viewDividerLine);
    }
    // Resolves the numeric ID into a full resource name for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
