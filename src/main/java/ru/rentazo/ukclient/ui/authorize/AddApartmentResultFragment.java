/*
 * Shows the outcome of adding a premises. Its two buttons hand navigation to
 * NavigationClickListener objects, and resultState changes go to a FragmentChangeObserver, both
 * tied to the view lifecycle. The AddApartmentResultViewModel comes from the activity's
 * ViewModelStore, so it is the same instance that any other fragment of that activity gets for
 * this class.
 */
package ru.rentazo.ukclient.ui.authorize;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.rentazo.ukclient.databinding.FragmentAddApartmentResultBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.ui.root.RootActivity;

import unnamed.AddApartmentResultViewModel;
import unnamed.FragmentChangeObserver;
import unnamed.NavigationClickListener;
import unnamed.SharedDataViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

/**
 * Фрагмент с результатом добавления помещения.
 */
public class AddApartmentResultFragment extends Fragment {

    public AddApartmentResultViewModel viewModel;
    public FragmentAddApartmentResultBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), new SharedDataViewModelFactory(ThisApp.getApp().sharedDataManager())).get(AddApartmentResultViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddApartmentResultBinding.inflate(inflater, container, false);

        binding.buttonGoToRoomManagement.setOnClickListener(new NavigationClickListener(this, 0));
        binding.buttonAddOneMoreApartment.setOnClickListener(new NavigationClickListener(this, 1));

        viewModel.resultState.observe(getViewLifecycleOwner(), new FragmentChangeObserver(this, 2));

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView but before the binding is dropped, which is the last
        // point at which the buttons can be reached.
        binding.buttonGoToRoomManagement.setOnClickListener(null);
        binding.buttonAddOneMoreApartment.setOnClickListener(null);
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        ((RootActivity)requireActivity()).setToolbarTitle("Помещение добавлено");
        ((RootActivity)requireActivity()).setBackButtonVisible(false);
    }

}
