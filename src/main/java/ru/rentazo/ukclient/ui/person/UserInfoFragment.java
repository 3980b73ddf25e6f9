/*
 * Shows the current user's details. Unlike the activity-scoped view models elsewhere,
 * UserInfoViewModel comes from this fragment's own ViewModelStore and lives only as long as the
 * fragment. Each view creation observes person through a reusable FragmentChangeObserver, then
 * sets it to the data manager's current person wrapped in a Resource. The change button's listener
 * is attached in onStart and removed in onStop.
 */
package ru.rentazo.ukclient.ui.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.databinding.FragmentUserInfoBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.request.auth.Person;
import ru.rentazo.ukclient.ui.root.RootActivity;

import unnamed.BaseFragment;
import unnamed.ViewModelFactory2;
import unnamed.FragmentChangeObserver;
import unnamed.Resource;
import unnamed.UserInfoViewModel;
import unnamed.ViewClickListener;
import androidx.lifecycle.ViewModelProvider;

public class UserInfoFragment extends BaseFragment {

    public FragmentUserInfoBinding binding;
    public UserInfoViewModel viewModel;
    /**
     * One observer is reused across view recreations; LiveData allows this because the previous
     * registration is removed when the old view lifecycle is destroyed.
     */
    public final FragmentChangeObserver personObserver = new FragmentChangeObserver(this, 19);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(getViewModelStore(), new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(UserInfoViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = FragmentUserInfoBinding.inflate(inflater, parent, false);
        viewModel.person.observe(getViewLifecycleOwner(), personObserver);
        Person currentPerson = viewModel.dataManager.getCurrentPerson();
        // Set on every view creation, so a rebuilt view shows the data manager's person at that
        // moment rather than a value cached in the view model.
        viewModel.person.setValue(new Resource(currentPerson));
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((RootActivity) requireActivity()).setToolbarTitle(getString(R.string.title_user_info));
        ((RootActivity) requireActivity()).setBackButtonVisible(true);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The button responds only between onStart and onStop; binding is non-null then because
        // the view exists from onCreateView until onDestroyView.
        binding.buttonChange.setOnClickListener(new ViewClickListener(this, 21));
    }

    @Override
    public final void onStop() {
        super.onStop();
        binding.buttonChange.setOnClickListener(null);
    }
}
