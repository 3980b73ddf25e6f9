/*
 * Binds the row_services_invoice layout, whose root ConstraintLayout is exposed both by getRoot
 * and as layoutRoot, along with three text views for amount, date and a PDF link. Inflation always
 * ends in bind, which casts the root first and then searches the three child ids in turn. It
 * creates the binding only when all three are found. A missing child leads to
 * AnimatorSetConfigurer.fail with that id's resource name.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;
import unnamed.AnimatorSetConfigurer;

public final class RowServicesInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textAmount;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textPdfLink;

  private RowServicesInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull AppCompatTextView textAmount,
      @NonNull AppCompatTextView textDate, @NonNull AppCompatTextView textPdfLink) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.textAmount = textAmount;
    this.textDate = textDate;
    this.textPdfLink = textPdfLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RowServicesInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowServicesInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_services_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowServicesInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Java requires id to be assigned before any break can reach the code after the block. This
      // step sets no id, because it never breaks out; a root of another type throws
      // ClassCastException instead.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.text_amount;
      AppCompatTextView textAmount = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_date;
      AppCompatTextView textDate = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_pdf_link;
      AppCompatTextView textPdfLink = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textPdfLink == null) {
        break missingId;
      }

      // Reached only after all three text views were found. The root is passed twice, once as the
      // private rootView and once as the public layoutRoot.
      return new RowServicesInvoiceBinding((ConstraintLayout) rootView, layoutRoot, textAmount,
          textDate, textPdfLink);
    }
    // For example, when the PDF link view is missing, id still equals R.id.text_pdf_link, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
