/*
 * Binds the fragment_services_invoice_list layout, whose root is a FrameLayout, to a
 * CustomSwipeRefreshLayout, a SuperRecyclerView and an empty-state text view. inflate builds the
 * tree and hands it to bind. Unlike layouts rooted in the swipe layout, here the swipe layout is a
 * child found by id. bind checks layout_swipe, recycler_view and text_by_empty_content in that
 * order, and returns a binding only if all three exist, otherwise reporting the first missing id.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.widget.CustomSwipeRefreshLayout;
import ru.rentazo.ukclient.widget.SuperRecyclerView;

import unnamed.AnimatorSetConfigurer;

public final class FragmentServicesInvoiceListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id as a descendant of the root, so it is a separate object from rootView.
   */
  @NonNull
  public final CustomSwipeRefreshLayout layoutSwipe;

  @NonNull
  public final SuperRecyclerView recyclerView;

  @NonNull
  public final TextView textByEmptyContent;

  private FragmentServicesInvoiceListBinding(@NonNull FrameLayout rootView,
      @NonNull CustomSwipeRefreshLayout layoutSwipe, @NonNull SuperRecyclerView recyclerView,
      @NonNull TextView textByEmptyContent) {
    this.rootView = rootView;
    this.layoutSwipe = layoutSwipe;
    this.recyclerView = recyclerView;
    this.textByEmptyContent = textByEmptyContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to addView; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_services_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesInvoiceListBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported.
    int id;
    // Lookup order sets what is reported: with layout_swipe present but recycler_view and
    // text_by_empty_content both missing, recycler_view is named.
    missingId: {
      id = R.id.layout_swipe;
      CustomSwipeRefreshLayout layoutSwipe = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (layoutSwipe == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SuperRecyclerView recyclerView = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_by_empty_content;
      TextView textByEmptyContent = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textByEmptyContent == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three children are found, so a missing child is
      // reported before a wrong root type throws ClassCastException.
      return new FragmentServicesInvoiceListBinding((FrameLayout) rootView, layoutSwipe, recyclerView,
          textByEmptyContent);
    }
    // id still holds the value assigned before the failed lookup, and getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
