/*
 * Wraps the dialog_set_value layout, whose LinearLayout root holds a post button, an edit text and
 * a TextInputLayout, in a binding with one final field per view. Inflation goes through inflate,
 * which may add the root to a parent, then through bind. bind checks the button, the edit text and
 * the input layout in that order and stops at the first absent one.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputLayout;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class DialogSetValueBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonPost;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextInputLayout textInputLayout;

  private DialogSetValueBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonPost, @NonNull EditText editText,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.buttonPost = buttonPost;
    this.editText = editText;
    this.textInputLayout = textInputLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogSetValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because the root is added to it
   * with addView.
   */
  public static DialogSetValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_set_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSetValueBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The order of lookups decides which ID is named when several views are missing. With both
    // edit_text and text_input_layout absent, the message names edit_text.
    missingId: {
      id = R.id.button_post;
      AppCompatButton buttonPost = (AppCompatButton) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (buttonPost == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = (EditText) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = (TextInputLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new DialogSetValueBinding((LinearLayout) rootView, buttonPost, editText,
          textInputLayout);
    }
    // The message carries the resource name from getResources, so it shows the ID by name rather
    // than as the raw integer held in id.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
