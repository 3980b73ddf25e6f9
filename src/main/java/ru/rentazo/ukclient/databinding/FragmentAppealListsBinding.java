/*
 * Holds typed references to the two child views of the fragment_appeal_lists layout, a TabLayout
 * and a ViewPager2 under a FrameLayout root. inflate passes the inflated root to bind. bind
 * returns a binding only when both ids are found, and otherwise reports the first missing id's
 * name.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class FragmentAppealListsBinding {
  private final FrameLayout rootView;

  public final TabLayout tabLo;

  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to construct an instance.
   */
  private FragmentAppealListsBinding(FrameLayout rootView, TabLayout tabLo, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLo = tabLo;
    this.viewPager = viewPager;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentAppealListsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAppealListsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false, and addView attaches afterwards when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_appeal_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAppealListsBinding bind(View rootView) {
    // id names the lookup in progress. For example, if viewPager is absent, the message names
    // R.id.viewPager.
    int id;
    missingId: {
      id = R.id.tabLo;
      TabLayout tabLo = (TabLayout) AnimatorSetConfigurer.findChildViewById(rootView, R.id.tabLo);
      if (tabLo == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) AnimatorSetConfigurer.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentAppealListsBinding((FrameLayout) rootView, tabLo, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
