/*
 * Holds typed references to the views of R.layout.fragment_appeal_new so callers can reach them
 * without looking each one up. An instance comes only from bind: callers either pass it an
 * existing view tree or use one of the inflate overloads, which inflate the layout and then hand
 * its root to bind. bind looks up twenty-two child views by id in a fixed order and builds the
 * object only when it finds every one, so each public field is set once and stays non-null.
 * getRoot and getRootLayout both return the root ConstraintLayout that bind received.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;

import ru.rentazo.ukclient.R;
import unnamed.AnimatorSetConfigurer;

/**
 * Биндинг для view-компонентов, объявленный в R.layout.fragment_appeal_new.
 */
public final class FragmentAppealNewBinding {
  /**
   * The view passed to bind, stored as a ConstraintLayout. The cast happens only after all lookups
   * succeed, so a root of another class makes bind throw ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addPhotoTv;

  @NonNull
  public final EditText appealDescription;

  @NonNull
  public final TextInputLayout appealDescriptionEditTextInputLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for paddingForDivider and view.
   */
  @NonNull
  public final View dividerAfterPhotoLayout;

  @NonNull
  public final EditText editDate;

  @NonNull
  public final TextInputLayout editDateTextInputLayout;

  @NonNull
  public final EditText editTimeFrom;

  @NonNull
  public final TextInputLayout editTimeFromTextInputLayout;

  @NonNull
  public final EditText editTimeTo;

  @NonNull
  public final TextInputLayout editTimeToTextInputLayout;

  @NonNull
  public final ImageButton imageButtonInAppeal;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final View paddingForDivider;

  @NonNull
  public final LinearLayout photoLoAppeal;

  @NonNull
  public final LinearLayout photoRootLoAppeal;

  @NonNull
  public final HorizontalScrollView photoScrollAppeal;

  @NonNull
  public final Button sendAppealButton;

  @NonNull
  public final ImageView speechImage;

  @NonNull
  public final TextView textFinalTypePath;

  @NonNull
  public final TextView titleMessageForPaid;

  /**
   * This is the child found under R.id.view, not the layout root; getRoot or getRootLayout return
   * the root.
   */
  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout visitTimeRangesLayout;

  /**
   * Private, so bind is the only way to build one, and bind passes only views it has already
   * checked for null. The constructor just stores them.
   */
  private FragmentAppealNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addPhotoTv,
      @NonNull EditText appealDescription,
      @NonNull TextInputLayout appealDescriptionEditTextInputLayout,
      @NonNull View dividerAfterPhotoLayout, @NonNull EditText editDate,
      @NonNull TextInputLayout editDateTextInputLayout, @NonNull EditText editTimeFrom,
      @NonNull TextInputLayout editTimeFromTextInputLayout, @NonNull EditText editTimeTo,
      @NonNull TextInputLayout editTimeToTextInputLayout,
      @NonNull ImageButton imageButtonInAppeal, @NonNull NestedScrollView nestedScrollview,
      @NonNull View paddingForDivider, @NonNull LinearLayout photoLoAppeal,
      @NonNull LinearLayout photoRootLoAppeal, @NonNull HorizontalScrollView photoScrollAppeal,
      @NonNull Button sendAppealButton, @NonNull ImageView speechImage,
      @NonNull TextView textFinalTypePath, @NonNull TextView titleMessageForPaid,
      @NonNull View view, @NonNull LinearLayout visitTimeRangesLayout) {
    this.rootView = rootView;
    this.addPhotoTv = addPhotoTv;
    this.appealDescription = appealDescription;
    this.appealDescriptionEditTextInputLayout = appealDescriptionEditTextInputLayout;
    this.dividerAfterPhotoLayout = dividerAfterPhotoLayout;
    this.editDate = editDate;
    this.editDateTextInputLayout = editDateTextInputLayout;
    this.editTimeFrom = editTimeFrom;
    this.editTimeFromTextInputLayout = editTimeFromTextInputLayout;
    this.editTimeTo = editTimeTo;
    this.editTimeToTextInputLayout = editTimeToTextInputLayout;
    this.imageButtonInAppeal = imageButtonInAppeal;
    this.nestedScrollview = nestedScrollview;
    this.paddingForDivider = paddingForDivider;
    this.photoLoAppeal = photoLoAppeal;
    this.photoRootLoAppeal = photoRootLoAppeal;
    this.photoScrollAppeal = photoScrollAppeal;
    this.sendAppealButton = sendAppealButton;
    this.speechImage = speechImage;
    this.textFinalTypePath = textFinalTypePath;
    this.titleMessageForPaid = titleMessageForPaid;
    this.view = view;
    this.visitTimeRangesLayout = visitTimeRangesLayout;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed as View for callers that need no
    // layout-specific methods.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentAppealNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppealNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching happens separately below, so one path serves both cases.
    View root = inflater.inflate(R.layout.fragment_appeal_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs on the fresh root in both cases, so a layout that lacks any of the ids fails here
    // too.
    return bind(root);
  }

  @NonNull
  public static FragmentAppealNewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    // Each step stores the id before its lookup, so after a break id is the one that was not
    // found. For example, if every view up to R.id.edit_date is present but that one is missing,
    // the block ends with id equal to R.id.edit_date, and the later lookups never run.
    missingId: {
      id = R.id.add_photo_tv;
      // The search runs over rootView's view tree by id. A null result means no view with that id
      // was found, and the break below ends the block.
      TextView addPhotoTv = AnimatorSetConfigurer.findChildViewById(rootView, R.id.add_photo_tv);
      if (addPhotoTv == null) {
        break missingId;
      }

      id = R.id.appeal_description;
      EditText appealDescription = AnimatorSetConfigurer.findChildViewById(rootView, R.id.appeal_description);
      if (appealDescription == null) {
        break missingId;
      }

      id = R.id.appeal_description_editText_input_layout;
      TextInputLayout appealDescriptionEditTextInputLayout = AnimatorSetConfigurer.findChildViewById(rootView, R.id.appeal_description_editText_input_layout);
      if (appealDescriptionEditTextInputLayout == null) {
        break missingId;
      }

      id = R.id.divider_after_photo_layout;
      View dividerAfterPhotoLayout = AnimatorSetConfigurer.findChildViewById(rootView, R.id.divider_after_photo_layout);
      if (dividerAfterPhotoLayout == null) {
        break missingId;
      }

      id = R.id.edit_date;
      EditText editDate = AnimatorSetConfigurer.findChildViewById(rootView, R.id.edit_date);
      if (editDate == null) {
        break missingId;
      }

      id = R.id.edit_date_textInputLayout;
      TextInputLayout editDateTextInputLayout = AnimatorSetConfigurer.findChildViewById(rootView, R.id.edit_date_textInputLayout);
      if (editDateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.edit_time_from;
      EditText editTimeFrom = AnimatorSetConfigurer.findChildViewById(rootView, R.id.edit_time_from);
      if (editTimeFrom == null) {
        break missingId;
      }

      id = R.id.edit_time_from_textInputLayout;
      TextInputLayout editTimeFromTextInputLayout = AnimatorSetConfigurer.findChildViewById(rootView, R.id.edit_time_from_textInputLayout);
      if (editTimeFromTextInputLayout == null) {
        break missingId;
      }

      id = R.id.edit_time_to;
      EditText editTimeTo = AnimatorSetConfigurer.findChildViewById(rootView, R.id.edit_time_to);
      if (editTimeTo == null) {
        break missingId;
      }

      id = R.id.edit_time_to_textInputLayout;
      TextInputLayout editTimeToTextInputLayout = AnimatorSetConfigurer.findChildViewById(rootView, R.id.edit_time_to_textInputLayout);
      if (editTimeToTextInputLayout == null) {
        break missingId;
      }

      id = R.id.image_button_inAppeal;
      ImageButton imageButtonInAppeal = AnimatorSetConfigurer.findChildViewById(rootView, R.id.image_button_inAppeal);
      if (imageButtonInAppeal == null) {
        break missingId;
      }

      id = R.id.nestedScrollview;
      NestedScrollView nestedScrollview = AnimatorSetConfigurer.findChildViewById(rootView, R.id.nestedScrollview);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.padding_for_divider;
      View paddingForDivider = AnimatorSetConfigurer.findChildViewById(rootView, R.id.padding_for_divider);
      if (paddingForDivider == null) {
        break missingId;
      }

      id = R.id.photo_lo_appeal;
      LinearLayout photoLoAppeal = AnimatorSetConfigurer.findChildViewById(rootView, R.id.photo_lo_appeal);
      if (photoLoAppeal == null) {
        break missingId;
      }

      id = R.id.photo_root_lo_appeal;
      LinearLayout photoRootLoAppeal = AnimatorSetConfigurer.findChildViewById(rootView, R.id.photo_root_lo_appeal);
      if (photoRootLoAppeal == null) {
        break missingId;
      }

      id = R.id.photo_scroll_appeal;
      HorizontalScrollView photoScrollAppeal = AnimatorSetConfigurer.findChildViewById(rootView, R.id.photo_scroll_appeal);
      if (photoScrollAppeal == null) {
        break missingId;
      }

      id = R.id.sendAppealButton;
      Button sendAppealButton = AnimatorSetConfigurer.findChildViewById(rootView, R.id.sendAppealButton);
      if (sendAppealButton == null) {
        break missingId;
      }

      id = R.id.speechImage;
      ImageView speechImage = AnimatorSetConfigurer.findChildViewById(rootView, R.id.speechImage);
      if (speechImage == null) {
        break missingId;
      }

      id = R.id.text_final_type_path;
      TextView textFinalTypePath = AnimatorSetConfigurer.findChildViewById(rootView, R.id.text_final_type_path);
      if (textFinalTypePath == null) {
        break missingId;
      }

      id = R.id.title_message_for_paid;
      TextView titleMessageForPaid = AnimatorSetConfigurer.findChildViewById(rootView, R.id.title_message_for_paid);
      if (titleMessageForPaid == null) {
        break missingId;
      }

      id = R.id.view;
      View view = AnimatorSetConfigurer.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.visit_time_ranges_layout;
      LinearLayout visitTimeRangesLayout = AnimatorSetConfigurer.findChildViewById(rootView, R.id.visit_time_ranges_layout);
      if (visitTimeRangesLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. Argument order must match the
      // constructor's parameter order, because several parameters share a type, such as View or
      // EditText, and a swap would still compile.
      return new FragmentAppealNewBinding((ConstraintLayout) rootView, addPhotoTv, appealDescription,
          appealDescriptionEditTextInputLayout, dividerAfterPhotoLayout, editDate,
          editDateTextInputLayout, editTimeFrom, editTimeFromTextInputLayout, editTimeTo,
          editTimeToTextInputLayout, imageButtonInAppeal, nestedScrollview, paddingForDivider,
          photoLoAppeal, photoRootLoAppeal, photoScrollAppeal, sendAppealButton, speechImage,
          textFinalTypePath, titleMessageForPaid, view, visitTimeRangesLayout);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // of the form package:id/entry, so in the example above the message ends in id/edit_date.
    String missingId = rootView.getResources().getResourceName(id);
    // The text joins a fixed prefix with that resource name and goes to
    // AnimatorSetConfigurer.fail.
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
