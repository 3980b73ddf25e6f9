/*
 * Gives typed access to the row_faq_list_item layout: an expand indicator image plus title and
 * description text views. inflate produces the root and hands it to bind. bind resolves the three
 * children in a fixed order and either returns the holder or reports the first ID it could not
 * find.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.rentazo.ukclient.R;
import unnamed.AnimatorSetConfigurer;

public final class RowFaqListItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageExpanding;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private RowFaqListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageExpanding, @NonNull TextView textDescription,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageExpanding = imageExpanding;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFaqListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFaqListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the row root. The optional attach
    // happens only afterwards, through addView.
    View root = inflater.inflate(R.layout.row_faq_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFaqListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its ID into id before the null check, so breaking out leaves the missing
    // view's ID there for the message below.
    missingId: {
      id = R.id.imageExpanding;
      // The cast throws ClassCastException if the view with this ID exists but is not an
      // ImageView.
      ImageView imageExpanding = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (imageExpanding == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, which fails for any other root type.
      return new RowFaqListItemBinding((ConstraintLayout) rootView, imageExpanding, textDescription,
          textTitle);
    }
    // Converts the numeric ID into a readable resource name for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
