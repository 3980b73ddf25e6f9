/*
 * Binds the fragment_root_menu_new layout, whose root is a CustomSwipeRefreshLayout, to ten typed
 * fields. inflate creates the view tree and passes it to bind. bind searches the tree for eight
 * children in a fixed order and takes the root itself as layoutSwipe. It stops at the first child
 * it cannot find and reports that id instead of building the binding. A caller that gets a binding
 * back has every one of these views as a non-null field.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.widget.CustomSwipeRefreshLayout;

import unnamed.AnimatorSetConfigurer;

public final class FragmentRootMenuNewBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same instance as layoutSwipe, since both come from the one root
   * view passed to bind.
   */
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final CardView cardViewAddress;

  @NonNull
  public final ImageView imageGreenQuarterEllipse;

  @NonNull
  public final ImageView imageHouse;

  @NonNull
  public final ImageView imageUnreadCountInOtherAccountsBackground;

  @NonNull
  public final CustomSwipeRefreshLayout layoutSwipe;

  @NonNull
  public final RecyclerView recyclerMainMenu;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textTitleAddress;

  @NonNull
  public final TextView textUnreadCountInOtherAccounts;

  private FragmentRootMenuNewBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull CardView cardViewAddress, @NonNull ImageView imageGreenQuarterEllipse,
      @NonNull ImageView imageHouse, @NonNull ImageView imageUnreadCountInOtherAccountsBackground,
      @NonNull CustomSwipeRefreshLayout layoutSwipe, @NonNull RecyclerView recyclerMainMenu,
      @NonNull TextView textAddress, @NonNull TextView textTitleAddress,
      @NonNull TextView textUnreadCountInOtherAccounts) {
    this.rootView = rootView;
    this.cardViewAddress = cardViewAddress;
    this.imageGreenQuarterEllipse = imageGreenQuarterEllipse;
    this.imageHouse = imageHouse;
    this.imageUnreadCountInOtherAccountsBackground = imageUnreadCountInOtherAccountsBackground;
    this.layoutSwipe = layoutSwipe;
    this.recyclerMainMenu = recyclerMainMenu;
    this.textAddress = textAddress;
    this.textTitleAddress = textTitleAddress;
    this.textUnreadCountInOtherAccounts = textUnreadCountInOtherAccounts;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRootMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRootMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters; attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_root_menu_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRootMenuNewBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming exactly the view that
    // was missing. The checks run as the card, the three images, the recycler, then the three
    // texts. If both image_house and text_address are absent, image_house is the one reported.
    missingId: {
      id = R.id.card_view_address;
      CardView cardViewAddress = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (cardViewAddress == null) {
        break missingId;
      }

      id = R.id.image_green_quarter_ellipse;
      ImageView imageGreenQuarterEllipse = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (imageGreenQuarterEllipse == null) {
        break missingId;
      }

      id = R.id.image_house;
      ImageView imageHouse = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (imageHouse == null) {
        break missingId;
      }

      id = R.id.image_unread_count_in_other_accounts_background;
      ImageView imageUnreadCountInOtherAccountsBackground = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (imageUnreadCountInOtherAccountsBackground == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a CustomSwipeRefreshLayout
      // throws ClassCastException here, after the four earlier lookups have already passed.
      CustomSwipeRefreshLayout layoutSwipe = (CustomSwipeRefreshLayout) rootView;

      id = R.id.recycler_main_menu;
      RecyclerView recyclerMainMenu = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (recyclerMainMenu == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_title_address;
      TextView textTitleAddress = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleAddress == null) {
        break missingId;
      }

      id = R.id.text_unread_count_in_other_accounts;
      TextView textUnreadCountInOtherAccounts = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textUnreadCountInOtherAccounts == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null. The root is cast again for the
      // rootView argument, giving the same instance that layoutSwipe holds.
      return new FragmentRootMenuNewBinding((CustomSwipeRefreshLayout) rootView, cardViewAddress,
          imageGreenQuarterEllipse, imageHouse, imageUnreadCountInOtherAccountsBackground,
          layoutSwipe, recyclerMainMenu, textAddress, textTitleAddress,
          textUnreadCountInOtherAccounts);
    }
    // Builds the failure message from the resource name of whichever id ended the block, in
    // Android's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
