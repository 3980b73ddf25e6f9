/*
 * Binds a dialog list row built from room_change_dialog_item: three ImageViews, two TextViews and
 * a divider inside a ConstraintLayout root. The inflate methods create the tree and hand it to
 * bind. bind resolves the six children by id in a fixed order and builds the binding only if every
 * one is present. Otherwise the first absent id is turned into its resource name and passed to
 * AnimatorSetConfigurer.fail.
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
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class RoomChangeDialogItemBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot; no child field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButtonOnDialogAuth;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView imageCount;

  @NonNull
  public final ImageView ivUnselectedRoom;

  @NonNull
  public final TextView tvAddressRoom;

  /**
   * Private, so only bind creates instances, after every child has been found.
   */
  private RoomChangeDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButtonOnDialogAuth, @NonNull TextView countText,
      @NonNull View dividerLine, @NonNull ImageView imageCount, @NonNull ImageView ivUnselectedRoom,
      @NonNull TextView tvAddressRoom) {
    this.rootView = rootView;
    this.closeButtonOnDialogAuth = closeButtonOnDialogAuth;
    this.countText = countText;
    this.dividerLine = dividerLine;
    this.imageCount = imageCount;
    this.ivUnselectedRoom = ivUnselectedRoom;
    this.tvAddressRoom = tvAddressRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomChangeDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomChangeDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false takes layout params from parent without
    // adding the view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.room_change_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomChangeDialogItemBinding bind(@NonNull View rootView) {
    // Records the lookup in progress so that the code after the block knows which one failed.
    int id;
    // A null lookup exits this labelled block before construction. For example, if
    // ivUnselectedRoom is missing, the first four lookups succeed, the break leaves id at
    // R.id.ivUnselectedRoom, and tvAddressRoom is never looked up.
    missingId: {
      id = R.id.closeButtonOnDialogAuth;
      ImageView closeButtonOnDialogAuth = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (closeButtonOnDialogAuth == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      // Held as a plain View, so no cast is applied here.
      View dividerLine = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.imageCount;
      ImageView imageCount = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (imageCount == null) {
        break missingId;
      }

      id = R.id.ivUnselectedRoom;
      ImageView ivUnselectedRoom = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (ivUnselectedRoom == null) {
        break missingId;
      }

      id = R.id.tvAddressRoom;
      TextView tvAddressRoom = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (tvAddressRoom == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new RoomChangeDialogItemBinding((ConstraintLayout) rootView, closeButtonOnDialogAuth,
          countText, dividerLine, imageCount, ivUnselectedRoom, tvAddressRoom);
    }
    // The resulting message reads, for example, "Missing required view with ID:
    // ru.rentazo.ukclient:id/tvAddressRoom".
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if fail returns instead of throwing.
    return null;
  }
}
