/*
 * Gives typed access to the row_shutdown layout: a service image, a status line view, and seven
 * pairs of title and value text views for address, description, off time, on time, actual on time,
 * service and status. Both inflate overloads hand the inflated root to bind. bind looks up sixteen
 * children by id in declaration order and builds the binding only if every lookup succeeds.
 * layoutClick is not a child but the root ConstraintLayout itself, so it is identical to getRoot.
 * The first missing child stops the search, and its id's resource name is passed to
 * AnimatorSetConfigurer.fail.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;
import unnamed.AnimatorSetConfigurer;

public final class RowShutdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageService;

  /**
   * This field is set from the cast root in bind, not found by id, so any listener set on it is
   * set on the whole row root.
   */
  @NonNull
  public final ConstraintLayout layoutClick;

  @NonNull
  public final AppCompatTextView textAddress;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textOffTime;

  @NonNull
  public final AppCompatTextView textOnTime;

  /**
   * Pairs with textTitleOnTimeActual, in the same way each value view has a matching title view
   * below.
   */
  @NonNull
  public final AppCompatTextView textOnTimeActual;

  @NonNull
  public final AppCompatTextView textService;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textTitleAddress;

  @NonNull
  public final AppCompatTextView textTitleDescription;

  @NonNull
  public final AppCompatTextView textTitleOffTime;

  @NonNull
  public final AppCompatTextView textTitleOnTime;

  @NonNull
  public final AppCompatTextView textTitleOnTimeActual;

  @NonNull
  public final AppCompatTextView textTitleService;

  @NonNull
  public final AppCompatTextView textTitleStatus;

  /**
   * Typed only as View, so the layout may use any view class for it without breaking the lookup.
   */
  @NonNull
  public final View viewStatusLine;

  private RowShutdownBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageService,
      @NonNull ConstraintLayout layoutClick, @NonNull AppCompatTextView textAddress,
      @NonNull AppCompatTextView textDescription, @NonNull AppCompatTextView textOffTime,
      @NonNull AppCompatTextView textOnTime, @NonNull AppCompatTextView textOnTimeActual,
      @NonNull AppCompatTextView textService, @NonNull AppCompatTextView textStatus,
      @NonNull AppCompatTextView textTitleAddress,
      @NonNull AppCompatTextView textTitleDescription, @NonNull AppCompatTextView textTitleOffTime,
      @NonNull AppCompatTextView textTitleOnTime,
      @NonNull AppCompatTextView textTitleOnTimeActual,
      @NonNull AppCompatTextView textTitleService, @NonNull AppCompatTextView textTitleStatus,
      @NonNull View viewStatusLine) {
    this.rootView = rootView;
    this.imageService = imageService;
    this.layoutClick = layoutClick;
    this.textAddress = textAddress;
    this.textDescription = textDescription;
    this.textOffTime = textOffTime;
    this.textOnTime = textOnTime;
    this.textOnTimeActual = textOnTimeActual;
    this.textService = textService;
    this.textStatus = textStatus;
    this.textTitleAddress = textTitleAddress;
    this.textTitleDescription = textTitleDescription;
    this.textTitleOffTime = textTitleOffTime;
    this.textTitleOnTime = textTitleOnTime;
    this.textTitleOnTimeActual = textTitleOnTimeActual;
    this.textTitleService = textTitleService;
    this.textTitleStatus = textTitleStatus;
    this.viewStatusLine = viewStatusLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RowShutdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowShutdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root suitable layout parameters. Attachment
    // happens separately through addView, so bind always receives the row root.
    View root = inflater.inflate(R.layout.row_shutdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowShutdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. The first one missing ends
      // the search, so later views are never checked once one is absent.
      id = R.id.image_service;
      ImageView imageService = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (imageService == null) {
        break missingId;
      }

      // The root is cast here without a lookup. A non-ConstraintLayout root throws
      // ClassCastException here, after imageService was found and before any text view is
      // searched.
      ConstraintLayout layoutClick = (ConstraintLayout) rootView;

      // The text ids use camelCase constants while image_service and view_status_line use
      // underscores. Each constant must match the id declared in the layout, or its lookup returns
      // null and the binding fails.
      id = R.id.textAddress;
      AppCompatTextView textAddress = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textDescription;
      AppCompatTextView textDescription = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textOffTime;
      AppCompatTextView textOffTime = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textOffTime == null) {
        break missingId;
      }

      id = R.id.textOnTime;
      AppCompatTextView textOnTime = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textOnTime == null) {
        break missingId;
      }

      id = R.id.textOnTimeActual;
      AppCompatTextView textOnTimeActual = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textOnTimeActual == null) {
        break missingId;
      }

      id = R.id.textService;
      AppCompatTextView textService = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textService == null) {
        break missingId;
      }

      id = R.id.textStatus;
      AppCompatTextView textStatus = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textTitleAddress;
      AppCompatTextView textTitleAddress = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleAddress == null) {
        break missingId;
      }

      id = R.id.textTitleDescription;
      AppCompatTextView textTitleDescription = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleDescription == null) {
        break missingId;
      }

      id = R.id.textTitleOffTime;
      AppCompatTextView textTitleOffTime = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleOffTime == null) {
        break missingId;
      }

      id = R.id.textTitleOnTime;
      AppCompatTextView textTitleOnTime = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleOnTime == null) {
        break missingId;
      }

      id = R.id.textTitleOnTimeActual;
      AppCompatTextView textTitleOnTimeActual = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleOnTimeActual == null) {
        break missingId;
      }

      id = R.id.textTitleService;
      AppCompatTextView textTitleService = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleService == null) {
        break missingId;
      }

      id = R.id.textTitleStatus;
      AppCompatTextView textTitleStatus = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleStatus == null) {
        break missingId;
      }

      // This is the last lookup, so a layout missing only this view still walks through all
      // fifteen earlier lookups before failing here.
      id = R.id.view_status_line;
      View viewStatusLine = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (viewStatusLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups return a view. The argument order must match the
      // constructor exactly, because several adjacent parameters share the AppCompatTextView type
      // and swapping them would still compile.
      return new RowShutdownBinding((ConstraintLayout) rootView, imageService, layoutClick,
          textAddress, textDescription, textOffTime, textOnTime, textOnTimeActual, textService,
          textStatus, textTitleAddress, textTitleDescription, textTitleOffTime, textTitleOnTime,
          textTitleOnTimeActual, textTitleService, textTitleStatus, viewStatusLine);
    }
    // id holds whichever constant was assigned last before the break. For example, if textStatus
    // is absent, the message names R.id.textStatus.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
