/*
 * Binds the activity_auth layout, whose root is a FrameLayout, to a typed holder exposing its
 * progress bar. Both inflate overloads funnel into bind, which looks the child up by id and builds
 * the holder only when it is found; otherwise the id is turned into a resource name and reported
 * through fail.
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

public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBarAuth;

  private ActivityAuthBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBarAuth) {
    this.rootView = rootView;
    this.progressBarAuth = progressBarAuth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce layout params. Attaching is done by
    // hand afterwards so that root is the layout's own root view, which bind needs, rather than
    // the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.progressBarAuth;
      ProgressBar progressBarAuth = (ProgressBar) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (progressBarAuth == null) {
        break missingId;
      }

      return new ActivityAuthBinding((FrameLayout) rootView, progressBarAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
