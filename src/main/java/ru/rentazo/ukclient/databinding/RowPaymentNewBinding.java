/*
 * Wraps the row_payment_new layout so callers reach its divider and three text views through typed
 * fields instead of repeated lookups. Either inflate overload inflates the layout and hands the
 * root to bind, which looks up each child by id in a fixed order and builds the binding only once
 * all four are found. The constructor is private, so bind is the only path to an instance. When a
 * child is missing, bind passes the resource name of its id to AnimatorSetConfigurer.fail.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;
import unnamed.AnimatorSetConfigurer;

public final class RowPaymentNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSource;

  private RowPaymentNewBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RowPaymentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowPaymentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout parameters that suit it.
    // Attaching is left to the addView below, so bind always receives the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.row_payment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowPaymentNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // This line is reached only when all four lookups return a view. The cast requires the
      // layout's root to be a ConstraintLayout; a root of any other type makes it throw
      // ClassCastException.
      return new RowPaymentNewBinding((ConstraintLayout) rootView, bottomDivider, tvAmount, tvDate,
          tvSource);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    // For example, a missing date view yields the resource name of R.id.tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
