/*
 * Binds the fragment_region_news layout to typed view fields. inflate builds the view tree and
 * hands it to bind, which looks up constraintNews and recyclerNews by id and takes the root view
 * itself as layoutSwipe. If any lookup fails, bind reports the first missing id instead of
 * building the binding. The root therefore has to be a CustomSwipeRefreshLayout, and getRoot and
 * layoutSwipe return the same instance.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.widget.CustomSwipeRefreshLayout;

import unnamed.AnimatorSetConfigurer;

public final class FragmentRegionNewsBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout constraintNews;

  /**
   * Holds the same object as rootView, because bind uses the root directly rather than searching
   * the tree for it.
   */
  @NonNull
  public final CustomSwipeRefreshLayout layoutSwipe;

  @NonNull
  public final RecyclerView recyclerNews;

  private FragmentRegionNewsBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull ConstraintLayout constraintNews, @NonNull CustomSwipeRefreshLayout layoutSwipe,
      @NonNull RecyclerView recyclerNews) {
    this.rootView = rootView;
    this.constraintNews = constraintNews;
    this.layoutSwipe = layoutSwipe;
    this.recyclerNews = recyclerNews;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegionNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegionNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout parameters from it, while false leaves
    // attaching to the addView below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_region_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegionNewsBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported.
    int id;
    missingId: {
      id = R.id.constraint_news;
      ConstraintLayout constraintNews = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (constraintNews == null) {
        break missingId;
      }

      // This field is not looked up: the root is cast directly, so a root of another type throws
      // ClassCastException before recyclerNews is checked.
      CustomSwipeRefreshLayout layoutSwipe = (CustomSwipeRefreshLayout) rootView;

      id = R.id.recycler_news;
      RecyclerView recyclerNews = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (recyclerNews == null) {
        break missingId;
      }

      return new FragmentRegionNewsBinding((CustomSwipeRefreshLayout) rootView, constraintNews,
          layoutSwipe, recyclerNews);
    }
    // id still holds the last value assigned before the break, for example R.id.recycler_news when
    // only that view is absent, and getResourceName turns it into the package:type/entry name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
