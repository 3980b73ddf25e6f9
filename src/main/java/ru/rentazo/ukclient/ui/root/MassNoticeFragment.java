/*
 * Displays mass notices from the activity-scoped ProfileViewModel: each created view observes
 * massNotice through a FragmentChangeObserver tied to this fragment and does nothing else. Because
 * the store is the activity's, this fragment sees the same instance and latest notice value as
 * other fragments of that activity.
 */
package ru.rentazo.ukclient.ui.root;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ru.rentazo.ukclient.databinding.FragmentMassNoticesBinding;
import ru.rentazo.ukclient.model.ThisApp;

import unnamed.ViewModelFactory2;
import unnamed.FragmentChangeObserver;
import unnamed.ProfileViewModel;
import androidx.lifecycle.ViewModelProvider;

public class MassNoticeFragment extends Fragment {
    public FragmentMassNoticesBinding binding;
    public ProfileViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(ProfileViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = FragmentMassNoticesBinding.inflate(inflater, parent, false);
        // Bound to the view lifecycle, so the observer is removed automatically when the view is
        // destroyed.
        viewModel.massNotice.observe(getViewLifecycleOwner(), new FragmentChangeObserver(this, 6));
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped so the fragment does not keep the destroyed view hierarchy.
        binding = null;
    }
}
