/*
 * Hosts a tab layout over a view pager for one meter, plus a button for entering a value. It
 * shares the activity-scoped MeterPresenter with the other meter fragments. Its binding and its
 * three observeForever observers are created once and released only in onDestroy, so they survive
 * view recreation. The toolbar title comes from the title field on every resume.
 */
package ru.rentazo.ukclient.ui.meter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import ru.rentazo.ukclient.databinding.FragmentPersonalMeterBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.meter.PersonalMeterApi;
import ru.rentazo.ukclient.ui.root.RootActivity;

import androidx.lifecycle.ViewModelProvider;
import unnamed.BaseFragment;
import unnamed.FragmentChangeObserver;
import unnamed.MeterPresenter;
import unnamed.ViewClickListener;
import unnamed.ViewModelFactory2;

public class PersonalMeterFragment extends BaseFragment {

    public PersonalMeterApi meterApi;

    /**
     * Shown in the activity toolbar on each onResume.
     */
    public String title;

    /**
     * Binding of current fragment
     */
    public FragmentPersonalMeterBinding binding;

    /**
     * ViewModel instance
     */
    public MeterPresenter viewModel;

    public FragmentChangeObserver dataObserver;

    public PersonalMeterFragment() {
        // The list is created but never kept
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity's store gives the same MeterPresenter as the other meter fragments.
        viewModel = (MeterPresenter) new ViewModelProvider(getActivity().getViewModelStore(),
                new ViewModelFactory2(ThisApp.getApp().sharedDataManager()))
                .get(MeterPresenter.class);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding is cleared only in onDestroy, so later calls return the same view. The guard
        // also keeps the observeForever registrations below from being added again.
        if (binding == null) {
            binding = FragmentPersonalMeterBinding.inflate(inflater, container, false);

            binding.buttonInputValue.setOnClickListener(new ViewClickListener(this, 11));

            // Setup tab layout with view pager
            binding.tabLayout.setupWithViewPager(binding.viewPager);

            // Add data observables
            viewModel.loading.observeForever(loadingObserver);
            viewModel.message.observeForever(errorObserver);

            // The integer 10 picks the photo-state handler; the instance is kept in a field so
            // onDestroy can remove it.
            dataObserver = new FragmentChangeObserver(this, 10);

            viewModel.photoState.observeForever(dataObserver);
        }

        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        binding = null;
        // Clear observers
        viewModel.loading.removeObserver(loadingObserver);
        viewModel.message.removeObserver(errorObserver);
        viewModel.photoState.removeObserver(dataObserver);

        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((RootActivity)requireActivity()).setToolbarTitle(title);
        ((RootActivity)requireActivity()).setBackButtonVisible(true);
    }
}
