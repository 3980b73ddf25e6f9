/*
 * Gives typed access to the fragment_ls layout: a CustomSwipeRefreshLayout root holding a
 * RecyclerView, ten TextViews and two plain divider Views. inflate builds the view tree from that
 * layout and hands the root to bind. bind reuses the root as layoutSwipe and finds the twelve
 * children by id in a fixed order. It builds an instance only when none of them is null; otherwise
 * it reports the id of the first missing one. The instance holds only final view references, so it
 * stays tied to the tree it was bound to.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.widget.CustomSwipeRefreshLayout;

import unnamed.AnimatorSetConfigurer;

public final class FragmentLsBinding implements ViewBinding {
  /**
   * Set to the same object as layoutSwipe, because bind passes the root for both.
   */
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final CustomSwipeRefreshLayout layoutSwipe;

  @NonNull
  public final RecyclerView recyclerSubMenu;

  @NonNull
  public final TextView textApartmentAddress;

  @NonNull
  public final TextView textCurrentInvoice;

  @NonNull
  public final TextView textNumberPersonalAccount;

  @NonNull
  public final TextView textSaldo;

  @NonNull
  public final TextView textSumToPay;

  @NonNull
  public final TextView textTitleAddress;

  @NonNull
  public final TextView textTitleCurrentInvoice;

  /**
   * The field name follows the id text_title_number_personal_count exactly as it is written in the
   * layout.
   */
  @NonNull
  public final TextView textTitleNumberPersonalCount;

  @NonNull
  public final TextView textTitleSaldo;

  @NonNull
  public final TextView textTitleSumToPay;

  /**
   * The two dividers are typed as plain View, so any view class in the layout fits them without a
   * cast.
   */
  @NonNull
  public final View viewDividerLine1;

  @NonNull
  public final View viewDividerLine2;

  /**
   * The arguments follow the order of the lookups in bind. The ten TextView parameters share a
   * type, so a swap on either side would compile and silently put text in the wrong view.
   */
  private FragmentLsBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull CustomSwipeRefreshLayout layoutSwipe, @NonNull RecyclerView recyclerSubMenu,
      @NonNull TextView textApartmentAddress, @NonNull TextView textCurrentInvoice,
      @NonNull TextView textNumberPersonalAccount, @NonNull TextView textSaldo,
      @NonNull TextView textSumToPay, @NonNull TextView textTitleAddress,
      @NonNull TextView textTitleCurrentInvoice, @NonNull TextView textTitleNumberPersonalCount,
      @NonNull TextView textTitleSaldo, @NonNull TextView textTitleSumToPay,
      @NonNull View viewDividerLine1, @NonNull View viewDividerLine2) {
    this.rootView = rootView;
    this.layoutSwipe = layoutSwipe;
    this.recyclerSubMenu = recyclerSubMenu;
    this.textApartmentAddress = textApartmentAddress;
    this.textCurrentInvoice = textCurrentInvoice;
    this.textNumberPersonalAccount = textNumberPersonalAccount;
    this.textSaldo = textSaldo;
    this.textSumToPay = textSumToPay;
    this.textTitleAddress = textTitleAddress;
    this.textTitleCurrentInvoice = textTitleCurrentInvoice;
    this.textTitleNumberPersonalCount = textTitleNumberPersonalCount;
    this.textTitleSaldo = textTitleSaldo;
    this.textTitleSumToPay = textTitleSumToPay;
    this.viewDividerLine1 = viewDividerLine1;
    this.viewDividerLine2 = viewDividerLine2;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only lends layout parameters. When attachToParent is true, addView
    // attaches the root instead, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The swipe layout is the root itself and cannot be missing. A root of any other type makes
      // this cast throw ClassCastException.
      CustomSwipeRefreshLayout layoutSwipe = (CustomSwipeRefreshLayout) rootView;

      // If, for example, only text_saldo is missing, the list and the first three texts are found.
      // Then id is set to R.id.text_saldo, its lookup returns null, the break fires, and the
      // message names text_saldo. The six later lookups are skipped.
      id = R.id.recycler_sub_menu;
      RecyclerView recyclerSubMenu = (RecyclerView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.recycler_sub_menu);
      if (recyclerSubMenu == null) {
        break missingId;
      }

      id = R.id.text_apartment_address;
      TextView textApartmentAddress = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.text_apartment_address);
      if (textApartmentAddress == null) {
        break missingId;
      }

      id = R.id.text_current_invoice;
      TextView textCurrentInvoice = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.text_current_invoice);
      if (textCurrentInvoice == null) {
        break missingId;
      }

      id = R.id.text_number_personal_account;
      TextView textNumberPersonalAccount = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.text_number_personal_account);
      if (textNumberPersonalAccount == null) {
        break missingId;
      }

      id = R.id.text_saldo;
      TextView textSaldo = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.text_saldo);
      if (textSaldo == null) {
        break missingId;
      }

      id = R.id.text_sum_to_pay;
      TextView textSumToPay = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.text_sum_to_pay);
      if (textSumToPay == null) {
        break missingId;
      }

      id = R.id.text_title_address;
      TextView textTitleAddress = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.text_title_address);
      if (textTitleAddress == null) {
        break missingId;
      }

      id = R.id.text_title_current_invoice;
      TextView textTitleCurrentInvoice = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.text_title_current_invoice);
      if (textTitleCurrentInvoice == null) {
        break missingId;
      }

      id = R.id.text_title_number_personal_count;
      TextView textTitleNumberPersonalCount = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.text_title_number_personal_count);
      if (textTitleNumberPersonalCount == null) {
        break missingId;
      }

      id = R.id.text_title_saldo;
      TextView textTitleSaldo = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.text_title_saldo);
      if (textTitleSaldo == null) {
        break missingId;
      }

      id = R.id.text_title_sum_to_pay;
      TextView textTitleSumToPay = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.text_title_sum_to_pay);
      if (textTitleSumToPay == null) {
        break missingId;
      }

      id = R.id.view_divider_line_1;
      // No cast is applied here, so only presence is checked, not the view's type.
      View viewDividerLine1 = AnimatorSetConfigurer.findChildViewById(rootView, R.id.view_divider_line_1);
      if (viewDividerLine1 == null) {
        break missingId;
      }

      id = R.id.view_divider_line_2;
      View viewDividerLine2 = AnimatorSetConfigurer.findChildViewById(rootView, R.id.view_divider_line_2);
      if (viewDividerLine2 == null) {
        break missingId;
      }

      // Casting the root again gives the same object already held in layoutSwipe.
      return new FragmentLsBinding((CustomSwipeRefreshLayout) rootView, layoutSwipe, recyclerSubMenu,
          textApartmentAddress, textCurrentInvoice, textNumberPersonalAccount, textSaldo,
          textSumToPay, textTitleAddress, textTitleCurrentInvoice, textTitleNumberPersonalCount,
          textTitleSaldo, textTitleSumToPay, viewDividerLine1, viewDividerLine2);
    }
    // Runs only after a break. id still holds the lookup that returned null, and getResourceName
    // turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
