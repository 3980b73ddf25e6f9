/*
 * Holds typed references to the views of the fragment_add_apartments_info layout, so callers can
 * reach its nine child views without repeated lookups. Callers get an instance from an inflate
 * overload, which inflates the layout and passes the root to bind, or they call bind directly on a
 * root that is already inflated. bind stops at the first id it cannot find and reports that id's
 * resource name. A binding that is constructed therefore has every field non-null.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class FragmentAddApartmentsInfoBinding {
  /**
   * Reached only through getRoot. bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails with ClassCastException before construction.
   */
  private final ConstraintLayout rootView;

  public final Button buttonAddApartmentInfo;

  public final EditText editTextCompany;

  public final EditText editTextFlat;

  public final EditText editTextLsNumber;

  /**
   * This is the only AutoCompleteTextView among the inputs. The cast in bind requires the layout
   * to declare a compatible view under this id.
   */
  public final AutoCompleteTextView textAddress;

  public final TextInputLayout textInputLayoutAddress;

  public final TextInputLayout textInputLayoutCompany;

  public final TextInputLayout textInputLayoutFlat;

  public final TextInputLayout textInputLayoutLsNumber;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentAddApartmentsInfoBinding(ConstraintLayout rootView,
      Button buttonAddApartmentInfo, EditText editTextCompany, EditText editTextFlat,
      EditText editTextLsNumber, AutoCompleteTextView textAddress,
      TextInputLayout textInputLayoutAddress, TextInputLayout textInputLayoutCompany,
      TextInputLayout textInputLayoutFlat, TextInputLayout textInputLayoutLsNumber) {
    this.rootView = rootView;
    this.buttonAddApartmentInfo = buttonAddApartmentInfo;
    this.editTextCompany = editTextCompany;
    this.editTextFlat = editTextFlat;
    this.editTextLsNumber = editTextLsNumber;
    this.textAddress = textAddress;
    this.textInputLayoutAddress = textInputLayoutAddress;
    this.textInputLayoutCompany = textInputLayoutCompany;
    this.textInputLayoutFlat = textInputLayoutFlat;
    this.textInputLayoutLsNumber = textInputLayoutLsNumber;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAddApartmentsInfoBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  public static FragmentAddApartmentsInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always called with attach set to false, and addView does the attaching
    // afterwards. Passing parent still lets the inflater build layout params for the root. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_add_apartments_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAddApartmentsInfoBinding bind(View rootView) {
    // id always holds the id being looked up, so breaking out of the block leaves it naming the
    // missing view. For example, if editTextFlat is absent, id is R.id.editTextFlat and the six
    // lookups after it never run.
    int id;
    missingId: {
      id = R.id.buttonAddApartmentInfo;
      Button buttonAddApartmentInfo = (Button) AnimatorSetConfigurer.findChildViewById(rootView, R.id.buttonAddApartmentInfo);
      if (buttonAddApartmentInfo == null) {
        break missingId;
      }

      id = R.id.editTextCompany;
      EditText editTextCompany = (EditText) AnimatorSetConfigurer.findChildViewById(rootView, R.id.editTextCompany);
      if (editTextCompany == null) {
        break missingId;
      }

      id = R.id.editTextFlat;
      EditText editTextFlat = (EditText) AnimatorSetConfigurer.findChildViewById(rootView, R.id.editTextFlat);
      if (editTextFlat == null) {
        break missingId;
      }

      id = R.id.editTextLsNumber;
      EditText editTextLsNumber = (EditText) AnimatorSetConfigurer.findChildViewById(rootView, R.id.editTextLsNumber);
      if (editTextLsNumber == null) {
        break missingId;
      }

      id = R.id.textAddress;
      AutoCompleteTextView textAddress = (AutoCompleteTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textAddress);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAddress;
      TextInputLayout textInputLayoutAddress = (TextInputLayout) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textInputLayoutAddress);
      if (textInputLayoutAddress == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCompany;
      TextInputLayout textInputLayoutCompany = (TextInputLayout) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textInputLayoutCompany);
      if (textInputLayoutCompany == null) {
        break missingId;
      }

      id = R.id.textInputLayoutFlat;
      TextInputLayout textInputLayoutFlat = (TextInputLayout) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textInputLayoutFlat);
      if (textInputLayoutFlat == null) {
        break missingId;
      }

      id = R.id.textInputLayoutLsNumber;
      TextInputLayout textInputLayoutLsNumber = (TextInputLayout) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textInputLayoutLsNumber);
      if (textInputLayoutLsNumber == null) {
        break missingId;
      }

      return new FragmentAddApartmentsInfoBinding((ConstraintLayout) rootView,
          buttonAddApartmentInfo, editTextCompany, editTextFlat, editTextLsNumber, textAddress,
          textInputLayoutAddress, textInputLayoutCompany, textInputLayoutFlat,
          textInputLayoutLsNumber);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // "<package>:id/editTextFlat".
    String missingId = rootView.getResources().getResourceName(id);
    // The null return below is reached only if fail returns normally, and callers would then
    // receive null.
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
