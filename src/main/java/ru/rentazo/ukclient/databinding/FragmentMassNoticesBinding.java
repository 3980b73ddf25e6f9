/*
 * Gives typed access to the two TextViews of the fragment_mass_notices layout, whose root is a
 * ConstraintLayout. inflate builds the view tree from that layout and passes its root to bind.
 * bind finds the body text and then the title text by id, and builds an instance only when both
 * exist. Otherwise it reports the id of the first missing one.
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

/**
 * The private constructor means every instance comes from bind, with both text views checked for
 * null.
 */
public final class FragmentMassNoticesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textNotificationBody;

  @NonNull
  public final TextView textNotificationTitle;

  private FragmentMassNoticesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textNotificationBody, @NonNull TextView textNotificationTitle) {
    this.rootView = rootView;
    this.textNotificationBody = textNotificationBody;
    this.textNotificationTitle = textNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMassNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMassNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. When attachToParent is true, addView attaches the root, so parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_mass_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMassNoticesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The body is looked up before the title, so if both are missing, the message names
    // text_notification_body.
    missingId: {
      id = R.id.text_notification_body;
      TextView textNotificationBody = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.text_notification_body);
      if (textNotificationBody == null) {
        break missingId;
      }

      id = R.id.text_notification_title;
      TextView textNotificationTitle = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.text_notification_title);
      if (textNotificationTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a ConstraintLayout.
      return new FragmentMassNoticesBinding((ConstraintLayout) rootView, textNotificationBody,
          textNotificationTitle);
    }
    // Reached only by a break, with id still holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
