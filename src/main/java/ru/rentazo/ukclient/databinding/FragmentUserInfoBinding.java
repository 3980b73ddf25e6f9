/*
 * Wraps an inflated user-info layout and keeps typed references to its button, four text-and-title
 * pairs and three divider views, so callers need not look each one up. The static inflate methods
 * build the view tree from fragment_user_info and pass it to bind. bind resolves every required
 * child by id in a fixed order and creates the binding only when all of them are found. The root
 * is reused as mainLayout, so that field and getRoot return the same ConstraintLayout. If a child
 * is absent, bind passes its resource name to AnimatorSetConfigurer.fail and returns null if fail
 * returns.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class FragmentUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonChange;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textFio;

  @NonNull
  public final TextView textTitleEmail;

  @NonNull
  public final TextView textTitleFio;

  @NonNull
  public final TextView textTitleUserPhone;

  @NonNull
  public final TextView textUserPhone;

  @NonNull
  public final View viewDividerLine1;

  @NonNull
  public final View viewDividerLine2;

  @NonNull
  public final View viewDividerLineTopPersonInfo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonChange, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView textEmail, @NonNull TextView textFio, @NonNull TextView textTitleEmail,
      @NonNull TextView textTitleFio, @NonNull TextView textTitleUserPhone,
      @NonNull TextView textUserPhone, @NonNull View viewDividerLine1,
      @NonNull View viewDividerLine2, @NonNull View viewDividerLineTopPersonInfo) {
    this.rootView = rootView;
    this.buttonChange = buttonChange;
    this.mainLayout = mainLayout;
    this.textEmail = textEmail;
    this.textFio = textFio;
    this.textTitleEmail = textTitleEmail;
    this.textTitleFio = textTitleFio;
    this.textTitleUserPhone = textTitleUserPhone;
    this.textUserPhone = textUserPhone;
    this.viewDividerLine1 = viewDividerLine1;
    this.viewDividerLine2 = viewDividerLine2;
    this.viewDividerLineTopPersonInfo = viewDividerLineTopPersonInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-derived layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // without adding it; the add happens below only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the lookup that failed, and that
    // id is turned into the error message.
    int id;
    // A null lookup breaks out of this labelled block and skips construction. Lookups run in the
    // order listed, so only the first absent view is reported. For example, with buttonChange and
    // textEmail present but textFio absent, the break leaves id at R.id.textFio and the later
    // views are never looked up.
    missingId: {
      id = R.id.buttonChange;
      Button buttonChange = (Button) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (buttonChange == null) {
        break missingId;
      }

      // The root itself serves as mainLayout. The cast runs only after buttonChange was found, and
      // it throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.textEmail;
      TextView textEmail = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textFio;
      TextView textFio = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textFio == null) {
        break missingId;
      }

      id = R.id.textTitleEmail;
      TextView textTitleEmail = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleEmail == null) {
        break missingId;
      }

      id = R.id.textTitleFio;
      TextView textTitleFio = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleFio == null) {
        break missingId;
      }

      id = R.id.textTitleUserPhone;
      TextView textTitleUserPhone = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleUserPhone == null) {
        break missingId;
      }

      id = R.id.textUserPhone;
      TextView textUserPhone = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textUserPhone == null) {
        break missingId;
      }

      id = R.id.viewDividerLine1;
      // Divider lines are kept as plain View, so no cast is applied and any view type at this id
      // is accepted.
      View viewDividerLine1 = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (viewDividerLine1 == null) {
        break missingId;
      }

      id = R.id.viewDividerLine2;
      View viewDividerLine2 = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (viewDividerLine2 == null) {
        break missingId;
      }

      id = R.id.viewDividerLineTopPersonInfo;
      View viewDividerLineTopPersonInfo = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (viewDividerLineTopPersonInfo == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the same root is passed twice, once as rootView and once as
      // mainLayout.
      return new FragmentUserInfoBinding((ConstraintLayout) rootView, buttonChange, mainLayout,
          textEmail, textFio, textTitleEmail, textTitleFio, textTitleUserPhone, textUserPhone,
          viewDividerLine1, viewDividerLine2, viewDividerLineTopPersonInfo);
    }
    // Reached only through a break; getResourceName turns the numeric id left in id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if fail returns instead of throwing; the caller then receives null.
    return null;
  }
}
