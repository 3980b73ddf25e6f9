/*
 * Wraps the fragment_add_apartment_result layout: a NestedScrollView root with two buttons, an
 * image and two text views, each exposed as a final public field. inflate creates the tree and may
 * add it to a parent before handing the root to bind. bind resolves the buttons, then the image,
 * then the texts. Only when all five are present does it call the private constructor, with the
 * root cast to NestedScrollView.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class FragmentAddApartmentResultBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonAddOneMoreApartment;

  @NonNull
  public final Button buttonGoToRoomManagement;

  @NonNull
  public final ImageView imageGiveHouse;

  @NonNull
  public final TextView textAddressAddedApartments;

  @NonNull
  public final TextView textYouCanManageNow;

  private FragmentAddApartmentResultBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonAddOneMoreApartment, @NonNull Button buttonGoToRoomManagement,
      @NonNull ImageView imageGiveHouse, @NonNull TextView textAddressAddedApartments,
      @NonNull TextView textYouCanManageNow) {
    this.rootView = rootView;
    this.buttonAddOneMoreApartment = buttonAddOneMoreApartment;
    this.buttonGoToRoomManagement = buttonGoToRoomManagement;
    this.imageGiveHouse = imageGiveHouse;
    this.textAddressAddedApartments = textAddressAddedApartments;
    this.textYouCanManageNow = textYouCanManageNow;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentAddApartmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  public static FragmentAddApartmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so this call returns the layout root
    // itself. With true, the inflater would return the parent and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_add_apartment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAddApartmentResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Example: if only textAddressAddedApartments is absent, the two buttons and the image are
    // found, the break happens with id set to R.id.textAddressAddedApartments, and
    // textYouCanManageNow is not searched.
    missingId: {
      id = R.id.buttonAddOneMoreApartment;
      // Buttons are cast to android.widget.Button, so an ID that belongs to some other view type
      // throws ClassCastException instead of reaching the null check.
      Button buttonAddOneMoreApartment = (Button) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (buttonAddOneMoreApartment == null) {
        break missingId;
      }

      id = R.id.buttonGoToRoomManagement;
      Button buttonGoToRoomManagement = (Button) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (buttonGoToRoomManagement == null) {
        break missingId;
      }

      id = R.id.imageGiveHouse;
      ImageView imageGiveHouse = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (imageGiveHouse == null) {
        break missingId;
      }

      id = R.id.textAddressAddedApartments;
      TextView textAddressAddedApartments = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textAddressAddedApartments == null) {
        break missingId;
      }

      id = R.id.textYouCanManageNow;
      TextView textYouCanManageNow = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textYouCanManageNow == null) {
        break missingId;
      }

      return new FragmentAddApartmentResultBinding((NestedScrollView) rootView,
          buttonAddOneMoreApartment, buttonGoToRoomManagement, imageGiveHouse,
          textAddressAddedApartments, textYouCanManageNow);
    }
    // Building the message needs getResources on the root; getResourceName throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
