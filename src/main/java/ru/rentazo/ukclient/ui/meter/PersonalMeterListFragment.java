/*
 * Shows the list of personal meters with pull-to-refresh, backed by the activity-scoped
 * MeterPresenter. The list is refreshed each time the view is created, and content arrives through
 * an observer bound to the view lifecycle. On destroy the fragment clears the view model's active
 * flag.
 */
package ru.rentazo.ukclient.ui.meter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.databinding.FragmentPersonalMeterListBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.ui.root.RootActivity;

import androidx.lifecycle.ViewModelProvider;
import unnamed.BaseFragment;
import unnamed.CallbackDispatcher;
import unnamed.FragmentChangeObserver;
import unnamed.MeterPresenter;
import unnamed.ViewModelFactory2;

public class PersonalMeterListFragment extends BaseFragment {

    public final PersonalMeterListFragment hostFragment = this;

    /**
     * Binding of current fragment
     */
    public FragmentPersonalMeterListBinding binding;

    /**
     * ViewModel instance
     */
    public MeterPresenter viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = (MeterPresenter) new ViewModelProvider(requireActivity().getViewModelStore(),
                new ViewModelFactory2(ThisApp.getApp().sharedDataManager()))
                .get(MeterPresenter.class);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPersonalMeterListBinding.inflate(inflater, container, false);

        // Setup swipe refresh list
        binding.layoutSwipe.setOnRefreshListener(new CallbackDispatcher(this, 14));

        // Add observer for loading status
        viewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);
        // Add message observer
        viewModel.message.observe(getViewLifecycleOwner(), errorObserver);


        // The integer 11 picks the content handler; the observer stops with the view lifecycle.
        viewModel.contentData.observe(getViewLifecycleOwner(), new FragmentChangeObserver(this, 11));

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Refresh list with data
        viewModel.refresh();
    }

    @Override
    public final void onDestroy() {
        // The flag lives in the activity-scoped view model, so it keeps its value after this
        // fragment is gone.
        viewModel.active = false;
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Detach the adapter of the recycler view
        binding.recyclerView.setAdapter(null);

        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((RootActivity)requireActivity()).setToolbarTitle(getString(R.string.personal_meters));
        ((RootActivity)requireActivity()).setBackButtonVisible(true);
    }
}
