/*
 * Binds the fragment_shutdown_list layout, exposing a recycler view, a swipe-refresh container, a
 * text view and a nested binding for the included empty_layout. inflate inflates the layout and
 * passes its root to bind, which finds each child by ID, stops at the first missing one and
 * reports its resource name through AnimatorSetConfigurer.fail.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.widget.CustomSwipeRefreshLayout;
import ru.rentazo.ukclient.widget.SuperRecyclerView;

import unnamed.AnimatorSetConfigurer;

public final class FragmentShutdownListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds an EmptyBinding rather than a view: bind wraps the view found under empty_layout with
   * EmptyBinding.bind, so that view's children are reached through this nested object.
   */
  @NonNull
  public final EmptyBinding emptyLayout;

  @NonNull
  public final SuperRecyclerView recyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textInEmptyListCase;

  private FragmentShutdownListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyBinding emptyLayout, @NonNull SuperRecyclerView recyclerView,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textInEmptyListCase) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textInEmptyListCase = textInEmptyListCase;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShutdownListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other bindings, parent must be non-null when attachToParent is true, because the
   * root is added with parent.addView after being inflated with attach set to false.
   */
  @NonNull
  public static FragmentShutdownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shutdown_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShutdownListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_layout;
      // Fetched as a plain View with no cast, since typed access to it comes from
      // EmptyBinding.bind.
      View emptyLayout = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested bind runs right after the null check and before recycler_view and the other
      // children are looked up.
      EmptyBinding binding_emptyLayout = EmptyBinding.bind(emptyLayout);

      id = R.id.recycler_view;
      SuperRecyclerView recyclerView = (SuperRecyclerView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      CustomSwipeRefreshLayout swipeRefreshLayout =
          (CustomSwipeRefreshLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_in_empty_list_case;
      TextView textInEmptyListCase = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textInEmptyListCase == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes last, after all four children were found.
      return new FragmentShutdownListBinding((ConstraintLayout) rootView, binding_emptyLayout,
          recyclerView, swipeRefreshLayout, textInEmptyListCase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
