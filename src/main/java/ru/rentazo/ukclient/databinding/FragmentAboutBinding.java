/*
 * Gives the about screen typed access to seven text views in the fragment_about layout, whose root
 * is a NestedScrollView. The inflate pair creates the tree and optionally attaches it to a parent.
 * bind then resolves the seven text views one by one in a fixed sequence and passes them, with the
 * cast root, to the private constructor. Any absent view ends the sequence and is reported by
 * resource name instead of producing a partly filled binding.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class FragmentAboutBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView textAbout;

  @NonNull
  public final TextView textLinkDeleteAccount;

  @NonNull
  public final TextView textLinkPrivacyPolicy;

  @NonNull
  public final TextView textLinkTermsOfUse;

  @NonNull
  public final TextView textTitleAbout;

  @NonNull
  public final TextView textTitleVersion;

  @NonNull
  public final TextView textVersion;

  private FragmentAboutBinding(@NonNull NestedScrollView rootView, @NonNull TextView textAbout,
      @NonNull TextView textLinkDeleteAccount, @NonNull TextView textLinkPrivacyPolicy,
      @NonNull TextView textLinkTermsOfUse, @NonNull TextView textTitleAbout,
      @NonNull TextView textTitleVersion, @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.textAbout = textAbout;
    this.textLinkDeleteAccount = textLinkDeleteAccount;
    this.textLinkPrivacyPolicy = textLinkPrivacyPolicy;
    this.textLinkTermsOfUse = textLinkTermsOfUse;
    this.textTitleAbout = textTitleAbout;
    this.textTitleVersion = textTitleVersion;
    this.textVersion = textVersion;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attachToRoot false. This lets the root take layout
   * params from the parent while the returned view stays the layout root that bind expects.
   */
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the same order as the constructor parameters, so the first missing view in this
   * list is the one reported.
   */
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is declared outside the block so the code after it can still read the ID of the lookup
    // that failed. For example, if textLinkTermsOfUse and textVersion are both missing, the break
    // happens at textLinkTermsOfUse and textVersion is never searched.
    missingId: {
      id = R.id.textAbout;
      TextView textAbout = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textAbout == null) {
        break missingId;
      }

      id = R.id.textLinkDeleteAccount;
      TextView textLinkDeleteAccount = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textLinkDeleteAccount == null) {
        break missingId;
      }

      id = R.id.textLinkPrivacyPolicy;
      TextView textLinkPrivacyPolicy = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textLinkPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.textLinkTermsOfUse;
      TextView textLinkTermsOfUse = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textLinkTermsOfUse == null) {
        break missingId;
      }

      id = R.id.textTitleAbout;
      TextView textTitleAbout = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleAbout == null) {
        break missingId;
      }

      id = R.id.textTitleVersion;
      TextView textTitleVersion = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleVersion == null) {
        break missingId;
      }

      id = R.id.textVersion;
      TextView textVersion = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // The constructor is private, so bind and the inflate methods are the only ways to get a
      // binding, and each returned binding carries seven text views that passed the null checks.
      return new FragmentAboutBinding((NestedScrollView) rootView, textAbout, textLinkDeleteAccount,
          textLinkPrivacyPolicy, textLinkTermsOfUse, textTitleAbout, textTitleVersion, textVersion);
    }
    // null is returned to callers only if fail does not throw.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
