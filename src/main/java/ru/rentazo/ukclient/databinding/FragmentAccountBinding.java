/*
 * Builds the account screen binding from the fragment_account layout, whose root is a
 * CustomSwipeRefreshLayout that doubles as the layoutSwipe field. Inflation produces the tree,
 * optionally attaches it to a parent, and hands it to bind. bind casts the root, then looks up a
 * notifications switch, twelve text views and six plain divider views by ID in a fixed order. The
 * first lookup that yields null stops the sequence and is reported by resource name. Otherwise all
 * nineteen found views, layoutSwipe and the root go to the private constructor, which stores them
 * in final fields.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.widget.CustomSwipeRefreshLayout;

import unnamed.AnimatorSetConfigurer;

public final class FragmentAccountBinding {
  /**
   * Returned by getRoot; holds the same object as layoutSwipe.
   */
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  /**
   * Not a separate child: bind assigns the root view here, so refresh handling and getRoot act on
   * one instance.
   */
  @NonNull
  public final CustomSwipeRefreshLayout layoutSwipe;

  @NonNull
  public final SwitchMaterial switchNotifications;

  @NonNull
  public final TextView textAbout;

  @NonNull
  public final TextView textApartmentAddress;

  @NonNull
  public final TextView textChangeApartments;

  @NonNull
  public final TextView textDocuments;

  @NonNull
  public final TextView textFio;

  @NonNull
  public final TextView textPaymentInformation;

  @NonNull
  public final TextView textPersonInfo;

  @NonNull
  public final TextView textSignOut;

  @NonNull
  public final TextView textTitleApartmentAddress;

  @NonNull
  public final TextView textTitleFio;

  @NonNull
  public final TextView textTitleUserLogin;

  @NonNull
  public final TextView textUserLogin;

  /**
   * Divider fields are typed as plain View, so bind stores them without a cast and accepts any
   * view class that carries these IDs.
   */
  @NonNull
  public final View viewDividerLine1;

  @NonNull
  public final View viewDividerLine2;

  @NonNull
  public final View viewDividerLine3;

  @NonNull
  public final View viewDividerLine4;

  @NonNull
  public final View viewDividerLineBottomPersonInfo;

  @NonNull
  public final View viewDividerLineTopPersonInfo;

  /**
   * Takes the root and layoutSwipe as two parameters, even though bind passes the same object for
   * both.
   */
  private FragmentAccountBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull CustomSwipeRefreshLayout layoutSwipe, @NonNull SwitchMaterial switchNotifications,
      @NonNull TextView textAbout, @NonNull TextView textApartmentAddress,
      @NonNull TextView textChangeApartments, @NonNull TextView textDocuments,
      @NonNull TextView textFio, @NonNull TextView textPaymentInformation,
      @NonNull TextView textPersonInfo, @NonNull TextView textSignOut,
      @NonNull TextView textTitleApartmentAddress, @NonNull TextView textTitleFio,
      @NonNull TextView textTitleUserLogin, @NonNull TextView textUserLogin,
      @NonNull View viewDividerLine1, @NonNull View viewDividerLine2,
      @NonNull View viewDividerLine3, @NonNull View viewDividerLine4,
      @NonNull View viewDividerLineBottomPersonInfo, @NonNull View viewDividerLineTopPersonInfo) {
    this.rootView = rootView;
    this.layoutSwipe = layoutSwipe;
    this.switchNotifications = switchNotifications;
    this.textAbout = textAbout;
    this.textApartmentAddress = textApartmentAddress;
    this.textChangeApartments = textChangeApartments;
    this.textDocuments = textDocuments;
    this.textFio = textFio;
    this.textPaymentInformation = textPaymentInformation;
    this.textPersonInfo = textPersonInfo;
    this.textSignOut = textSignOut;
    this.textTitleApartmentAddress = textTitleApartmentAddress;
    this.textTitleFio = textTitleFio;
    this.textTitleUserLogin = textTitleUserLogin;
    this.textUserLogin = textUserLogin;
    this.viewDividerLine1 = viewDividerLine1;
    this.viewDividerLine2 = viewDividerLine2;
    this.viewDividerLine3 = viewDividerLine3;
    this.viewDividerLine4 = viewDividerLine4;
    this.viewDividerLineBottomPersonInfo = viewDividerLineBottomPersonInfo;
    this.viewDividerLineTopPersonInfo = viewDividerLineTopPersonInfo;
  }

  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent with a null parent throws NullPointerException at addView. With a
   * parent, the root is added after inflation, so the inflater still returns the layout root to
   * bind.
   */
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nineteen lookups follow, and their order fixes which ID is reported when more than one view is
   * missing.
   */
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root that is not a CustomSwipeRefreshLayout
      // throws ClassCastException even when every child exists.
      CustomSwipeRefreshLayout layoutSwipe = (CustomSwipeRefreshLayout) rootView;

      // The switch is checked first. If it is missing, id names switchNotifications and none of
      // the text views or dividers are searched.
      id = R.id.switchNotifications;
      SwitchMaterial switchNotifications = (SwitchMaterial) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (switchNotifications == null) {
        break missingId;
      }

      id = R.id.textAbout;
      TextView textAbout = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textAbout == null) {
        break missingId;
      }

      id = R.id.textApartmentAddress;
      TextView textApartmentAddress = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textApartmentAddress == null) {
        break missingId;
      }

      id = R.id.textChangeApartments;
      TextView textChangeApartments = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textChangeApartments == null) {
        break missingId;
      }

      id = R.id.textDocuments;
      TextView textDocuments = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textDocuments == null) {
        break missingId;
      }

      id = R.id.textFio;
      TextView textFio = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textFio == null) {
        break missingId;
      }

      id = R.id.textPaymentInformation;
      TextView textPaymentInformation = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textPaymentInformation == null) {
        break missingId;
      }

      id = R.id.textPersonInfo;
      TextView textPersonInfo = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textPersonInfo == null) {
        break missingId;
      }

      id = R.id.textSignOut;
      TextView textSignOut = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textSignOut == null) {
        break missingId;
      }

      id = R.id.textTitleApartmentAddress;
      TextView textTitleApartmentAddress = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleApartmentAddress == null) {
        break missingId;
      }

      id = R.id.textTitleFio;
      TextView textTitleFio = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleFio == null) {
        break missingId;
      }

      id = R.id.textTitleUserLogin;
      TextView textTitleUserLogin = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleUserLogin == null) {
        break missingId;
      }

      id = R.id.textUserLogin;
      TextView textUserLogin = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textUserLogin == null) {
        break missingId;
      }

      // From here on the results are kept as View without a cast, so these checks fail only on a
      // missing ID and never on a wrong widget type.
      id = R.id.viewDividerLine1;
      View viewDividerLine1 = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (viewDividerLine1 == null) {
        break missingId;
      }

      id = R.id.viewDividerLine2;
      View viewDividerLine2 = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (viewDividerLine2 == null) {
        break missingId;
      }

      id = R.id.viewDividerLine3;
      View viewDividerLine3 = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (viewDividerLine3 == null) {
        break missingId;
      }

      id = R.id.viewDividerLine4;
      View viewDividerLine4 = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (viewDividerLine4 == null) {
        break missingId;
      }

      id = R.id.viewDividerLineBottomPersonInfo;
      View viewDividerLineBottomPersonInfo = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (viewDividerLineBottomPersonInfo == null) {
        break missingId;
      }

      id = R.id.viewDividerLineTopPersonInfo;
      View viewDividerLineTopPersonInfo = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (viewDividerLineTopPersonInfo == null) {
        break missingId;
      }

      // The root is passed twice, once cast as rootView and once as layoutSwipe. That gives the
      // binding twenty-one references that cover twenty distinct views.
      return new FragmentAccountBinding((CustomSwipeRefreshLayout) rootView, layoutSwipe,
          switchNotifications, textAbout, textApartmentAddress, textChangeApartments, textDocuments,
          textFio, textPaymentInformation, textPersonInfo, textSignOut, textTitleApartmentAddress,
          textTitleFio, textTitleUserLogin, textUserLogin, viewDividerLine1, viewDividerLine2,
          viewDividerLine3, viewDividerLine4, viewDividerLineBottomPersonInfo,
          viewDividerLineTopPersonInfo);
    }
    // On failure id holds the last assigned ID. For example, a missing viewDividerLine3 leaves id
    // at R.id.viewDividerLine3, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    // null reaches the caller only if fail returns normally.
    return null;
  }
}
