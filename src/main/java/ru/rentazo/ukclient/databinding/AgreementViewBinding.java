/*
 * Binds the agreement_view layout, a LinearLayout root wrapping a single text view, to a typed
 * holder. Both inflate overloads funnel into bind, which looks that text view up by id and either
 * builds the holder or reports the missing id's resource name through fail.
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

public final class AgreementViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTextview;

  private AgreementViewBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTextview) {
    this.rootView = rootView;
    this.dialogTextview = dialogTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout params. When attachToParent is
    // true, the caller must supply a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.agreement_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dialog_textview;
      TextView dialogTextview = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (dialogTextview == null) {
        break missingId;
      }

      return new AgreementViewBinding((LinearLayout) rootView, dialogTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if fail returns instead of throwing.
    return null;
  }
}
