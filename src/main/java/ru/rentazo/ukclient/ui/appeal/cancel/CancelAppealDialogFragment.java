/*
 * Shows a dialog for cancelling an appeal, driven by the CancelAppealPresenter held in the
 * activity's ViewModelStore, so it shares state with the other appeal screens of that activity.
 * onCreate must run first to fetch that presenter. onCreateDialog then attaches forever-observers
 * for the reason list and errors, raises the loading flag and starts the reason request, whose
 * success and failure go to two ResultConsumer instances. onDestroyView detaches the same observer
 * instances and drops the view binding.
 */
package ru.rentazo.ukclient.ui.appeal.cancel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import ru.rentazo.ukclient.databinding.DialogCancelAppealBinding;
import ru.rentazo.ukclient.model.ThisApp;

import androidx.lifecycle.ViewModelProvider;
import unnamed.CancelAppealPresenter;
import unnamed.CancelObserver;
import androidx.lifecycle.MutableLiveData;
import unnamed.ResultConsumer;
import unnamed.ViewModelFactory2;
import unnamed.ViewClickListener;

public class CancelAppealDialogFragment extends DialogFragment {

    public CancelAppealPresenter viewModel;

    public DialogCancelAppealBinding binding;

    public ArrayAdapter reasonAdapter;

    public List reasonList;


    public String reasonText;

    public boolean reasonSelected;


    /**
     * Kept as final fields so onDestroyView removes the exact instances onCreateDialog registered;
     * observeForever ties them to no lifecycle, so they stay attached until removed by hand.
     */
    public final CancelObserver reasonsObserver = new CancelObserver(this, 0);

    public final CancelObserver errorObserver = new CancelObserver(this, 1);


    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle saveInstanceState) {
        binding = DialogCancelAppealBinding.inflate(getLayoutInflater());

        binding.textCancelAppeal.setOnClickListener(new ViewClickListener(this, 2));

        // cancelReasons can still be null on a fresh presenter; it is created lazily here and
        // again in onDestroyView, so neither observeForever nor removeObserver runs on null.
        if (viewModel.cancelReasons == null) {
            viewModel.cancelReasons = new MutableLiveData();
        }
        viewModel.cancelReasons.observeForever(reasonsObserver);
        viewModel.errors().observeForever(errorObserver);
        // show progress and request the list of cancel reasons
        viewModel.loading.setValue(Boolean.TRUE);
        // The subscription is stored on the presenter rather than on the dialog; results arrive on
        // the main thread, the first consumer taking the list and the second the error.
        viewModel.disposable = viewModel.dataManager.getAppealCancelReasonList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer(viewModel, 0), new ResultConsumer(viewModel, 1));

        return new AlertDialog
                .Builder(getActivity())
                .setView(binding.getRoot())
                .create();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = (CancelAppealPresenter) new ViewModelProvider(requireActivity().getViewModelStore(),
                new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(CancelAppealPresenter.class);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (viewModel.cancelReasons == null) {
            viewModel.cancelReasons = new MutableLiveData();
        }
        viewModel.cancelReasons.removeObserver(reasonsObserver);
        viewModel.errors().removeObserver(errorObserver);
        binding.textCancelAppeal.setOnClickListener(null);
        reasonAdapter = null;
        binding = null;
    }

}
