/*
 * Binds the fragment_search_client_types layout, rooted in a ConstraintLayout, to a recycler view
 * and an appcompat SearchView. inflate builds the tree and hands it to bind. bind looks up
 * recycler_category_menu and then search_view, returning a binding only if both exist and
 * otherwise reporting the first missing id.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class FragmentSearchClientTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerCategoryMenu;

  @NonNull
  public final SearchView searchView;

  private FragmentSearchClientTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerCategoryMenu, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.recyclerCategoryMenu = recyclerCategoryMenu;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchClientTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are used and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchClientTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView does it instead when asked and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_client_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchClientTypesBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported.
    int id;
    // Because id is assigned before each lookup, if both views are missing the message names
    // recycler_category_menu, the first one checked.
    missingId: {
      id = R.id.recycler_category_menu;
      RecyclerView recyclerCategoryMenu = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (recyclerCategoryMenu == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new FragmentSearchClientTypesBinding((ConstraintLayout) rootView, recyclerCategoryMenu,
          searchView);
    }
    // Converts the id that ended the block into its package:type/entry resource name for the
    // failure message.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
