/*
 * Binds the activity_root layout, a FrameLayout root holding a progress bar and an included app
 * bar that is wrapped in its own AppBarRootNewBinding. bind looks the children up in a fixed
 * order, app bar first, and reports the first absent one by its resource name through fail.
 * inflate only creates the view tree and hands it to bind.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;
import unnamed.AnimatorSetConfigurer;

public final class ActivityRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarRootNewBinding appBarRoot;

  @NonNull
  public final ProgressBar progressBarRoot;

  /**
   * Holds the same object as rootView; the layout root is exposed under this second name.
   */
  @NonNull
  public final FrameLayout rootActivityRootView;

  private ActivityRootBinding(@NonNull FrameLayout rootView, @NonNull AppBarRootNewBinding appBarRoot,
      @NonNull ProgressBar progressBarRoot, @NonNull FrameLayout rootActivityRootView) {
    this.rootView = rootView;
    this.appBarRoot = appBarRoot;
    this.progressBarRoot = progressBarRoot;
    this.rootActivityRootView = rootActivityRootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_root, parent, false);
    // A true attachToParent needs a non-null parent. The view is added by hand so root stays the
    // layout root, which bind casts to FrameLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.appBarRoot;
      View appBarRoot = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (appBarRoot == null) {
        break missingId;
      }
      // The nested binding resolves the app bar's own eight children and reports any missing one
      // itself, so a missing child inside the app bar is reported before the progress bar is
      // looked up.
      AppBarRootNewBinding binding_appBarRoot = AppBarRootNewBinding.bind(appBarRoot);

      id = R.id.progressBarRoot;
      ProgressBar progressBarRoot = (ProgressBar) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (progressBarRoot == null) {
        break missingId;
      }

      FrameLayout rootActivityRootView = (FrameLayout) rootView;

      return new ActivityRootBinding((FrameLayout) rootView, binding_appBarRoot, progressBarRoot,
          rootActivityRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
