/*
 * Binds the custom_address_item_2 layout, a LinearLayout root with an address text view and a
 * plain divider view, to a typed holder. Both inflate overloads hand the inflated tree to bind,
 * which requires both children and reports the first absent one by resource name through fail.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;
import unnamed.AnimatorSetConfigurer;

public final class CustomAddressItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  /**
   * Typed as a plain View, so bind does not cast it; any view class under the dividerLine id is
   * accepted.
   */
  @NonNull
  public final View dividerLine;

  private CustomAddressItem2Binding(@NonNull LinearLayout rootView, @NonNull TextView addressText,
      @NonNull View dividerLine) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAddressItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAddressItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply layout params while leaving
    // attachment to the flag below.
    View root = inflater.inflate(R.layout.custom_address_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAddressItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.address_text;
      TextView addressText = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // If the address text is present but the divider is not, id is left at dividerLine, and that
      // is the name reported.
      id = R.id.dividerLine;
      View dividerLine = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      return new CustomAddressItem2Binding((LinearLayout) rootView, addressText, dividerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
