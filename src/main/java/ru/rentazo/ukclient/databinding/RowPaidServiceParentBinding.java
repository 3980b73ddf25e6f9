/*
 * Gives typed access to the row_paid_service_parent layout: a FrameLayout root with one name text
 * view, plus the root again as rootLo. inflate delegates to bind, which needs only the name view
 * to be present.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.rentazo.ukclient.R;
import unnamed.AnimatorSetConfigurer;

public final class RowPaidServiceParentBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final FrameLayout rootLo;

  private RowPaidServiceParentBinding(@NonNull FrameLayout rootView, @NonNull TextView nameText,
      @NonNull FrameLayout rootLo) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.rootLo = rootLo;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaidServiceParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaidServiceParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the row itself. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.row_paid_service_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaidServiceParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The name view is the only lookup, so it is the only ID that can appear in the failure
      // message.
      id = R.id.name_text;
      TextView nameText = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // rootLo is the root itself, so getRoot and rootLo return the same FrameLayout.
      FrameLayout rootLo = (FrameLayout) rootView;

      return new RowPaidServiceParentBinding((FrameLayout) rootView, nameText, rootLo);
    }
    // Turns the numeric ID into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
