/*
 * Binds the views of the fragment_pager_shutdownl_lists layout: a FrameLayout root holding a
 * TabLayout and a ViewPager2. Both inflate overloads end in bind. bind looks up each required
 * child by id in a fixed order and builds the holder only when every lookup succeeds; otherwise it
 * passes the full resource name of the first absent id to AnimatorSetConfigurer.fail. The holder
 * keeps no state beyond its final view references.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class FragmentPagerShutdownlListsBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPagerShutdownlListsBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout layoutTab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutTab = layoutTab;
    this.viewPager = viewPager;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagerShutdownlListsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagerShutdownlListsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply the root's layout params, and the
    // root, not parent, is what comes back; attaching happens separately below. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pager_shutdownl_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagerShutdownlListsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.layout_tab;
      TabLayout layoutTab = (TabLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top view itself to be a FrameLayout; it runs only after
      // both lookups succeed.
      return new FragmentPagerShutdownlListsBinding((FrameLayout) rootView, layoutTab, viewPager);
    }
    // Reached only through a break, with id naming the absent view, e.g.
    // "ru.rentazo.ukclient:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
