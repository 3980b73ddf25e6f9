/*
 * Binds the fragment_user_form layout: four EditText fields, four TextInputLayout containers, a
 * button and a text view. inflate inflates the layout and passes its root to bind, which checks
 * all ten children by ID in a fixed order. bind builds the binding through the private constructor
 * only when all are present, and otherwise sends the first missing ID's resource name to
 * AnimatorSetConfigurer.fail.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class FragmentUserFormBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonContinue;

  /**
   * Typed as the platform EditText, so the cast in bind accepts any subclass, such as a Material
   * TextInputEditText.
   */
  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextFamily;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextPatronymic;

  @NonNull
  public final TextView textFinalInstructions;

  /**
   * The TextInputLayout fields and the EditText fields are found by separate IDs; bind checks only
   * that each ID exists and has the right class, not that an EditText sits inside the layout of
   * the same name.
   */
  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutFamily;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextInputLayout textInputLayoutPatronymic;

  /**
   * Takes the root plus ten children. Four EditText and four TextInputLayout parameters sit side
   * by side, so swapping two of the same type would compile without error and bind the wrong view.
   */
  private FragmentUserFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonContinue, @NonNull EditText editTextEmail,
      @NonNull EditText editTextFamily, @NonNull EditText editTextName,
      @NonNull EditText editTextPatronymic, @NonNull TextView textFinalInstructions,
      @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutFamily,
      @NonNull TextInputLayout textInputLayoutName,
      @NonNull TextInputLayout textInputLayoutPatronymic) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.editTextEmail = editTextEmail;
    this.editTextFamily = editTextFamily;
    this.editTextName = editTextName;
    this.editTextPatronymic = editTextPatronymic;
    this.textFinalInstructions = textFinalInstructions;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutFamily = textInputLayoutFamily;
    this.textInputLayoutName = textInputLayoutName;
    this.textInputLayoutPatronymic = textInputLayoutPatronymic;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because attaching calls parent.addView on
   * it.
   */
  @NonNull
  public static FragmentUserFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserFormBinding bind(@NonNull View rootView) {
    // After a break, id names the first missing view. For example, if edit_text_name is missing,
    // button_continue, edit_text_email and edit_text_family are found first, then the break leaves
    // id as R.id.edit_text_name and the five later lookups never run.
    int id;
    missingId: {
      id = R.id.button_continue;
      Button buttonContinue = (Button) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the ID names, and that is the order in which a
      // missing ID is reported, whatever the views' positions in the layout.
      id = R.id.edit_text_email;
      EditText editTextEmail = (EditText) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.edit_text_family;
      EditText editTextFamily = (EditText) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (editTextFamily == null) {
        break missingId;
      }

      id = R.id.edit_text_name;
      EditText editTextName = (EditText) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.edit_text_patronymic;
      EditText editTextPatronymic = (EditText) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (editTextPatronymic == null) {
        break missingId;
      }

      id = R.id.text_final_instructions;
      TextView textFinalInstructions = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textFinalInstructions == null) {
        break missingId;
      }

      id = R.id.text_input_layout_email;
      TextInputLayout textInputLayoutEmail =
          (TextInputLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.text_input_layout_family;
      TextInputLayout textInputLayoutFamily =
          (TextInputLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textInputLayoutFamily == null) {
        break missingId;
      }

      id = R.id.text_input_layout_name;
      TextInputLayout textInputLayoutName =
          (TextInputLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      id = R.id.text_input_layout_patronymic;
      TextInputLayout textInputLayoutPatronymic =
          (TextInputLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textInputLayoutPatronymic == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here, after all ten children were found.
      return new FragmentUserFormBinding((ConstraintLayout) rootView, buttonContinue,
          editTextEmail, editTextFamily, editTextName, editTextPatronymic, textFinalInstructions,
          textInputLayoutEmail, textInputLayoutFamily, textInputLayoutName, textInputLayoutPatronymic);
    }
    // Reached only through a break. getResourceName turns the failed ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
