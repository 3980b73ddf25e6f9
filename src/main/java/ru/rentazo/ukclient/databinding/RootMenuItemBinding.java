/*
 * Binds a menu tile whose root is a CardView containing a ConstraintLayout, three ImageViews, two
 * TextViews and a plain View. The inflate methods build the tree from root_menu_item and pass it
 * to bind. bind first casts the root, then looks up the seven children by id, and constructs the
 * binding only if all of them exist. The root doubles as the cardView field, so that field and
 * getRoot return the same object. If a child is absent, its resource name is passed to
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

public final class RootMenuItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageCount;

  @NonNull
  public final ImageView ivMenuItemImage;

  @NonNull
  public final TextView tvMenuItemTitle;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private RootMenuItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraint, @NonNull TextView countText,
      @NonNull ImageView imageBackground, @NonNull ImageView imageCount,
      @NonNull ImageView ivMenuItemImage, @NonNull TextView tvMenuItemTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraint = constraint;
    this.countText = countText;
    this.imageBackground = imageBackground;
    this.imageCount = imageCount;
    this.ivMenuItemImage = ivMenuItemImage;
    this.tvMenuItemTitle = tvMenuItemTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RootMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.root_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RootMenuItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // instead of producing a missing-ID report.
      CardView cardView = (CardView) rootView;

      id = R.id.constraint;
      // A break at any lookup skips the rest; if constraint is absent, id is R.id.constraint and
      // the six later children are never searched.
      ConstraintLayout constraint = (ConstraintLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      ImageView imageBackground = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.imageCount;
      ImageView imageCount = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (imageCount == null) {
        break missingId;
      }

      id = R.id.ivMenuItemImage;
      ImageView ivMenuItemImage = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (ivMenuItemImage == null) {
        break missingId;
      }

      id = R.id.tvMenuItemTitle;
      TextView tvMenuItemTitle = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (tvMenuItemTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      // Kept as a plain View, so any view type at this id is accepted.
      View view2 = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The same root is passed both as rootView and as cardView.
      return new RootMenuItemBinding((CardView) rootView, cardView, constraint, countText,
          imageBackground, imageCount, ivMenuItemImage, tvMenuItemTitle, view2);
    }
    // Reached only through a break; the resource name of id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if fail returns instead of throwing.
    return null;
  }
}
