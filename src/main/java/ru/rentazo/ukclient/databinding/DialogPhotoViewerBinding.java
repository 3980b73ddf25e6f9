/*
 * Binds the dialog_photo_viewer layout, a FrameLayout root holding a ViewPager and a ProgressBar,
 * to two typed fields. The inflate methods produce the view tree and pass its root to bind. bind
 * resolves the pager first and the progress bar second, and constructs the binding only when both
 * exist.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class DialogPhotoViewerBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager photoPager;

  @NonNull
  public final ProgressBar progressBar;

  private DialogPhotoViewerBinding(@NonNull FrameLayout rootView, @NonNull ViewPager photoPager,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.photoPager = photoPager;
    this.progressBar = progressBar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static DialogPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPhotoViewerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If the pager is missing, the progress bar is never looked up and the error names only the
    // pager.
    missingId: {
      id = R.id.photoPager;
      ViewPager photoPager = (ViewPager) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (photoPager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's top element is
      // another type.
      return new DialogPhotoViewerBinding((FrameLayout) rootView, photoPager, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
