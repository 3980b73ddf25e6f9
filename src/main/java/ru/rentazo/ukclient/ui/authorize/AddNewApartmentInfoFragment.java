/*
 * Collects the details of a new premises: company, address, lsNumber and flat. Clicks on the
 * company field, the address text and the add button go to FieldClickListener objects. The
 * lsNumber and flat fields each get a FieldErrorClearWatcher, and four view-model states
 * (lsNumber, flat, apartment, address) each drive a FieldStateObserver. The AddApartmentViewModel
 * comes from the activity's ViewModelStore, so when both screens run in one activity it is the
 * same instance the login-and-password screen uses.
 */
package ru.rentazo.ukclient.ui.authorize;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import ru.rentazo.ukclient.databinding.FragmentAddApartmentsInfoBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.ui.root.RootActivity;

import unnamed.AddApartmentViewModel;
import unnamed.BaseFragment;
import unnamed.FieldClickListener;
import unnamed.FieldErrorClearWatcher;
import unnamed.FieldStateObserver;
import unnamed.SharedDataViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

public class AddNewApartmentInfoFragment extends BaseFragment {

    public FragmentAddApartmentsInfoBinding binding;
    public AddApartmentViewModel viewModel;

    /**
     * Kept as fields because removeTextChangedListener needs the very instances that were added.
     */
    public FieldErrorClearWatcher lsNumberWatcher;
    public FieldErrorClearWatcher flatWatcher;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), new SharedDataViewModelFactory(ThisApp.getApp().sharedDataManager())).get(AddApartmentViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddApartmentsInfoBinding.inflate(inflater, container, false);

        binding.textAddress.setClickable(true);

        binding.editTextCompany.setOnClickListener(new FieldClickListener(this, 0));
        binding.buttonAddApartmentInfo.setOnClickListener(new FieldClickListener(this, 2));
        binding.textAddress.setOnClickListener(new FieldClickListener(this, 1));

        lsNumberWatcher = new FieldErrorClearWatcher(this, 0);
        binding.editTextLsNumber.addTextChangedListener(lsNumberWatcher);

        flatWatcher = new FieldErrorClearWatcher(this, 1);
        binding.editTextFlat.addTextChangedListener(flatWatcher);

        viewModel.errors.observe(getViewLifecycleOwner(), errorObserver);
        viewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);
        // Each FieldStateObserver is bound to the view lifecycle, so it stops receiving states
        // once the view is destroyed.
        viewModel.lsNumberState.observe(getViewLifecycleOwner(), new FieldStateObserver(this, 0));
        viewModel.flatState.observe(getViewLifecycleOwner(), new FieldStateObserver(this, 1));
        viewModel.apartmentState.observe(getViewLifecycleOwner(), new FieldStateObserver(this, 2));
        viewModel.addressState.observe(getViewLifecycleOwner(), new FieldStateObserver(this, 3));

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, while the binding is still set, so the widgets can be
        // detached before it is nulled.
        binding.editTextCompany.setOnClickListener(null);
        binding.buttonAddApartmentInfo.setOnClickListener(null);
        binding.editTextLsNumber.removeTextChangedListener(lsNumberWatcher);
        binding.editTextFlat.removeTextChangedListener(flatWatcher);
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Branches on the host. Under RootActivity the bottom navigation is also shown, while
        // under AuthActivity only the title and back button are set; any other host fails the
        // cast.
        if (requireActivity() instanceof RootActivity) {
            ((RootActivity)requireActivity()).setToolbarTitle("Добавление помещения");
            ((RootActivity)requireActivity()).setBackButtonVisible(true);

            // ADJUST_PAN pans the window instead of resizing it, so the focused field stays above
            // the keyboard; both branches set this.
            requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            ((RootActivity)requireActivity()).setBottomNavVisible(true);
        } else {
            ((AuthActivity)requireActivity()).setToolbarTitle("Добавление помещения");
            ((AuthActivity)requireActivity()).setBackButtonVisible(true);

            requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

        // Re-enables the add button on each resume.
        binding.buttonAddApartmentInfo.setEnabled(true);
    }

}
