/*
 * Binds the custom_company_with_address_item layout, a LinearLayout root with company address and
 * name text views and a divider view. inflate creates the tree and defers to bind, which looks up
 * address, name and divider in that order. It builds the holder only when all three are present
 * and otherwise reports the first missing id through fail.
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

public final class CustomCompanyWithAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyAddressText;

  @NonNull
  public final TextView companyNameText;

  /**
   * Declared as a plain View, so no cast is applied. The same dividerLine id appears in
   * CustomAddressItem2Binding, which gives both item layouts a divider of the same name.
   */
  @NonNull
  public final View dividerLine;

  private CustomCompanyWithAddressItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyAddressText, @NonNull TextView companyNameText,
      @NonNull View dividerLine) {
    this.rootView = rootView;
    this.companyAddressText = companyAddressText;
    this.companyNameText = companyNameText;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCompanyWithAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCompanyWithAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_company_with_address_item, parent, false);
    // addView is called on parent directly, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCompanyWithAddressItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Address is checked before name, so a layout lacking both reports company_address_text.
      id = R.id.company_address_text;
      TextView companyAddressText = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (companyAddressText == null) {
        break missingId;
      }

      id = R.id.company_name_text;
      TextView companyNameText = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException here even
      // when all children are found.
      return new CustomCompanyWithAddressItemBinding((LinearLayout) rootView, companyAddressText,
          companyNameText, dividerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
