/*
 * Holds typed references to the views of the dialog_change_room layout: a ConstraintLayout root
 * with an image, a room list and two text views. Either inflate path inflates the layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each child by ID in a
 * fixed order and builds the binding only when all four are found. The fields are set once in the
 * constructor and never change, so a binding reflects exactly one inflated view tree.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class DialogChangeRoomBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddRoom;

  @NonNull
  public final RecyclerView roomsRecyclerView;

  @NonNull
  public final TextView tvAddRoom;

  @NonNull
  public final TextView tvTitleDialog;

  private DialogChangeRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddRoom, @NonNull RecyclerView roomsRecyclerView,
      @NonNull TextView tvAddRoom, @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.ivAddRoom = ivAddRoom;
    this.roomsRecyclerView = roomsRecyclerView;
    this.tvAddRoom = tvAddRoom;
    this.tvTitleDialog = tvTitleDialog;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogChangeRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogChangeRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attachment is done
    // by hand below, so bind always receives the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_change_room, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogChangeRoomBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just searched. For
    // example, if roomsRecyclerView is absent, id equals R.id.roomsRecyclerView when control
    // reaches the name lookup below.
    missingId: {
      id = R.id.ivAddRoom;
      ImageView ivAddRoom = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (ivAddRoom == null) {
        break missingId;
      }

      id = R.id.roomsRecyclerView;
      RecyclerView roomsRecyclerView = (RecyclerView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (roomsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAddRoom;
      TextView tvAddRoom = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (tvAddRoom == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      TextView tvTitleDialog = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level element is a ConstraintLayout; any other type
      // throws ClassCastException.
      return new DialogChangeRoomBinding((ConstraintLayout) rootView, ivAddRoom, roomsRecyclerView,
          tvAddRoom, tvTitleDialog);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    // null reaches the caller only if fail returns normally.
    return null;
  }
}
