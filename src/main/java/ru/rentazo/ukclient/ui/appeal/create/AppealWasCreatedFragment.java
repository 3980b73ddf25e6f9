/*
 * Shows the screen that follows a created appeal, with buttons to make another appeal or show all
 * appeals. It uses the activity-scoped CancelAppealPresenter shared with the other appeal screens
 * and observes its appeal LiveData for the view's lifetime. onResume sets the title and hides the
 * back button, and onCreate registers a back-press callback. returnAfterCreate pops the back stack
 * to a destination chosen by whether the activity reports a released account.
 */
package ru.rentazo.ukclient.ui.appeal.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.databinding.FragmentAppealWasCreatedBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.ui.root.RootActivity;

import androidx.lifecycle.ViewModelProvider;
import unnamed.BackPressCallback;
import unnamed.CancelAppealPresenter;
import unnamed.FragmentChangeObserver;
import androidx.lifecycle.MutableLiveData;
import unnamed.ViewModelFactory2;
import unnamed.WasCreatedClickListener;

public class AppealWasCreatedFragment extends Fragment {

    public CancelAppealPresenter viewModel;

    public boolean pendingFlag;

    public FragmentAppealWasCreatedBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = (CancelAppealPresenter) new ViewModelProvider(requireActivity().getViewModelStore(),
                new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(CancelAppealPresenter.class);
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        // With this fragment as owner, the callback is active only while the fragment is started
        // and is removed when it is destroyed.
        dispatcher.addCallback(this, new BackPressCallback(this, 0));
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAppealWasCreatedBinding.inflate(inflater, container, false);
        binding.buttonCreateOneMoreAppeal.setOnClickListener(new WasCreatedClickListener(this, 0));
        binding.buttonShowAllAppeals.setOnClickListener(new WasCreatedClickListener(this, 1));
        // appeal may be null on a fresh presenter; it is created so observe has a target.
        if (viewModel.appeal == null) {
            viewModel.appeal = new MutableLiveData();
        }
        viewModel.appeal.observe(getViewLifecycleOwner(), new FragmentChangeObserver(this, 3));
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        binding.buttonCreateOneMoreAppeal.setOnClickListener(null);
        binding.buttonShowAllAppeals.setOnClickListener(null);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        RootActivity activity = (RootActivity) requireActivity();
        activity.setToolbarTitle("Заявка создана");
        // The back button is hidden here; ClientTypeListFragment shows it again in its onResume.
        activity.setBackButtonVisible(false);
    }

    /**
     * Pops to the appeal list pager when the activity reports a released account, otherwise to the
     * unconfirmed lodger main screen; inclusive = false keeps that destination and removes only
     * the entries above it.
     */
    public final void returnAfterCreate() {
        boolean b = ((RootActivity) requireActivity()).hasReleasedAccount();
        if(b) {
            NavHostFragment.findNavController(this).popBackStack(R.id.appealListsPagerFragment, false);
        } else {
            NavHostFragment.findNavController(this).popBackStack(R.id.forUnconfirmedLodgerMainFragment, false);
        }
    }

}
