/*
 * Binds one appeal list item: a ConstraintLayout root holding a divider, a SimpleRatingBar, two
 * ImageViews and seven TextViews. The inflate methods build the tree from item_root_appeal and
 * pass it to bind, which checks the eleven children by id in declaration order. bind calls the
 * private constructor only when all eleven are found. Otherwise it passes the first missing id's
 * resource name to AnimatorSetConfigurer.fail. No child field refers to the root, so getRoot is
 * the only way to reach it.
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

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class ItemRootAppealBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; unlike the child fields, it is never looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View appealDividerLine;

  /**
   * Rating widget from the simpleratingbar library. bind casts the view found at R.id.barRating to
   * it, so a view of any other type at that id throws ClassCastException.
   */
  @NonNull
  public final SimpleRatingBar barRating;

  @NonNull
  public final ImageView iconHasPhoto;

  @NonNull
  public final ImageView imageRightPointer;

  @NonNull
  public final TextView textAppealNameAndDate;

  @NonNull
  public final TextView textAppealStatus;

  @NonNull
  public final TextView textAppealType;

  @NonNull
  public final TextView textPhotoNumbers;

  @NonNull
  public final TextView textSaldo;

  @NonNull
  public final TextView textTitleAppealStatus;

  @NonNull
  public final TextView textTitleSaldo;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ItemRootAppealBinding(@NonNull ConstraintLayout rootView,
      @NonNull View appealDividerLine, @NonNull SimpleRatingBar barRating,
      @NonNull ImageView iconHasPhoto, @NonNull ImageView imageRightPointer,
      @NonNull TextView textAppealNameAndDate, @NonNull TextView textAppealStatus,
      @NonNull TextView textAppealType, @NonNull TextView textPhotoNumbers,
      @NonNull TextView textSaldo, @NonNull TextView textTitleAppealStatus,
      @NonNull TextView textTitleSaldo) {
    this.rootView = rootView;
    this.appealDividerLine = appealDividerLine;
    this.barRating = barRating;
    this.iconHasPhoto = iconHasPhoto;
    this.imageRightPointer = imageRightPointer;
    this.textAppealNameAndDate = textAppealNameAndDate;
    this.textAppealStatus = textAppealStatus;
    this.textAppealType = textAppealType;
    this.textPhotoNumbers = textPhotoNumbers;
    this.textSaldo = textSaldo;
    this.textTitleAppealStatus = textTitleAppealStatus;
    this.textTitleSaldo = textTitleSaldo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRootAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRootAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-specific layout params;
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_root_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRootAppealBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so that the code after the block can report which one failed.
    int id;
    // Each null result breaks out of this block and skips construction. Because lookups go in
    // order, if both iconHasPhoto and textSaldo are absent the break happens at iconHasPhoto, and
    // textSaldo is never looked up.
    missingId: {
      id = R.id.appealDividerLine;
      // Kept as a plain View, so any view type at this id is accepted without a cast.
      View appealDividerLine = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (appealDividerLine == null) {
        break missingId;
      }

      id = R.id.barRating;
      SimpleRatingBar barRating = (SimpleRatingBar) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (barRating == null) {
        break missingId;
      }

      id = R.id.iconHasPhoto;
      ImageView iconHasPhoto = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (iconHasPhoto == null) {
        break missingId;
      }

      id = R.id.imageRightPointer;
      ImageView imageRightPointer = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (imageRightPointer == null) {
        break missingId;
      }

      id = R.id.textAppealNameAndDate;
      TextView textAppealNameAndDate = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textAppealNameAndDate == null) {
        break missingId;
      }

      id = R.id.textAppealStatus;
      TextView textAppealStatus = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textAppealStatus == null) {
        break missingId;
      }

      id = R.id.textAppealType;
      TextView textAppealType = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textAppealType == null) {
        break missingId;
      }

      id = R.id.textPhotoNumbers;
      TextView textPhotoNumbers = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textPhotoNumbers == null) {
        break missingId;
      }

      id = R.id.textSaldo;
      TextView textSaldo = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textSaldo == null) {
        break missingId;
      }

      id = R.id.textTitleAppealStatus;
      TextView textTitleAppealStatus = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleAppealStatus == null) {
        break missingId;
      }

      id = R.id.textTitleSaldo;
      TextView textTitleSaldo = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleSaldo == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups succeed; it throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemRootAppealBinding((ConstraintLayout) rootView, appealDividerLine, barRating,
          iconHasPhoto, imageRightPointer, textAppealNameAndDate, textAppealStatus, textAppealType,
          textPhotoNumbers, textSaldo, textTitleAppealStatus, textTitleSaldo);
    }
    // getResourceName yields the package:type/entry form, for example
    // "ru.rentazo.ukclient:id/textSaldo".
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if fail returns instead of throwing; the caller then receives null.
    return null;
  }
}
