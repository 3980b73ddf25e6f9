/*
 * Lets the user add a premises by entering a login and a password. The AddApartmentViewModel is
 * kept in the activity's ViewModelStore, so it is shared with other fragments of that activity
 * that ask for the same class. Each change in the two text fields reaches a FieldTextConsumer on
 * the main thread, the add button goes to a ClickDispatcher, and apartmentState changes are handed
 * to a FragmentChangeObserver. The text subscriptions live in one CompositeDisposable that is
 * cleared when the view goes away, and onResume sets up the toolbar for whichever of the two host
 * activities shows the fragment.
 */
package ru.rentazo.ukclient.ui.authorize;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import ru.rentazo.ukclient.databinding.FragmentAddApartmentsByLoginAndPassBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.ui.root.RootActivity;

import unnamed.AddApartmentViewModel;
import unnamed.BaseFragment;
import unnamed.ClickDispatcher;
import unnamed.FieldTextConsumer;
import unnamed.FragmentChangeObserver;
import unnamed.SharedDataViewModelFactory;
import com.jakewharton.rxbinding2.widget.RxTextView;
import androidx.lifecycle.ViewModelProvider;

public class AddApartmentByLoginAndPassFragment extends BaseFragment {

    public FragmentAddApartmentsByLoginAndPassBinding binding;
    public AddApartmentViewModel viewModel;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), new SharedDataViewModelFactory(ThisApp.getApp().sharedDataManager())).get(AddApartmentViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddApartmentsByLoginAndPassBinding.inflate(inflater, container, false);

        // There is no debounce or filter here, so every change reaches the consumer, including the
        // initial text that RxTextView emits on subscribe.
        disposables.add(RxTextView.textChanges(binding.editTextLogin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FieldTextConsumer(this, 0)));

        disposables.add(RxTextView.textChanges(binding.editTextPass)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FieldTextConsumer(this, 1)));

        binding.buttonAddApartmentByLogin.setOnClickListener(new ClickDispatcher(this, 1));

        viewModel.errors.observe(getViewLifecycleOwner(), errorObserver);
        viewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);
        viewModel.apartmentState.observe(getViewLifecycleOwner(), new FragmentChangeObserver(this, 1));

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding.buttonAddApartmentByLogin.setOnClickListener(null);
        binding = null;
        // clear is used rather than dispose, so the same composite can accept new subscriptions
        // when onCreateView runs again.
        disposables.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The fragment can be hosted by RootActivity or AuthActivity; any other host fails the
        // AuthActivity cast.
        if (requireActivity() instanceof RootActivity) {
            ((RootActivity)requireActivity()).setToolbarTitle("Добавление помещения");
            ((RootActivity)requireActivity()).setBackButtonVisible(true);
        } else {
            ((AuthActivity)requireActivity()).setToolbarTitle("Добавление помещения");
            ((AuthActivity)requireActivity()).toolbarHelper.setToolbarFlags(true, true, true);
            ((AuthActivity)requireActivity()).setBackButtonVisible(true);
        }

        // Each resume re-enables the add button, whatever state it was left in.
        binding.buttonAddApartmentByLogin.setEnabled(true);
    }

}
