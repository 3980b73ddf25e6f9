/*
 * Binds the fragment_send_code_by_enter layout, whose root is a ConstraintLayout, to eleven typed
 * fields covering a button, a code input with its TextInputLayout, an image and several text
 * views. inflate creates the view tree and passes it to bind. bind looks up nine children in a
 * fixed order and uses the root itself as rootLayout. It returns a binding only when every lookup
 * succeeds, and otherwise reports the first id not found.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class FragmentSendCodeByEnterBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same instance as rootLayout, because both are filled from
   * the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSendCode;

  @NonNull
  public final EditText editTextEnterCode;

  @NonNull
  public final ImageView imageCondominium;

  /**
   * Not a separate child: bind assigns the root view itself here, so changes made through
   * rootLayout affect getRoot as well.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputLayout textInputLayoutCode;

  @NonNull
  public final TextView textResendThroughTimer;

  @NonNull
  public final TextView textTitleDomSpb;

  @NonNull
  public final TextView textTitleEnterToTheApp;

  @NonNull
  public final TextView textTitleSendCodeAgain;

  @NonNull
  public final TextView tvInstructions;

  private FragmentSendCodeByEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSendCode, @NonNull EditText editTextEnterCode,
      @NonNull ImageView imageCondominium, @NonNull ConstraintLayout rootLayout,
      @NonNull TextInputLayout textInputLayoutCode, @NonNull TextView textResendThroughTimer,
      @NonNull TextView textTitleDomSpb, @NonNull TextView textTitleEnterToTheApp,
      @NonNull TextView textTitleSendCodeAgain, @NonNull TextView tvInstructions) {
    this.rootView = rootView;
    this.buttonSendCode = buttonSendCode;
    this.editTextEnterCode = editTextEnterCode;
    this.imageCondominium = imageCondominium;
    this.rootLayout = rootLayout;
    this.textInputLayoutCode = textInputLayoutCode;
    this.textResendThroughTimer = textResendThroughTimer;
    this.textTitleDomSpb = textTitleDomSpb;
    this.textTitleEnterToTheApp = textTitleEnterToTheApp;
    this.textTitleSendCodeAgain = textTitleSendCodeAgain;
    this.tvInstructions = tvInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendCodeByEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendCodeByEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the addView below decides attachment; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_send_code_by_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendCodeByEnterBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view. Lookups run button,
    // edit text, image, input layout, then the five text views. If both image_condominium and
    // tv_instructions are absent, image_condominium is reported.
    missingId: {
      id = R.id.buttonSendCode;
      Button buttonSendCode = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (buttonSendCode == null) {
        break missingId;
      }

      id = R.id.editTextEnterCode;
      EditText editTextEnterCode = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (editTextEnterCode == null) {
        break missingId;
      }

      id = R.id.image_condominium;
      ImageView imageCondominium = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (imageCondominium == null) {
        break missingId;
      }

      // No lookup: the root is cast in place, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the first three children were already found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textInputLayoutCode;
      TextInputLayout textInputLayoutCode = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textInputLayoutCode == null) {
        break missingId;
      }

      id = R.id.text_resend_through_timer;
      TextView textResendThroughTimer = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textResendThroughTimer == null) {
        break missingId;
      }

      id = R.id.text_title_dom_spb;
      TextView textTitleDomSpb = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleDomSpb == null) {
        break missingId;
      }

      id = R.id.text_title_enter_to_the_app;
      TextView textTitleEnterToTheApp = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleEnterToTheApp == null) {
        break missingId;
      }

      id = R.id.text_title_send_code_again;
      TextView textTitleSendCodeAgain = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleSendCodeAgain == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null; rootView and rootLayout receive the
      // same cast root.
      return new FragmentSendCodeByEnterBinding((ConstraintLayout) rootView, buttonSendCode,
          editTextEnterCode, imageCondominium, rootLayout, textInputLayoutCode,
          textResendThroughTimer, textTitleDomSpb, textTitleEnterToTheApp, textTitleSendCodeAgain,
          tvInstructions);
    }
    // Turns the id that ended the block into its package:type/entry resource name for the failure
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
