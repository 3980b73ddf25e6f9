/*
 * Binds a grid tile whose root is a CardView holding an ImageView, a ConstraintLayout, a TextView
 * and a plain View. The inflate methods build the tree from row_client_type_grid_item and hand it
 * to bind. bind casts the root first, then finds the four children by id, and constructs the
 * binding only if all are present. The root doubles as cardView, so that field and getRoot return
 * the same object. If a child is absent, its resource name goes to AnimatorSetConfigurer.fail.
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

public final class RowClientTypeGridItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageCustomIcon;

  @NonNull
  public final ConstraintLayout layoutItemBackground;

  @NonNull
  public final TextView textMenuItemTitle;

  @NonNull
  public final View view2;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private RowClientTypeGridItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageCustomIcon, @NonNull ConstraintLayout layoutItemBackground,
      @NonNull TextView textMenuItemTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageCustomIcon = imageCustomIcon;
    this.layoutItemBackground = layoutItemBackground;
    this.textMenuItemTitle = textMenuItemTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowClientTypeGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowClientTypeGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_client_type_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowClientTypeGridItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the block can report which one failed.
    int id;
    missingId: {
      // Cast before any lookup; a root that is not a CardView throws ClassCastException rather
      // than a missing-ID report.
      CardView cardView = (CardView) rootView;

      id = R.id.imageCustomIcon;
      // A null result exits the labelled block; lookups run in order, so if imageCustomIcon is
      // absent, the three later children are never searched.
      ImageView imageCustomIcon = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (imageCustomIcon == null) {
        break missingId;
      }

      id = R.id.layoutItemBackground;
      ConstraintLayout layoutItemBackground = (ConstraintLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (layoutItemBackground == null) {
        break missingId;
      }

      id = R.id.textMenuItemTitle;
      TextView textMenuItemTitle = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textMenuItemTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is passed both as rootView and as cardView.
      return new RowClientTypeGridItemBinding((CardView) rootView, cardView, imageCustomIcon,
          layoutItemBackground, textMenuItemTitle, view2);
    }
    // id still holds the failed lookup, giving a name such as "ru.rentazo.ukclient:id/view2".
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if fail returns instead of throwing.
    return null;
  }
}
