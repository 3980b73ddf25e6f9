/*
 * Binds the activity_show_notification layout, a ConstraintLayout root with two text views for a
 * notification's body and title. Either inflate overload builds the tree and passes it to bind,
 * which fetches body then title by id and constructs the holder only when both exist.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;
import unnamed.AnimatorSetConfigurer;

public final class ActivityShowNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notificationBody;

  @NonNull
  public final TextView notificationTitle;

  private ActivityShowNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notificationBody, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationBody = notificationBody;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.notification_body;
      TextView notificationBody = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (notificationBody == null) {
        break missingId;
      }

      // Reached only once the body was found; if the title is missing, id now holds
      // notification_title, so the message names the title. A layout lacking both children reports
      // only notification_body.
      id = R.id.notification_title;
      TextView notificationTitle = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; binding a view of another type throws
      // ClassCastException here.
      return new ActivityShowNotificationBinding((ConstraintLayout) rootView, notificationBody,
          notificationTitle);
    }
    // getResourceName turns the numeric id into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
