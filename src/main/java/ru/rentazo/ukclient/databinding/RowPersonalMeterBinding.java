/*
 * Gives typed access to the views of the row_personal_meter layout: a menu button, an image, three
 * text views and the root layout itself. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds each child by id in declaration order and constructs the binding only
 * after all five lookups succeed. layoutRoot is never looked up; it is the root view cast to
 * ConstraintLayout, so it and getRoot return the same object. If any child is absent, bind builds
 * a message from the missing id's resource name and hands it to AnimatorSetConfigurer.fail.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;
import unnamed.AnimatorSetConfigurer;

public final class RowPersonalMeterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonMenu;

  @NonNull
  public final ImageView imageView;

  /**
   * This is the same object as rootView, filled from the cast root in bind and not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textValue;

  private RowPersonalMeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonMenu, @NonNull ImageView imageView,
      @NonNull ConstraintLayout layoutRoot, @NonNull AppCompatTextView textDate,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView textValue) {
    this.rootView = rootView;
    this.buttonMenu = buttonMenu;
    this.imageView = imageView;
    this.layoutRoot = layoutRoot;
    this.textDate = textDate;
    this.textTitle = textTitle;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RowPersonalMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowPersonalMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment, when requested, happens through
    // addView, so bind still gets the row's own root.
    View root = inflater.inflate(R.layout.row_personal_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowPersonalMeterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_menu;
      ImageButton buttonMenu = (ImageButton) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (buttonMenu == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No id is assigned here because the root itself plays this role. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the three text views are searched.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.text_date;
      AppCompatTextView textDate = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_value;
      AppCompatTextView textValue = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // rootView and layoutRoot are passed as the same instance, so fields that use either one
      // affect the same view.
      return new RowPersonalMeterBinding((ConstraintLayout) rootView, buttonMenu, imageView,
          layoutRoot, textDate, textTitle, textValue);
    }
    // id keeps the last value assigned before the break. For example, if text_title is absent, the
    // message names R.id.text_title. bind returns null only if the fail call returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
