/*
 * Binds the app_bar_auth_new layout to one holder of typed references. Its ConstraintLayout root
 * contains an app bar with a toolbar, back and close buttons, big and small logo containers, a
 * title text view and a fragment container. inflate builds the tree and defers to bind, which
 * resolves the eight children in a fixed order and stops at the first absent one. Every field is
 * final and set once by the private constructor, so only bind creates instances.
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

import ru.rentazo.ukclient.R;
import unnamed.AnimatorSetConfigurer;

public final class AppBarAuthNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarAuthNew;

  @NonNull
  public final ImageView backButtonOnToolbarAuth;

  @NonNull
  public final ImageView closeButtonOnToolbarAuth;

  /**
   * Holds the container view itself; the binding keeps no reference to any fragment placed in it.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Both logo containers are required children; bind fails if either id is absent.
   */
  @NonNull
  public final RelativeLayout toolbarAuthLogoBig;

  @NonNull
  public final RelativeLayout toolbarAuthLogoSmall;

  @NonNull
  public final Toolbar toolbarAuthNew;

  @NonNull
  public final TextView toolbarAuthTextId;

  private AppBarAuthNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarAuthNew, @NonNull ImageView backButtonOnToolbarAuth,
      @NonNull ImageView closeButtonOnToolbarAuth, @NonNull FragmentContainerView navHostFragment,
      @NonNull RelativeLayout toolbarAuthLogoBig, @NonNull RelativeLayout toolbarAuthLogoSmall,
      @NonNull Toolbar toolbarAuthNew, @NonNull TextView toolbarAuthTextId) {
    this.rootView = rootView;
    this.appbarAuthNew = appbarAuthNew;
    this.backButtonOnToolbarAuth = backButtonOnToolbarAuth;
    this.closeButtonOnToolbarAuth = closeButtonOnToolbarAuth;
    this.navHostFragment = navHostFragment;
    this.toolbarAuthLogoBig = toolbarAuthLogoBig;
    this.toolbarAuthLogoSmall = toolbarAuthLogoSmall;
    this.toolbarAuthNew = toolbarAuthNew;
    this.toolbarAuthTextId = toolbarAuthTextId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarAuthNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarAuthNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since the inflated root is added to it by
    // hand after inflation.
    View root = inflater.inflate(R.layout.app_bar_auth_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarAuthNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order of lookups decides which id is reported. With both buttons missing, the check at
    // backButtonOnToolbarAuth breaks first, so the message names that id and the close button is
    // never checked.
    missingId: {
      id = R.id.appbar_auth_new;
      // The cast relies on the layout declaring each id on a view of the expected class; a
      // mismatch throws ClassCastException rather than reaching fail.
      AppBarLayout appbarAuthNew = (AppBarLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (appbarAuthNew == null) {
        break missingId;
      }

      id = R.id.backButtonOnToolbarAuth;
      ImageView backButtonOnToolbarAuth = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (backButtonOnToolbarAuth == null) {
        break missingId;
      }

      id = R.id.closeButtonOnToolbarAuth;
      ImageView closeButtonOnToolbarAuth = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (closeButtonOnToolbarAuth == null) {
        break missingId;
      }

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment =
          (FragmentContainerView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbarAuthLogoBig;
      RelativeLayout toolbarAuthLogoBig = (RelativeLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (toolbarAuthLogoBig == null) {
        break missingId;
      }

      id = R.id.toolbarAuthLogoSmall;
      RelativeLayout toolbarAuthLogoSmall =
          (RelativeLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (toolbarAuthLogoSmall == null) {
        break missingId;
      }

      id = R.id.toolbar_auth_new;
      Toolbar toolbarAuthNew = (Toolbar) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (toolbarAuthNew == null) {
        break missingId;
      }

      id = R.id.toolbarAuthTextId;
      TextView toolbarAuthTextId = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (toolbarAuthTextId == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast requires the inflated root to
      // be a ConstraintLayout.
      return new AppBarAuthNewBinding((ConstraintLayout) rootView, appbarAuthNew,
          backButtonOnToolbarAuth, closeButtonOnToolbarAuth, navHostFragment, toolbarAuthLogoBig,
          toolbarAuthLogoSmall, toolbarAuthNew, toolbarAuthTextId);
    }
    // id still holds the value set just before the failed lookup, which gives the message a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
