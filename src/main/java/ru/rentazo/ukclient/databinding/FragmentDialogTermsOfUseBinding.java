/*
 * Gives typed access to the five views of the fragment_dialog_terms_of_use layout, whose root is a
 * NestedScrollView. inflate builds the view tree from that layout and hands its root to bind. bind
 * looks up a Button, an ImageView and three TextViews by id, stopping at the first one that is
 * absent. Only when all five are found does it build an instance holding them and the root. No
 * other state is kept, so one instance serves one inflated tree.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

/**
 * Instances are built only inside bind, which has already checked each of the five child views for
 * null.
 */
public final class FragmentDialogTermsOfUseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonAcceptTermsOfUse;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView textDateAndCity;

  @NonNull
  public final TextView textTermsOfUse;

  @NonNull
  public final TextView textTitleTermsOfUse;

  private FragmentDialogTermsOfUseBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonAcceptTermsOfUse, @NonNull ImageView imageClose,
      @NonNull TextView textDateAndCity, @NonNull TextView textTermsOfUse,
      @NonNull TextView textTitleTermsOfUse) {
    this.rootView = rootView;
    this.buttonAcceptTermsOfUse = buttonAcceptTermsOfUse;
    this.imageClose = imageClose;
    this.textDateAndCity = textDateAndCity;
    this.textTermsOfUse = textTermsOfUse;
    this.textTitleTermsOfUse = textTitleTermsOfUse;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, addView attaches the root
    // instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_terms_of_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogTermsOfUseBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in a fixed order: button, close image, then the three texts. If both the button
    // and the close image are absent, the loop stops at the button, so the message names
    // button_accept_terms_of_use.
    missingId: {
      id = R.id.button_accept_terms_of_use;
      Button buttonAcceptTermsOfUse = (Button) AnimatorSetConfigurer.findChildViewById(rootView, R.id.button_accept_terms_of_use);
      // Breaking here skips the remaining four lookups.
      if (buttonAcceptTermsOfUse == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.image_close);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.text_date_and_city;
      TextView textDateAndCity = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.text_date_and_city);
      if (textDateAndCity == null) {
        break missingId;
      }

      id = R.id.text_terms_of_use;
      TextView textTermsOfUse = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.text_terms_of_use);
      if (textTermsOfUse == null) {
        break missingId;
      }

      id = R.id.text_title_terms_of_use;
      TextView textTitleTermsOfUse = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.text_title_terms_of_use);
      if (textTitleTermsOfUse == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so a view of any other type makes this line throw
      // ClassCastException.
      return new FragmentDialogTermsOfUseBinding((NestedScrollView) rootView, buttonAcceptTermsOfUse,
          imageClose, textDateAndCity, textTermsOfUse, textTitleTermsOfUse);
    }
    // Reached only through a break. id then holds the failing lookup, and getResourceName turns it
    // into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
