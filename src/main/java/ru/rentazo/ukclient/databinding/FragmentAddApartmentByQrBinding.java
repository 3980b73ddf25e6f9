/*
 * Binds the fragment_add_apartment_by_qr layout, a ConstraintLayout containing one
 * QRCodeReaderView from the qrcodereaderview library. bind looks up that reader by ID and, if it
 * is found, wraps it with the cast root; otherwise it reports the missing ID.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class FragmentAddApartmentByQrBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QRCodeReaderView qrViewAddApartment;

  private FragmentAddApartmentByQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull QRCodeReaderView qrViewAddApartment) {
    this.rootView = rootView;
    this.qrViewAddApartment = qrViewAddApartment;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAddApartmentByQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAddApartmentByQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_apartment_by_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAddApartmentByQrBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // With a single lookup, a failure always reports R.id.qrViewAddApartment.
    missingId: {
      id = R.id.qrViewAddApartment;
      // The cast to QRCodeReaderView throws ClassCastException if a different view type carries
      // this ID.
      QRCodeReaderView qrViewAddApartment = (QRCodeReaderView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (qrViewAddApartment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
      // reader was already found.
      return new FragmentAddApartmentByQrBinding((ConstraintLayout) rootView, qrViewAddApartment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
