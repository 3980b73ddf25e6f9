/*
 * Holds the views of the fragment_paid_appeal layout: a FrameLayout root with a TabLayout, a
 * Toolbar and a ViewPager from the older androidx.viewpager library rather than ViewPager2.
 * Callers either inflate the layout or pass an already inflated root to bind, and both ways end in
 * bind. bind resolves tab_lo, toolbar and viewPager in that order and gives up at the first one
 * absent.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class FragmentPaidAppealBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout tabLo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentPaidAppealBinding(@NonNull FrameLayout rootView, @NonNull TabLayout tabLo,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLo = tabLo;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaidAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaidAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_paid_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaidAppealBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.tab_lo;
      TabLayout tabLo = (TabLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (tabLo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached once all three lookups returned non-null; the cast requires the root itself to be
      // a FrameLayout.
      return new FragmentPaidAppealBinding((FrameLayout) rootView, tabLo, toolbar, viewPager);
    }
    // For example, if toolbar is absent, tab_lo was already found, id still holds R.id.toolbar,
    // viewPager is never looked up, and the message names the toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
