/*
 * Holds typed references to the fourteen views of R.layout.fragment_appeal_to_support that bind
 * finds by id. The flow is the same as in the other binding classes: inflate creates the layout's
 * root, bind checks each required id in turn, and the private constructor stores the results.
 * Every public field is final and set only after its lookup succeeded. The root is a
 * ConstraintLayout, and both getRoot and getRootLayout return it.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import ru.rentazo.ukclient.R;
import unnamed.AnimatorSetConfigurer;

/**
 * Биндинг для view-компонентов, объявленный в R.layout.fragment_appeal_to_support.
 */
public final class FragmentAppealToSupportBinding {
  /**
   * The view given to bind, cast to ConstraintLayout only after all fourteen lookups succeed. A
   * root of any other class makes that cast throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonAddPhoto;

  @NonNull
  public final Button buttonSendAppeal;

  @NonNull
  public final EditText editTextAppealDescription;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final TextInputLayout inputLayoutAppealDescription;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutPhone;

  @NonNull
  public final LinearLayout layoutPhotos;

  @NonNull
  public final LinearLayout rootLayoutPhotosRow;

  @NonNull
  public final HorizontalScrollView scrollPhotosRow;

  @NonNull
  public final TextView textTitleAddPhoto;

  /**
   * Reachable only through bind. Several parameters share a type, such as four EditText and four
   * TextInputLayout, so the order of the call in bind is what keeps each view in its matching
   * field.
   */
  private FragmentAppealToSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonAddPhoto, @NonNull Button buttonSendAppeal,
      @NonNull EditText editTextAppealDescription, @NonNull EditText editTextEmail,
      @NonNull EditText editTextName, @NonNull EditText editTextPhone,
      @NonNull TextInputLayout inputLayoutAppealDescription,
      @NonNull TextInputLayout inputLayoutEmail, @NonNull TextInputLayout inputLayoutName,
      @NonNull TextInputLayout inputLayoutPhone, @NonNull LinearLayout layoutPhotos,
      @NonNull LinearLayout rootLayoutPhotosRow, @NonNull HorizontalScrollView scrollPhotosRow,
      @NonNull TextView textTitleAddPhoto) {
    this.rootView = rootView;
    this.buttonAddPhoto = buttonAddPhoto;
    this.buttonSendAppeal = buttonSendAppeal;
    this.editTextAppealDescription = editTextAppealDescription;
    this.editTextEmail = editTextEmail;
    this.editTextName = editTextName;
    this.editTextPhone = editTextPhone;
    this.inputLayoutAppealDescription = inputLayoutAppealDescription;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutPhone = inputLayoutPhone;
    this.layoutPhotos = layoutPhotos;
    this.rootLayoutPhotosRow = rootLayoutPhotosRow;
    this.scrollPhotosRow = scrollPhotosRow;
    this.textTitleAddPhoto = textTitleAddPhoto;
  }

  @NonNull
  public View getRoot() {
    // Same object as getRootLayout, typed as View.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentAppealToSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppealToSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout params for the root. Attaching is
    // done below and not by the inflater.
    View root = inflater.inflate(R.layout.fragment_appeal_to_support, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppealToSupportBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break leaves id naming the first view
      // not found. For example, if R.id.editTextEmail is missing, id holds it, and no later id is
      // searched.
      id = R.id.buttonAddPhoto;
      ImageButton buttonAddPhoto = AnimatorSetConfigurer.findChildViewById(rootView, R.id.buttonAddPhoto);
      if (buttonAddPhoto == null) {
        break missingId;
      }

      id = R.id.buttonSendAppeal;
      Button buttonSendAppeal = AnimatorSetConfigurer.findChildViewById(rootView, R.id.buttonSendAppeal);
      if (buttonSendAppeal == null) {
        break missingId;
      }

      id = R.id.editTextAppealDescription;
      EditText editTextAppealDescription = AnimatorSetConfigurer.findChildViewById(rootView, R.id.editTextAppealDescription);
      if (editTextAppealDescription == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = AnimatorSetConfigurer.findChildViewById(rootView, R.id.editTextEmail);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextName;
      EditText editTextName = AnimatorSetConfigurer.findChildViewById(rootView, R.id.editTextName);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      EditText editTextPhone = AnimatorSetConfigurer.findChildViewById(rootView, R.id.editTextPhone);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.inputLayoutAppealDescription;
      TextInputLayout inputLayoutAppealDescription = AnimatorSetConfigurer.findChildViewById(rootView, R.id.inputLayoutAppealDescription);
      if (inputLayoutAppealDescription == null) {
        break missingId;
      }

      id = R.id.inputLayoutEmail;
      TextInputLayout inputLayoutEmail = AnimatorSetConfigurer.findChildViewById(rootView, R.id.inputLayoutEmail);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.inputLayoutName;
      TextInputLayout inputLayoutName = AnimatorSetConfigurer.findChildViewById(rootView, R.id.inputLayoutName);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.inputLayoutPhone;
      TextInputLayout inputLayoutPhone = AnimatorSetConfigurer.findChildViewById(rootView, R.id.inputLayoutPhone);
      if (inputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.layoutPhotos;
      LinearLayout layoutPhotos = AnimatorSetConfigurer.findChildViewById(rootView, R.id.layoutPhotos);
      if (layoutPhotos == null) {
        break missingId;
      }

      id = R.id.root_layoutPhotosRow;
      LinearLayout rootLayoutPhotosRow = AnimatorSetConfigurer.findChildViewById(rootView, R.id.root_layoutPhotosRow);
      if (rootLayoutPhotosRow == null) {
        break missingId;
      }

      id = R.id.scrollPhotosRow;
      HorizontalScrollView scrollPhotosRow = AnimatorSetConfigurer.findChildViewById(rootView, R.id.scrollPhotosRow);
      if (scrollPhotosRow == null) {
        break missingId;
      }

      id = R.id.textTitleAddPhoto;
      TextView textTitleAddPhoto = AnimatorSetConfigurer.findChildViewById(rootView, R.id.textTitleAddPhoto);
      if (textTitleAddPhoto == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new FragmentAppealToSupportBinding((ConstraintLayout) rootView, buttonAddPhoto,
          buttonSendAppeal, editTextAppealDescription, editTextEmail, editTextName, editTextPhone,
          inputLayoutAppealDescription, inputLayoutEmail, inputLayoutName, inputLayoutPhone,
          layoutPhotos, rootLayoutPhotosRow, scrollPhotosRow, textTitleAddPhoto);
    }
    // Runs only after a break. getResourceName turns the stored id into a name such as
    // package:id/editTextEmail for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix plus that resource name is passed to AnimatorSetConfigurer.fail.
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
