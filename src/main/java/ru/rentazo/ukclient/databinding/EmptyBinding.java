/*
 * Binds the empty layout, a FrameLayout holding one text view, so callers can show a placeholder
 * message. bind looks up the text view by ID and reuses the root itself as emptyView, so emptyView
 * and getRoot return the same object.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class EmptyBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyTextView;

  /**
   * Same instance as rootView; bind assigns it without any lookup.
   */
  @NonNull
  public final FrameLayout emptyView;

  private EmptyBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyTextView,
      @NonNull FrameLayout emptyView) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.emptyView = emptyView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public static EmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Only emptyTextView can be missing here, so on failure id is always R.id.emptyTextView.
    missingId: {
      id = R.id.emptyTextView;
      TextView emptyTextView = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      // No ID lookup is needed because the root is the empty view, so this step cannot report a
      // missing view; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout emptyView = (FrameLayout) rootView;

      return new EmptyBinding((FrameLayout) rootView, emptyTextView, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
