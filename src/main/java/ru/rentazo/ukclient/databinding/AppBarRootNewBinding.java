/*
 * Binds the app_bar_root_new layout, a ConstraintLayout root with an app bar, toolbar, back
 * button, big and small logo containers, title text, a bottom navigation bar and a fragment
 * container. bind resolves these eight children in a fixed order and builds the holder only when
 * all exist; otherwise it reports the first missing id through fail. ActivityRootBinding.bind
 * calls bind on the view found under appBarRoot, so this class serves both the standalone layout
 * and its inclusion in activity_root.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.rentazo.ukclient.R;
import unnamed.AnimatorSetConfigurer;

public final class AppBarRootNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarRootNew;

  @NonNull
  public final ImageView backButtonOnToolbar;

  /**
   * Unlike the auth app bar, this layout carries a bottom navigation bar and no close button, so
   * code shared between the two bindings cannot assume the same fields.
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FragmentContainerView rootNavHostFragment;

  @NonNull
  public final RelativeLayout toolbarLogoBig;

  @NonNull
  public final RelativeLayout toolbarLogoSmall;

  @NonNull
  public final Toolbar toolbarNew;

  @NonNull
  public final TextView toolbarTextId;

  private AppBarRootNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarRootNew, @NonNull ImageView backButtonOnToolbar,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull FragmentContainerView rootNavHostFragment, @NonNull RelativeLayout toolbarLogoBig,
      @NonNull RelativeLayout toolbarLogoSmall, @NonNull Toolbar toolbarNew,
      @NonNull TextView toolbarTextId) {
    this.rootView = rootView;
    this.appbarRootNew = appbarRootNew;
    this.backButtonOnToolbar = backButtonOnToolbar;
    this.bottomNavigation = bottomNavigation;
    this.rootNavHostFragment = rootNavHostFragment;
    this.toolbarLogoBig = toolbarLogoBig;
    this.toolbarLogoSmall = toolbarLogoSmall;
    this.toolbarNew = toolbarNew;
    this.toolbarTextId = toolbarTextId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarRootNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarRootNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When used through ActivityRootBinding this method is bypassed: the included view already
    // exists, and only bind runs on it.
    View root = inflater.inflate(R.layout.app_bar_root_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarRootNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if only toolbar_new is missing, the six earlier lookups succeed, id is set to
    // toolbar_new, the break skips toolbarTextId, and the message names toolbar_new.
    missingId: {
      id = R.id.appbar_root_new;
      AppBarLayout appbarRootNew = (AppBarLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (appbarRootNew == null) {
        break missingId;
      }

      id = R.id.backButtonOnToolbar;
      ImageView backButtonOnToolbar = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (backButtonOnToolbar == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      // A view with this id that is not a BottomNavigationView throws ClassCastException at the
      // cast instead of reaching the missing-id report.
      BottomNavigationView bottomNavigation =
          (BottomNavigationView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.root_nav_host_fragment;
      FragmentContainerView rootNavHostFragment =
          (FragmentContainerView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (rootNavHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbarLogoBig;
      RelativeLayout toolbarLogoBig = (RelativeLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (toolbarLogoBig == null) {
        break missingId;
      }

      id = R.id.toolbarLogoSmall;
      RelativeLayout toolbarLogoSmall = (RelativeLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (toolbarLogoSmall == null) {
        break missingId;
      }

      id = R.id.toolbar_new;
      Toolbar toolbarNew = (Toolbar) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (toolbarNew == null) {
        break missingId;
      }

      id = R.id.toolbarTextId;
      TextView toolbarTextId = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (toolbarTextId == null) {
        break missingId;
      }

      // The root cast requires the bound view to be a ConstraintLayout; in the include case, that
      // is the view found under appBarRoot.
      return new AppBarRootNewBinding((ConstraintLayout) rootView, appbarRootNew,
          backButtonOnToolbar, bottomNavigation, rootNavHostFragment, toolbarLogoBig,
          toolbarLogoSmall, toolbarNew, toolbarTextId);
    }
    // getResourceName converts the numeric id held at the failed step into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
