/*
 * A dialog built from dialog_room_change that works with the activity-scoped ApartmentPresenter.
 * setupDialog finds the list, close button and action text, routes both taps to one
 * ViewClickListener and observes accountsSynced with observeForever. That observer has no
 * lifecycle owner, so onDestroyView must remove it. show adds the dialog through a transaction
 * committed with commitAllowingStateLoss and logs an IllegalStateException instead of rethrowing
 * it.
 */
package ru.rentazo.ukclient.ui.root;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.model.ThisApp;

import unnamed.ApartmentPresenter;
import unnamed.BaseDialogFragment;
import unnamed.ViewModelFactory2;
import unnamed.FragmentChangeObserver;
import unnamed.ViewClickListener;
import androidx.lifecycle.ViewModelProvider;

public class RoomChangeDialog extends BaseDialogFragment {

    public final RoomChangeDialog self = this;
    public final FragmentChangeObserver roomObserver = new FragmentChangeObserver(this, 13);
    public ApartmentPresenter viewModel;

    public RecyclerView recyclerView;
    public ImageView closeButton;
    public TextView actionText;
    public ArrayList items;
    public ViewClickListener clickListener;
    public String guid;

    @Override
    public final void onCreate(Bundle saved) {
        super.onCreate(saved);
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(ApartmentPresenter.class);
        // guid stays null when there is no current account; an account whose guid is null gets the
        // fixed marker string instead.
        if (ThisApp.getApp().sharedDataManager().getCurrentAccount()!=null) {
            if (ThisApp.getApp().sharedDataManager().getCurrentAccount().getGuid()!=null) guid = ThisApp.getApp().sharedDataManager().getCurrentAccount().getGuid();
            else guid = "no_account_guid";
        }
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View view = View.inflate(getContext(), R.layout.dialog_room_change, null);
        recyclerView = view.findViewById(R.id.recycler_view);
        closeButton = view.findViewById(R.id.btn_close);
        actionText = view.findViewById(R.id.action_text);
        clickListener = new ViewClickListener(this, 13);
        closeButton.setOnClickListener(clickListener);
        actionText.setOnClickListener(clickListener);
        dialog.setContentView(view);
        // observeForever keeps roomObserver, and through it this dialog, registered regardless of
        // lifecycle until removeObserver in onDestroyView.
        viewModel.accountsSynced.observeForever(roomObserver);
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets the dialog be added after the activity saved its state,
        // where commit() would throw; the addition can then be lost on restore.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Log.d("DIALOG", "Exception", e);
        }
    }

    @Override
    public final void onDestroyView() {
        // Listeners and the forever observer are removed before super; this relies on setupDialog
        // having run, since these fields are null otherwise.
        closeButton.setOnClickListener(null);
        actionText.setOnClickListener(null);
        viewModel.accountsSynced.removeObserver(roomObserver);
        super.onDestroyView();
    }
}
