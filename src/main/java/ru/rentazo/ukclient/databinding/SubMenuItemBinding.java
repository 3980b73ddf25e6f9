/*
 * Binds the sub_menu_item layout, whose root CardView is exposed both by getRoot and as cardView.
 * It also binds two icon images, an icon background image, a background ConstraintLayout, a title
 * text view and a plain view. Inflation always ends in bind, which casts the root first and then
 * looks up six child ids in order. It builds the binding only if all six are found. The first
 * missing child stops the search, and its id's resource name is passed to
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;
import unnamed.AnimatorSetConfigurer;

public final class SubMenuItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind assigns it from the cast root and not from a
   * child lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageCustomIcon;

  @NonNull
  public final ImageView imageDefaultIcon;

  @NonNull
  public final ImageView imageIconBackground;

  @NonNull
  public final ConstraintLayout layoutItemBackground;

  @NonNull
  public final TextView textMenuItemTitle;

  /**
   * Declared as a plain View, so any view class placed at this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View view2;

  private SubMenuItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageCustomIcon, @NonNull ImageView imageDefaultIcon,
      @NonNull ImageView imageIconBackground,
      @NonNull ConstraintLayout layoutItemBackground, @NonNull TextView textMenuItemTitle,
      @NonNull View view2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageCustomIcon = imageCustomIcon;
    this.imageDefaultIcon = imageDefaultIcon;
    this.imageIconBackground = imageIconBackground;
    this.layoutItemBackground = layoutItemBackground;
    this.textMenuItemTitle = textMenuItemTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  public static SubMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SubMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflated CardView; attaching is done by
    // addView below when requested.
    View root = inflater.inflate(R.layout.sub_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SubMenuItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // No id is assigned before this cast, which is allowed because the cast never breaks out of
      // the block. A root that is not a CardView throws ClassCastException here, before any child
      // is searched.
      CardView cardView = (CardView) rootView;

      id = R.id.image_custom_icon;
      ImageView imageCustomIcon = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (imageCustomIcon == null) {
        break missingId;
      }

      id = R.id.image_default_icon;
      ImageView imageDefaultIcon = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (imageDefaultIcon == null) {
        break missingId;
      }

      id = R.id.image_icon_background;
      ImageView imageIconBackground = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (imageIconBackground == null) {
        break missingId;
      }

      id = R.id.layout_item_background;
      // Unlike the root, this ConstraintLayout is a child found by id, so it is a separate view
      // from cardView.
      ConstraintLayout layoutItemBackground = (ConstraintLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (layoutItemBackground == null) {
        break missingId;
      }

      id = R.id.text_menu_item_title;
      TextView textMenuItemTitle = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textMenuItemTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root is passed twice, as the private
      // rootView and as the public cardView.
      return new SubMenuItemBinding((CardView) rootView, cardView, imageCustomIcon, imageDefaultIcon,
          imageIconBackground, layoutItemBackground, textMenuItemTitle, view2);
    }
    // id still holds the constant assigned before the failed lookup. For example, if view2 is
    // missing, the message names R.id.view2. bind returns null only if the fail call returns.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
