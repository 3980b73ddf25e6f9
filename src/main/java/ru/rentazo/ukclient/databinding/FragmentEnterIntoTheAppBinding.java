/*
 * Gives typed access to the eleven views of the fragment_enter_into_the_app layout: two buttons, a
 * CheckBox, an EditText, an ImageView and six TextViews under a NestedScrollView root. inflate
 * builds the view tree from that layout and hands the root to bind. bind finds each child by id in
 * a fixed order and gives up at the first one that is absent. Only a complete set becomes an
 * instance, whose final fields expose the children directly to the screen code.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

/**
 * Instances exist only through bind, so every field here was checked for null when the instance
 * was built.
 */
public final class FragmentEnterIntoTheAppBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonEnterByCall;

  @NonNull
  public final Button buttonEnterBySms;

  @NonNull
  public final CheckBox checkBoxAccept;

  @NonNull
  public final EditText editTextPhoneNumber;

  @NonNull
  public final ImageView imageCondominium;

  @NonNull
  public final TextView textForCheckbox;

  @NonNull
  public final TextView textPersonalDataLink;

  @NonNull
  public final TextView textTermsOfUseLink;

  @NonNull
  public final TextView textTitleEnterYourPhone;

  @NonNull
  public final TextView tvEnterToTheApp;

  @NonNull
  public final TextView tvInLifeStandart;

  /**
   * The parameter order matches the order of the lookups in bind. Reordering one side without the
   * other would assign views to the wrong fields whenever they share a type, as the six TextViews
   * do.
   */
  private FragmentEnterIntoTheAppBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonEnterByCall, @NonNull Button buttonEnterBySms,
      @NonNull CheckBox checkBoxAccept, @NonNull EditText editTextPhoneNumber,
      @NonNull ImageView imageCondominium, @NonNull TextView textForCheckbox,
      @NonNull TextView textPersonalDataLink, @NonNull TextView textTermsOfUseLink,
      @NonNull TextView textTitleEnterYourPhone, @NonNull TextView tvEnterToTheApp,
      @NonNull TextView tvInLifeStandart) {
    this.rootView = rootView;
    this.buttonEnterByCall = buttonEnterByCall;
    this.buttonEnterBySms = buttonEnterBySms;
    this.checkBoxAccept = checkBoxAccept;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.imageCondominium = imageCondominium;
    this.textForCheckbox = textForCheckbox;
    this.textPersonalDataLink = textPersonalDataLink;
    this.textTermsOfUseLink = textTermsOfUseLink;
    this.textTitleEnterYourPhone = textTitleEnterYourPhone;
    this.tvEnterToTheApp = tvEnterToTheApp;
    this.tvInLifeStandart = tvInLifeStandart;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterIntoTheAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterIntoTheAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot means the parent only lends layout parameters. attachToParent
    // set to true is handled by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enter_into_the_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterIntoTheAppBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // If the first lookup fails, id is button_enter_by_call and nothing else is searched. If only
    // checkBox_accept is missing, both buttons are found, then id is set to R.id.checkBox_accept,
    // the lookup returns null, and that name ends up in the message.
    missingId: {
      id = R.id.button_enter_by_call;
      Button buttonEnterByCall = (Button) AnimatorSetConfigurer.findChildViewById(rootView, R.id.button_enter_by_call);
      if (buttonEnterByCall == null) {
        break missingId;
      }

      id = R.id.button_enter_by_sms;
      Button buttonEnterBySms = (Button) AnimatorSetConfigurer.findChildViewById(rootView, R.id.button_enter_by_sms);
      if (buttonEnterBySms == null) {
        break missingId;
      }

      id = R.id.checkBox_accept;
      // The cast throws ClassCastException if the view with this id is not a CheckBox. The
      // EditText and ImageView casts below behave the same way.
      CheckBox checkBoxAccept = (CheckBox) AnimatorSetConfigurer.findChildViewById(rootView, R.id.checkBox_accept);
      if (checkBoxAccept == null) {
        break missingId;
      }

      id = R.id.edit_text_phone_number;
      EditText editTextPhoneNumber = (EditText) AnimatorSetConfigurer.findChildViewById(rootView, R.id.edit_text_phone_number);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.image_condominium;
      ImageView imageCondominium = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.image_condominium);
      if (imageCondominium == null) {
        break missingId;
      }

      id = R.id.text_for_checkbox;
      TextView textForCheckbox = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.text_for_checkbox);
      if (textForCheckbox == null) {
        break missingId;
      }

      id = R.id.text_personal_data_link;
      TextView textPersonalDataLink = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.text_personal_data_link);
      if (textPersonalDataLink == null) {
        break missingId;
      }

      id = R.id.text_terms_of_use_link;
      TextView textTermsOfUseLink = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.text_terms_of_use_link);
      if (textTermsOfUseLink == null) {
        break missingId;
      }

      id = R.id.text_title_enter_your_phone;
      TextView textTitleEnterYourPhone = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.text_title_enter_your_phone);
      if (textTitleEnterYourPhone == null) {
        break missingId;
      }

      // The last two lookups use the tv_ prefixed ids exactly as written in the layout.
      id = R.id.tv_enter_to_the_app;
      TextView tvEnterToTheApp = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.tv_enter_to_the_app);
      if (tvEnterToTheApp == null) {
        break missingId;
      }

      id = R.id.tv_in_life_standart;
      TextView tvInLifeStandart = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.tv_in_life_standart);
      if (tvInLifeStandart == null) {
        break missingId;
      }

      // Casting to NestedScrollView throws ClassCastException if the passed root has another type.
      return new FragmentEnterIntoTheAppBinding((NestedScrollView) rootView, buttonEnterByCall,
          buttonEnterBySms, checkBoxAccept, editTextPhoneNumber, imageCondominium, textForCheckbox,
          textPersonalDataLink, textTermsOfUseLink, textTitleEnterYourPhone, tvEnterToTheApp,
          tvInLifeStandart);
    }
    // Runs only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
