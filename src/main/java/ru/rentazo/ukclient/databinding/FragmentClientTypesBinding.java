/*
 * Gives typed access to the two views of the fragment_client_types layout. inflate builds the view
 * tree from that layout and passes its root to bind. bind finds a RecyclerView and a TextView by
 * id and, only when both are found, wraps them together with the root in a new instance. The
 * instance holds nothing but these final references.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

/**
 * The constructor is private, so instances come only from bind, which first checks every reference
 * for null.
 */
public final class FragmentClientTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerCategoryMenu;

  @NonNull
  public final TextView textTitleClientType;

  private FragmentClientTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerCategoryMenu, @NonNull TextView textTitleClientType) {
    this.rootView = rootView;
    this.recyclerCategoryMenu = recyclerCategoryMenu;
    this.textTitleClientType = textTitleClientType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent then only supplies
    // layout parameters, and addView attaches the root afterwards, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_client_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientTypesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A null lookup breaks out of this block while id still holds the id just tried, so the code
    // below names that view. Reaching the return means both lookups succeeded.
    missingId: {
      id = R.id.recycler_category_menu;
      RecyclerView recyclerCategoryMenu = (RecyclerView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.recycler_category_menu);
      if (recyclerCategoryMenu == null) {
        break missingId;
      }

      id = R.id.text_title_client_type;
      TextView textTitleClientType = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.text_title_client_type);
      if (textTitleClientType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a ConstraintLayout.
      return new FragmentClientTypesBinding((ConstraintLayout) rootView, recyclerCategoryMenu,
          textTitleClientType);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
