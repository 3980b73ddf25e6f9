/*
 * Gives typed access to the views of the fragment_paid_appeal_info layout, whose root is a
 * ScrollView. bind resolves thirty-one child views by id: a rating bar, four buttons, four
 * container views and twenty-two text views. It constructs the holder only when every one of them
 * is present. Both inflate overloads produce the root view and hand it to bind, so a layout
 * lacking any listed id fails the same way whichever entry point is used. The resulting object
 * stores only final references.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class FragmentPaidAppealInfoBinding {
  /**
   * Typed as ScrollView because bind casts the given root to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Comes from the com.iarcuschin.simpleratingbar library; bind casts the view under bar_rating to
   * this type, so the layout must declare that class or a subclass there.
   */
  @NonNull
  public final SimpleRatingBar barRating;

  /**
   * This and the next three fields are AppCompatButton; the view found under each of their ids
   * must be an AppCompatButton or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton buttonAddInVckpOrder;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonPayment;

  @NonNull
  public final AppCompatButton buttonRate;

  /**
   * A ConstraintLayout resolved from layout_info; like every field here it is one child somewhere
   * under the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutInfo;

  /**
   * layoutPhoto and rootLayoutPhoto share the type LinearLayout but come from separate ids,
   * layout_photo and root_layout_photo, so both ids must exist in the layout.
   */
  @NonNull
  public final LinearLayout layoutPhoto;

  @NonNull
  public final LinearLayout rootLayoutPhoto;

  /**
   * Resolved from scroll_photo and cast to HorizontalScrollView, distinct from the vertical
   * ScrollView root.
   */
  @NonNull
  public final HorizontalScrollView scrollPhoto;

  /**
   * From here down, every text field is an AppCompatTextView except textTitlePhoto.
   */
  @NonNull
  public final AppCompatTextView textAppealHasBeenPaid;

  @NonNull
  public final AppCompatTextView textComment;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textDiscount;

  @NonNull
  public final AppCompatTextView textNumber;

  @NonNull
  public final AppCompatTextView textRealizationDate;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textSumToPay;

  @NonNull
  public final AppCompatTextView textSumWillAddInVckpOrder;

  @NonNull
  public final AppCompatTextView textTitleComment;

  @NonNull
  public final AppCompatTextView textTitleDate;

  @NonNull
  public final AppCompatTextView textTitleDescription;

  @NonNull
  public final AppCompatTextView textTitleDiscount;

  @NonNull
  public final AppCompatTextView textTitleNumber;

  /**
   * The one text field typed as plain TextView, matching the cast in bind; an AppCompatTextView
   * under this id would also pass, since it extends TextView.
   */
  @NonNull
  public final TextView textTitlePhoto;

  @NonNull
  public final AppCompatTextView textTitleRating;

  @NonNull
  public final AppCompatTextView textTitleRealizationDate;

  @NonNull
  public final AppCompatTextView textTitleStatus;

  @NonNull
  public final AppCompatTextView textTitleSumToPay;

  @NonNull
  public final AppCompatTextView textTitleType;

  @NonNull
  public final AppCompatTextView textType;

  /**
   * Private, so instances come only from bind. Most parameters share the type AppCompatTextView,
   * so swapping two arguments in bind would still compile but would store views in the wrong
   * fields; the argument list there must follow this order exactly.
   */
  private FragmentPaidAppealInfoBinding(@NonNull ScrollView rootView,
      @NonNull SimpleRatingBar barRating, @NonNull AppCompatButton buttonAddInVckpOrder,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonPayment,
      @NonNull AppCompatButton buttonRate, @NonNull ConstraintLayout layoutInfo,
      @NonNull LinearLayout layoutPhoto, @NonNull LinearLayout rootLayoutPhoto,
      @NonNull HorizontalScrollView scrollPhoto,
      @NonNull AppCompatTextView textAppealHasBeenPaid, @NonNull AppCompatTextView textComment,
      @NonNull AppCompatTextView textDate, @NonNull AppCompatTextView textDescription,
      @NonNull AppCompatTextView textDiscount, @NonNull AppCompatTextView textNumber,
      @NonNull AppCompatTextView textRealizationDate, @NonNull AppCompatTextView textStatus,
      @NonNull AppCompatTextView textSumToPay, @NonNull AppCompatTextView textSumWillAddInVckpOrder,
      @NonNull AppCompatTextView textTitleComment, @NonNull AppCompatTextView textTitleDate,
      @NonNull AppCompatTextView textTitleDescription, @NonNull AppCompatTextView textTitleDiscount,
      @NonNull AppCompatTextView textTitleNumber, @NonNull TextView textTitlePhoto,
      @NonNull AppCompatTextView textTitleRating,
      @NonNull AppCompatTextView textTitleRealizationDate,
      @NonNull AppCompatTextView textTitleStatus, @NonNull AppCompatTextView textTitleSumToPay,
      @NonNull AppCompatTextView textTitleType, @NonNull AppCompatTextView textType) {
    this.rootView = rootView;
    this.barRating = barRating;
    this.buttonAddInVckpOrder = buttonAddInVckpOrder;
    this.buttonCancel = buttonCancel;
    this.buttonPayment = buttonPayment;
    this.buttonRate = buttonRate;
    this.layoutInfo = layoutInfo;
    this.layoutPhoto = layoutPhoto;
    this.rootLayoutPhoto = rootLayoutPhoto;
    this.scrollPhoto = scrollPhoto;
    this.textAppealHasBeenPaid = textAppealHasBeenPaid;
    this.textComment = textComment;
    this.textDate = textDate;
    this.textDescription = textDescription;
    this.textDiscount = textDiscount;
    this.textNumber = textNumber;
    this.textRealizationDate = textRealizationDate;
    this.textStatus = textStatus;
    this.textSumToPay = textSumToPay;
    this.textSumWillAddInVckpOrder = textSumWillAddInVckpOrder;
    this.textTitleComment = textTitleComment;
    this.textTitleDate = textTitleDate;
    this.textTitleDescription = textTitleDescription;
    this.textTitleDiscount = textTitleDiscount;
    this.textTitleNumber = textTitleNumber;
    this.textTitlePhoto = textTitlePhoto;
    this.textTitleRating = textTitleRating;
    this.textTitleRealizationDate = textTitleRealizationDate;
    this.textTitleStatus = textTitleStatus;
    this.textTitleSumToPay = textTitleSumToPay;
    this.textTitleType = textTitleType;
    this.textType = textType;
  }

  /**
   * Returns the same ScrollView that bind received as its root.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater applies no parent layout params to the root and nothing is
   * attached.
   */
  @NonNull
  public static FragmentPaidAppealInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaidAppealInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the root; attaching is done by addView below
    // only if requested. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_paid_appeal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view and inflates nothing itself. The root is cast to ScrollView
   * only after all thirty-one lookups succeed, so a wrong root type surfaces as ClassCastException
   * only when no id is missing.
   */
  @NonNull
  public static FragmentPaidAppealInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is overwritten before each one, so after a break it
      // names the first absent view, and the views after it are never searched. Example: if
      // text_discount is absent, thirteen lookups have succeeded, id holds R.id.text_discount, and
      // the remaining seventeen are skipped.
      id = R.id.bar_rating;
      // Each cast runs before its null check: a null result passes through the cast unharmed,
      // while a view of the wrong class throws ClassCastException and never reaches fail.
      SimpleRatingBar barRating = (SimpleRatingBar) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (barRating == null) {
        break missingId;
      }

      // The four buttons are resolved one after another; each needs its own id in the layout even
      // though they share a type.
      id = R.id.button_add_in_vckp_order;
      AppCompatButton buttonAddInVckpOrder = (AppCompatButton) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (buttonAddInVckpOrder == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      AppCompatButton buttonCancel = (AppCompatButton) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_payment;
      AppCompatButton buttonPayment = (AppCompatButton) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (buttonPayment == null) {
        break missingId;
      }

      id = R.id.button_rate;
      AppCompatButton buttonRate = (AppCompatButton) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (buttonRate == null) {
        break missingId;
      }

      id = R.id.layout_info;
      ConstraintLayout layoutInfo = (ConstraintLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_photo;
      LinearLayout layoutPhoto = (LinearLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.root_layout_photo;
      LinearLayout rootLayoutPhoto = (LinearLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (rootLayoutPhoto == null) {
        break missingId;
      }

      id = R.id.scroll_photo;
      HorizontalScrollView scrollPhoto = (HorizontalScrollView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (scrollPhoto == null) {
        break missingId;
      }

      id = R.id.text_appeal_has_been_paid;
      AppCompatTextView textAppealHasBeenPaid = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textAppealHasBeenPaid == null) {
        break missingId;
      }

      id = R.id.text_comment;
      AppCompatTextView textComment = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.text_date;
      AppCompatTextView textDate = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_description;
      AppCompatTextView textDescription = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_discount;
      AppCompatTextView textDiscount = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

      id = R.id.text_number;
      AppCompatTextView textNumber = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.text_realization_date;
      AppCompatTextView textRealizationDate = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textRealizationDate == null) {
        break missingId;
      }

      id = R.id.text_status;
      AppCompatTextView textStatus = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_sum_to_pay;
      AppCompatTextView textSumToPay = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textSumToPay == null) {
        break missingId;
      }

      id = R.id.text_sum_will_add_in_vckp_order;
      AppCompatTextView textSumWillAddInVckpOrder = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textSumWillAddInVckpOrder == null) {
        break missingId;
      }

      id = R.id.text_title_comment;
      AppCompatTextView textTitleComment = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleComment == null) {
        break missingId;
      }

      id = R.id.text_title_date;
      AppCompatTextView textTitleDate = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleDate == null) {
        break missingId;
      }

      id = R.id.text_title_description;
      AppCompatTextView textTitleDescription = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleDescription == null) {
        break missingId;
      }

      id = R.id.text_title_discount;
      AppCompatTextView textTitleDiscount = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleDiscount == null) {
        break missingId;
      }

      id = R.id.text_title_number;
      AppCompatTextView textTitleNumber = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleNumber == null) {
        break missingId;
      }

      // The only lookup cast to TextView; changing this cast means changing the field and the
      // constructor parameter type to match.
      id = R.id.text_title_photo;
      TextView textTitlePhoto = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitlePhoto == null) {
        break missingId;
      }

      id = R.id.text_title_rating;
      AppCompatTextView textTitleRating = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleRating == null) {
        break missingId;
      }

      id = R.id.text_title_realization_date;
      AppCompatTextView textTitleRealizationDate = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleRealizationDate == null) {
        break missingId;
      }

      id = R.id.text_title_status;
      AppCompatTextView textTitleStatus = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleStatus == null) {
        break missingId;
      }

      id = R.id.text_title_sum_to_pay;
      AppCompatTextView textTitleSumToPay = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleSumToPay == null) {
        break missingId;
      }

      id = R.id.text_title_type;
      AppCompatTextView textTitleType = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleType == null) {
        break missingId;
      }

      id = R.id.text_type;
      AppCompatTextView textType = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeed; the arguments follow the constructor's
      // parameter order, and the root cast requires the layout's top view to be a ScrollView.
      return new FragmentPaidAppealInfoBinding((ScrollView) rootView, barRating,
          buttonAddInVckpOrder, buttonCancel, buttonPayment, buttonRate, layoutInfo, layoutPhoto,
          rootLayoutPhoto, scrollPhoto, textAppealHasBeenPaid, textComment, textDate, textDescription,
          textDiscount, textNumber, textRealizationDate, textStatus, textSumToPay,
          textSumWillAddInVckpOrder, textTitleComment, textTitleDate, textTitleDescription,
          textTitleDiscount, textTitleNumber, textTitlePhoto, textTitleRating, textTitleRealizationDate,
          textTitleStatus, textTitleSumToPay, textTitleType, textType);
    }
    // Reached only through a break. getResourceName turns the id into a full name such as
    // "ru.rentazo.ukclient:id/text_status" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id reaches this message; any later ids that are also absent are not
    // named.
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
