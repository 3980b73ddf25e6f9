/*
 * Binds a list row from row_client_type_list_item whose ConstraintLayout root holds a single
 * TextView. The inflate methods create the tree, and bind looks up that one child. If it is found,
 * bind builds the binding; otherwise it passes its resource name to AnimatorSetConfigurer.fail.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class RowClientTypeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textType;

  private RowClientTypeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textType) {
    this.rootView = rootView;
    this.textType = textType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowClientTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowClientTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_client_type_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowClientTypeListItemBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so any failure names R.id.textType.
    missingId: {
      id = R.id.textType;
      TextView textType = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      // The root is cast only after textType was found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RowClientTypeListItemBinding((ConstraintLayout) rootView, textType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if fail returns instead of throwing.
    return null;
  }
}
