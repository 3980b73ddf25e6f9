/*
 * Holds typed references to the views of the fragment_shutdown layout, so callers use fields
 * instead of repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each required child by ID in a fixed order and builds the object through the
 * private constructor only when every lookup succeeds. The first ID that yields no view is turned
 * into its resource name and passed to AnimatorSetConfigurer.fail with a "Missing required view
 * with ID" message. The root is kept privately and returned by getRoot, while each child reference
 * is a public final field set once at construction.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.widget.CustomSwipeRefreshLayout;

import unnamed.AnimatorSetConfigurer;

/**
 * Final, with a private constructor, so instances come only from bind, called directly or through
 * inflate.
 */
public final class FragmentShutdownBinding {
  /**
   * The layout root, cast to ConstraintLayout in bind; it is private and reached only through
   * getRoot, unlike the child views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imageService;

  /**
   * Declared as the project's CustomSwipeRefreshLayout, so the view under layout_swipe must be
   * that class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final CustomSwipeRefreshLayout layoutSwipe;

  /**
   * Every AppCompatTextView field below is filled the same way: one lookup by its matching ID, one
   * cast and one null check. A view of another class under that ID fails the cast instead of
   * yielding null.
   */
  @NonNull
  public final AppCompatTextView textAddress;

  @NonNull
  public final AppCompatTextView textContractor;

  @NonNull
  public final AppCompatTextView textContractorActualAddress;

  @NonNull
  public final AppCompatTextView textContractorEmail;

  @NonNull
  public final AppCompatTextView textContractorPhone;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textNumber;

  @NonNull
  public final AppCompatTextView textOffTime;

  @NonNull
  public final AppCompatTextView textOnTimeActual;

  @NonNull
  public final AppCompatTextView textOnTimePlan;

  @NonNull
  public final AppCompatTextView textService;

  @NonNull
  public final AppCompatTextView textShutdowner;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textTitleAddress;

  @NonNull
  public final AppCompatTextView textTitleContractor;

  @NonNull
  public final AppCompatTextView textTitleContractorActualAddress;

  @NonNull
  public final AppCompatTextView textTitleContractorEmail;

  @NonNull
  public final AppCompatTextView textTitleContractorPhone;

  @NonNull
  public final AppCompatTextView textTitleDescription;

  @NonNull
  public final AppCompatTextView textTitleNumber;

  @NonNull
  public final AppCompatTextView textTitleOffTime;

  @NonNull
  public final AppCompatTextView textTitleOnTimeActual;

  @NonNull
  public final AppCompatTextView textTitleOnTimePlan;

  @NonNull
  public final AppCompatTextView textTitleService;

  @NonNull
  public final AppCompatTextView textTitleShutdowner;

  @NonNull
  public final AppCompatTextView textTitleStatus;

  /**
   * This is the AndroidX AppCompat Toolbar, not android.widget.Toolbar; a platform Toolbar under
   * this ID would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentShutdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView imageService,
      @NonNull CustomSwipeRefreshLayout layoutSwipe, @NonNull AppCompatTextView textAddress,
      @NonNull AppCompatTextView textContractor,
      @NonNull AppCompatTextView textContractorActualAddress,
      @NonNull AppCompatTextView textContractorEmail,
      @NonNull AppCompatTextView textContractorPhone, @NonNull AppCompatTextView textDescription,
      @NonNull AppCompatTextView textNumber, @NonNull AppCompatTextView textOffTime,
      @NonNull AppCompatTextView textOnTimeActual, @NonNull AppCompatTextView textOnTimePlan,
      @NonNull AppCompatTextView textService, @NonNull AppCompatTextView textShutdowner,
      @NonNull AppCompatTextView textStatus, @NonNull AppCompatTextView textTitleAddress,
      @NonNull AppCompatTextView textTitleContractor,
      @NonNull AppCompatTextView textTitleContractorActualAddress,
      @NonNull AppCompatTextView textTitleContractorEmail,
      @NonNull AppCompatTextView textTitleContractorPhone,
      @NonNull AppCompatTextView textTitleDescription,
      @NonNull AppCompatTextView textTitleNumber, @NonNull AppCompatTextView textTitleOffTime,
      @NonNull AppCompatTextView textTitleOnTimeActual,
      @NonNull AppCompatTextView textTitleOnTimePlan,
      @NonNull AppCompatTextView textTitleService, @NonNull AppCompatTextView textTitleShutdowner,
      @NonNull AppCompatTextView textTitleStatus, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imageService = imageService;
    this.layoutSwipe = layoutSwipe;
    this.textAddress = textAddress;
    this.textContractor = textContractor;
    this.textContractorActualAddress = textContractorActualAddress;
    this.textContractorEmail = textContractorEmail;
    this.textContractorPhone = textContractorPhone;
    this.textDescription = textDescription;
    this.textNumber = textNumber;
    this.textOffTime = textOffTime;
    this.textOnTimeActual = textOnTimeActual;
    this.textOnTimePlan = textOnTimePlan;
    this.textService = textService;
    this.textShutdowner = textShutdowner;
    this.textStatus = textStatus;
    this.textTitleAddress = textTitleAddress;
    this.textTitleContractor = textTitleContractor;
    this.textTitleContractorActualAddress = textTitleContractorActualAddress;
    this.textTitleContractorEmail = textTitleContractorEmail;
    this.textTitleContractorPhone = textTitleContractorPhone;
    this.textTitleDescription = textTitleDescription;
    this.textTitleNumber = textTitleNumber;
    this.textTitleOffTime = textTitleOffTime;
    this.textTitleOnTimeActual = textTitleOnTimeActual;
    this.textTitleOnTimePlan = textTitleOnTimePlan;
    this.textTitleService = textTitleService;
    this.textTitleShutdowner = textTitleShutdowner;
    this.textTitleStatus = textTitleStatus;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that was passed to bind or produced by inflate, typed as
   * ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the root's layout attributes are
   * not turned into LayoutParams, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentShutdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; attaching calls parent.addView, and a
   * null parent there throws NullPointerException.
   */
  @NonNull
  public static FragmentShutdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, while still
    // using parent to build the root's LayoutParams; attaching, if asked for, is done by hand just
    // below.
    View root = inflater.inflate(R.layout.fragment_shutdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, whether or not it was attached.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere. rootView must be a ConstraintLayout or the
   * final cast throws ClassCastException, and every child is found through
   * AnimatorSetConfigurer.findChildViewById with rootView and its ID.
   */
  @NonNull
  public static FragmentShutdownBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed, for the error message.
    int id;
    // Each step assigns id before its lookup and breaks out on null, so the block either returns a
    // complete binding or exits with id set to the first missing view. For example, if text_status
    // is missing but every earlier view exists, id ends as R.id.text_status, and the views after
    // it, from text_title_address to toolbar, are never looked up.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Typed as the plain ImageView, so any ImageView subclass under image_service passes the
      // cast.
      id = R.id.image_service;
      ImageView imageService = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (imageService == null) {
        break missingId;
      }

      id = R.id.layout_swipe;
      CustomSwipeRefreshLayout layoutSwipe =
          (CustomSwipeRefreshLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (layoutSwipe == null) {
        break missingId;
      }

      id = R.id.text_address;
      // The cast runs before the null check, which is harmless: casting null succeeds in Java, so
      // a missing view reaches the check as null instead of throwing.
      AppCompatTextView textAddress = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_contractor;
      AppCompatTextView textContractor =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textContractor == null) {
        break missingId;
      }

      id = R.id.text_contractor_actual_address;
      AppCompatTextView textContractorActualAddress =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textContractorActualAddress == null) {
        break missingId;
      }

      id = R.id.text_contractor_email;
      AppCompatTextView textContractorEmail =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textContractorEmail == null) {
        break missingId;
      }

      id = R.id.text_contractor_phone;
      AppCompatTextView textContractorPhone =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textContractorPhone == null) {
        break missingId;
      }

      id = R.id.text_description;
      AppCompatTextView textDescription =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_number;
      AppCompatTextView textNumber = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.text_off_time;
      AppCompatTextView textOffTime = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textOffTime == null) {
        break missingId;
      }

      id = R.id.text_on_time_actual;
      AppCompatTextView textOnTimeActual =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textOnTimeActual == null) {
        break missingId;
      }

      id = R.id.text_on_time_plan;
      AppCompatTextView textOnTimePlan =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textOnTimePlan == null) {
        break missingId;
      }

      id = R.id.text_service;
      AppCompatTextView textService = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textService == null) {
        break missingId;
      }

      id = R.id.text_shutdowner;
      AppCompatTextView textShutdowner =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textShutdowner == null) {
        break missingId;
      }

      id = R.id.text_status;
      AppCompatTextView textStatus = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // The text_title_* lookups mirror the text_* ones above one for one, and each of them is
      // required just like the rest.
      id = R.id.text_title_address;
      AppCompatTextView textTitleAddress =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleAddress == null) {
        break missingId;
      }

      id = R.id.text_title_contractor;
      AppCompatTextView textTitleContractor =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleContractor == null) {
        break missingId;
      }

      id = R.id.text_title_contractor_actual_address;
      AppCompatTextView textTitleContractorActualAddress =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleContractorActualAddress == null) {
        break missingId;
      }

      id = R.id.text_title_contractor_email;
      AppCompatTextView textTitleContractorEmail =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleContractorEmail == null) {
        break missingId;
      }

      id = R.id.text_title_contractor_phone;
      AppCompatTextView textTitleContractorPhone =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleContractorPhone == null) {
        break missingId;
      }

      id = R.id.text_title_description;
      AppCompatTextView textTitleDescription =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleDescription == null) {
        break missingId;
      }

      id = R.id.text_title_number;
      AppCompatTextView textTitleNumber =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleNumber == null) {
        break missingId;
      }

      id = R.id.text_title_off_time;
      AppCompatTextView textTitleOffTime =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleOffTime == null) {
        break missingId;
      }

      id = R.id.text_title_on_time_actual;
      AppCompatTextView textTitleOnTimeActual =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleOnTimeActual == null) {
        break missingId;
      }

      id = R.id.text_title_on_time_plan;
      AppCompatTextView textTitleOnTimePlan =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleOnTimePlan == null) {
        break missingId;
      }

      id = R.id.text_title_service;
      AppCompatTextView textTitleService =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleService == null) {
        break missingId;
      }

      id = R.id.text_title_shutdowner;
      AppCompatTextView textTitleShutdowner =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleShutdowner == null) {
        break missingId;
      }

      id = R.id.text_title_status;
      AppCompatTextView textTitleStatus =
          (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleStatus == null) {
        break missingId;
      }

      // Last of the lookups; once it passes, all thirty child views have been found.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast only here, after every child was found. A missing child is therefore
      // reported before a root of the wrong class, which surfaces as ClassCastException.
      return new FragmentShutdownBinding((ConstraintLayout) rootView, appBarLayout, imageService,
          layoutSwipe, textAddress, textContractor, textContractorActualAddress, textContractorEmail,
          textContractorPhone, textDescription, textNumber, textOffTime, textOnTimeActual,
          textOnTimePlan, textService, textShutdowner, textStatus, textTitleAddress,
          textTitleContractor, textTitleContractorActualAddress, textTitleContractorEmail,
          textTitleContractorPhone, textTitleDescription, textTitleNumber, textTitleOffTime,
          textTitleOnTimeActual, textTitleOnTimePlan, textTitleService, textTitleShutdowner,
          textTitleStatus, toolbar);
    }
    // Reached only by a break, since the block ends in a return. The local named missingId does
    // not clash with the label of the same name because Java keeps labels in a separate namespace.
    // getResourceName gives the ID's full name in package:type/entry form, for example ending in
    // id/text_status.
    String missingId = rootView.getResources().getResourceName(id);
    // The message goes to AnimatorSetConfigurer.fail, and the null below is returned only if that
    // call comes back.
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
