/*
 * Binds the slidingimages_layout, whose FrameLayout root holds an image and a progress bar.
 * inflate delegates to bind, which looks up the image first and the progress bar second and
 * constructs the binding only if both exist. Otherwise, the resource name of the first missing id
 * goes to AnimatorSetConfigurer.fail.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;
import unnamed.AnimatorSetConfigurer;

public final class SlidingimagesLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageInSlider;

  @NonNull
  public final ProgressBar progressBar;

  private SlidingimagesLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageInSlider, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageInSlider = imageInSlider;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SlidingimagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SlidingimagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters only; adding to it is done by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.slidingimages_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SlidingimagesLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_in_slider;
      // If this lookup fails, the progress bar is never searched, and the failure message names
      // image_in_slider.
      ImageView imageInSlider = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (imageInSlider == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type makes it
      // throw ClassCastException.
      return new SlidingimagesLayoutBinding((FrameLayout) rootView, imageInSlider, progressBar);
    }
    // id holds whichever of the two ids failed. For example, a missing progress bar gives the
    // resource name of R.id.progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
