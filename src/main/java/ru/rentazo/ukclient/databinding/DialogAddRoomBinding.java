/*
 * Binds the dialog_add_room layout, a ConstraintLayout root holding a dialog title and three
 * option text views named for adding a room by address, by pass and login, and by QR code. inflate
 * builds the tree and hands it to bind, which resolves the four text views in a fixed order. It
 * constructs the holder only when every one exists, and the first missing id is reported by
 * resource name through fail.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;
import unnamed.AnimatorSetConfigurer;

public final class DialogAddRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three option fields and the title share the TextView type, so ids swapped between them in
   * the layout would still cast and bind without error.
   */
  @NonNull
  public final TextView textAddRoomByAddress;

  @NonNull
  public final TextView textAddRoomByPassAndLogin;

  @NonNull
  public final TextView textAddRoomByQrCodeInQuittance;

  @NonNull
  public final TextView textTitleDialog;

  private DialogAddRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textAddRoomByAddress, @NonNull TextView textAddRoomByPassAndLogin,
      @NonNull TextView textAddRoomByQrCodeInQuittance, @NonNull TextView textTitleDialog) {
    this.rootView = rootView;
    this.textAddRoomByAddress = textAddRoomByAddress;
    this.textAddRoomByPassAndLogin = textAddRoomByPassAndLogin;
    this.textAddRoomByQrCodeInQuittance = textAddRoomByQrCodeInQuittance;
    this.textTitleDialog = textTitleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation. When attachToParent is true it must
    // be non-null, because the root is added to it afterwards.
    View root = inflater.inflate(R.layout.dialog_add_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookup order is address, pass and login, QR code, then title. For example, with only the
    // title missing, three lookups succeed and the message names text_title_dialog.
    missingId: {
      id = R.id.text_add_room_by_address;
      TextView textAddRoomByAddress = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textAddRoomByAddress == null) {
        break missingId;
      }

      id = R.id.text_add_room_by_pass_and_login;
      TextView textAddRoomByPassAndLogin = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textAddRoomByPassAndLogin == null) {
        break missingId;
      }

      id = R.id.text_add_room_by_qr_code_in_quittance;
      TextView textAddRoomByQrCodeInQuittance =
          (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textAddRoomByQrCodeInQuittance == null) {
        break missingId;
      }

      id = R.id.text_title_dialog;
      TextView textTitleDialog = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textTitleDialog == null) {
        break missingId;
      }

      // All four children must exist and the root must be a ConstraintLayout; the holder is never
      // built from a partial set.
      return new DialogAddRoomBinding((ConstraintLayout) rootView, textAddRoomByAddress,
          textAddRoomByPassAndLogin, textAddRoomByQrCodeInQuittance, textTitleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
