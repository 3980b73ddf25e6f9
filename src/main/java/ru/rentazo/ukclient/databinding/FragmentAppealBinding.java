/*
 * Holds typed references to the 25 child views of the fragment_appeal layout plus its
 * ConstraintLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each child by id, in the alphabetical order of the id names, and leaves the labeled
 * block at the first lookup that returns null. It then reports that id's resource name. It
 * constructs the binding only when every lookup succeeded, so fields of a constructed instance are
 * never null.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.widget.CustomSwipeRefreshLayout;

import unnamed.AnimatorSetConfigurer;

public final class FragmentAppealBinding {
  /**
   * Exposed only through getRoot. bind casts the root to ConstraintLayout, so the layout's
   * top-level view must be of that type.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton buttonCancel;

  public final AppCompatButton buttonRate;

  public final ConstraintLayout layoutInfo;

  public final LinearLayout layoutPhoto;

  /**
   * This is the project's own swipe-refresh widget. The cast in bind needs the layout to use that
   * class or a subclass under this id.
   */
  public final CustomSwipeRefreshLayout layoutSwipe;

  /**
   * A rating widget from the com.iarcuschin simpleratingbar library. Its class must match the
   * layout declaration for the cast in bind to succeed.
   */
  public final SimpleRatingBar ratingBar;

  public final RecyclerView recyclerAppealComments;

  public final LinearLayout rootLayoutPhoto;

  public final HorizontalScrollView scrollPhoto;

  /**
   * Declared as a plain TextView, while most text fields here are AppCompatTextView. Each field's
   * type must match what bind casts to.
   */
  public final TextView textAppealFailed;

  public final AppCompatTextView textDate;

  public final AppCompatTextView textDescription;

  public final AppCompatTextView textDoer;

  public final AppCompatTextView textRealizationDate;

  public final AppCompatTextView textStatus;

  public final TextView textTitleAppealComments;

  /**
   * Each textTitle* label field is declared next to a value field with the matching suffix, such
   * as textTitleDate beside textDate. Both are looked up independently, and either one can be the
   * view reported missing.
   */
  public final AppCompatTextView textTitleDate;

  public final AppCompatTextView textTitleDescription;

  public final AppCompatTextView textTitleDoer;

  public final TextView textTitlePhoto;

  public final AppCompatTextView textTitleRateAppeal;

  public final AppCompatTextView textTitleRealizationDate;

  public final AppCompatTextView textTitleStatus;

  public final AppCompatTextView textTitleType;

  public final AppCompatTextView textType;

  /**
   * Private, with 26 parameters in the same order as the fields. Reordering the fields requires
   * the same reordering here and at the call in bind.
   */
  private FragmentAppealBinding(ConstraintLayout rootView, AppCompatButton buttonCancel,
      AppCompatButton buttonRate, ConstraintLayout layoutInfo, LinearLayout layoutPhoto,
      CustomSwipeRefreshLayout layoutSwipe, SimpleRatingBar ratingBar,
      RecyclerView recyclerAppealComments, LinearLayout rootLayoutPhoto,
      HorizontalScrollView scrollPhoto, TextView textAppealFailed, AppCompatTextView textDate,
      AppCompatTextView textDescription, AppCompatTextView textDoer,
      AppCompatTextView textRealizationDate, AppCompatTextView textStatus,
      TextView textTitleAppealComments, AppCompatTextView textTitleDate,
      AppCompatTextView textTitleDescription, AppCompatTextView textTitleDoer,
      TextView textTitlePhoto, AppCompatTextView textTitleRateAppeal,
      AppCompatTextView textTitleRealizationDate, AppCompatTextView textTitleStatus,
      AppCompatTextView textTitleType, AppCompatTextView textType) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonRate = buttonRate;
    this.layoutInfo = layoutInfo;
    this.layoutPhoto = layoutPhoto;
    this.layoutSwipe = layoutSwipe;
    this.ratingBar = ratingBar;
    this.recyclerAppealComments = recyclerAppealComments;
    this.rootLayoutPhoto = rootLayoutPhoto;
    this.scrollPhoto = scrollPhoto;
    this.textAppealFailed = textAppealFailed;
    this.textDate = textDate;
    this.textDescription = textDescription;
    this.textDoer = textDoer;
    this.textRealizationDate = textRealizationDate;
    this.textStatus = textStatus;
    this.textTitleAppealComments = textTitleAppealComments;
    this.textTitleDate = textTitleDate;
    this.textTitleDescription = textTitleDescription;
    this.textTitleDoer = textTitleDoer;
    this.textTitlePhoto = textTitlePhoto;
    this.textTitleRateAppeal = textTitleRateAppeal;
    this.textTitleRealizationDate = textTitleRealizationDate;
    this.textTitleStatus = textTitleStatus;
    this.textTitleType = textTitleType;
    this.textType = textType;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAppealBinding inflate(LayoutInflater inflater) {
    // Without a parent the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static FragmentAppealBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here and addView attaches afterwards. A null parent combined with
    // attachToParent set to true is not supported.
    View root = inflater.inflate(R.layout.fragment_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAppealBinding bind(View rootView) {
    int id;
    // id is overwritten before each lookup, so on break it names the view that was absent. For
    // example, if textDoer, the 13th lookup, is missing, id is R.id.textDoer and the remaining 12
    // lookups are skipped.
    missingId: {
      id = R.id.buttonCancel;
      // The cast is not checked until runtime. A view found under this id but of another class
      // throws ClassCastException instead of being reported as missing.
      AppCompatButton buttonCancel = (AppCompatButton) AnimatorSetConfigurer.findChildViewById(rootView, R.id.buttonCancel);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonRate;
      AppCompatButton buttonRate = (AppCompatButton) AnimatorSetConfigurer.findChildViewById(rootView, R.id.buttonRate);
      if (buttonRate == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      // This is a ConstraintLayout nested inside the root, not the root itself, and it is looked
      // up like any other child.
      ConstraintLayout layoutInfo = (ConstraintLayout) AnimatorSetConfigurer.findChildViewById(rootView, R.id.layoutInfo);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutPhoto;
      LinearLayout layoutPhoto = (LinearLayout) AnimatorSetConfigurer.findChildViewById(rootView, R.id.layoutPhoto);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.layoutSwipe;
      CustomSwipeRefreshLayout layoutSwipe = (CustomSwipeRefreshLayout) AnimatorSetConfigurer.findChildViewById(rootView, R.id.layoutSwipe);
      if (layoutSwipe == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      SimpleRatingBar ratingBar = (SimpleRatingBar) AnimatorSetConfigurer.findChildViewById(rootView, R.id.ratingBar);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recyclerAppealComments;
      // Only the RecyclerView is bound here. Its adapter and layout manager are not set by this
      // class.
      RecyclerView recyclerAppealComments = (RecyclerView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.recyclerAppealComments);
      if (recyclerAppealComments == null) {
        break missingId;
      }

      id = R.id.rootLayoutPhoto;
      LinearLayout rootLayoutPhoto = (LinearLayout) AnimatorSetConfigurer.findChildViewById(rootView, R.id.rootLayoutPhoto);
      if (rootLayoutPhoto == null) {
        break missingId;
      }

      id = R.id.scrollPhoto;
      HorizontalScrollView scrollPhoto = (HorizontalScrollView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.scrollPhoto);
      if (scrollPhoto == null) {
        break missingId;
      }

      id = R.id.textAppealFailed;
      TextView textAppealFailed = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textAppealFailed);
      if (textAppealFailed == null) {
        break missingId;
      }

      id = R.id.textDate;
      // Because lookups follow the alphabetical order of id names, the view reported missing is
      // the alphabetically first absent one, not the first one in layout order.
      AppCompatTextView textDate = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textDate);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textDescription;
      AppCompatTextView textDescription = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textDescription);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textDoer;
      AppCompatTextView textDoer = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textDoer);
      if (textDoer == null) {
        break missingId;
      }

      id = R.id.textRealizationDate;
      AppCompatTextView textRealizationDate = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textRealizationDate);
      if (textRealizationDate == null) {
        break missingId;
      }

      id = R.id.textStatus;
      AppCompatTextView textStatus = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textStatus);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textTitleAppealComments;
      TextView textTitleAppealComments = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textTitleAppealComments);
      if (textTitleAppealComments == null) {
        break missingId;
      }

      id = R.id.textTitleDate;
      AppCompatTextView textTitleDate = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textTitleDate);
      if (textTitleDate == null) {
        break missingId;
      }

      id = R.id.textTitleDescription;
      AppCompatTextView textTitleDescription = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textTitleDescription);
      if (textTitleDescription == null) {
        break missingId;
      }

      id = R.id.textTitleDoer;
      AppCompatTextView textTitleDoer = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textTitleDoer);
      if (textTitleDoer == null) {
        break missingId;
      }

      id = R.id.textTitlePhoto;
      TextView textTitlePhoto = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textTitlePhoto);
      if (textTitlePhoto == null) {
        break missingId;
      }

      id = R.id.textTitleRateAppeal;
      AppCompatTextView textTitleRateAppeal = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textTitleRateAppeal);
      if (textTitleRateAppeal == null) {
        break missingId;
      }

      id = R.id.textTitleRealizationDate;
      AppCompatTextView textTitleRealizationDate = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textTitleRealizationDate);
      if (textTitleRealizationDate == null) {
        break missingId;
      }

      id = R.id.textTitleStatus;
      AppCompatTextView textTitleStatus = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textTitleStatus);
      if (textTitleStatus == null) {
        break missingId;
      }

      id = R.id.textTitleType;
      AppCompatTextView textTitleType = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textTitleType);
      if (textTitleType == null) {
        break missingId;
      }

      id = R.id.textType;
      AppCompatTextView textType = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textType);
      if (textType == null) {
        break missingId;
      }

      // Reached only after all 25 child lookups returned non-null views.
      return new FragmentAppealBinding((ConstraintLayout) rootView, buttonCancel, buttonRate,
          layoutInfo, layoutPhoto, layoutSwipe, ratingBar, recyclerAppealComments, rootLayoutPhoto,
          scrollPhoto, textAppealFailed, textDate, textDescription, textDoer, textRealizationDate,
          textStatus, textTitleAppealComments, textTitleDate, textTitleDescription, textTitleDoer,
          textTitlePhoto, textTitleRateAppeal, textTitleRealizationDate, textTitleStatus,
          textTitleType, textType);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // If fail returns normally, bind returns null below.
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
