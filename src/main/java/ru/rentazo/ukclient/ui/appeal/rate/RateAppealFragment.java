/*
 * Collects a star rating for an appeal and sends it through a RateAppealViewModel. onCreateView
 * wires the rating bar, the failure switch and the send button to dispatcher objects that call
 * back into this fragment. It then observes the view model's errors, loading, sent and rated
 * streams with the view lifecycle owner. A rated result that carries data pops the back stack, and
 * onDestroyView detaches the widget listeners before dropping the binding.
 */
package ru.rentazo.ukclient.ui.appeal.rate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.rentazo.ukclient.databinding.FragmentRateAppealBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.appeal.AppealApi;
import ru.rentazo.ukclient.ui.root.RootActivity;

import unnamed.BaseFragment;
import unnamed.CallbackDispatcher;
import unnamed.FragmentChangeObserver;
import unnamed.RateAppealViewModel;
import unnamed.ViewModelFactory2;
import unnamed.SwitchCheckedListener;
import unnamed.ViewClickListener;
import androidx.lifecycle.ViewModelProvider;

public class RateAppealFragment extends BaseFragment {

    public FragmentRateAppealBinding binding;
    public RateAppealViewModel viewModel;
    public AppealApi appealApi;

    public boolean appealFailed = false;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity's store is used rather than the fragment's, so every fragment of the same
        // activity that asks for RateAppealViewModel gets one shared instance that outlives this
        // view.
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(RateAppealViewModel.class);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRateAppealBinding.inflate(inflater, container, false);

        // The bar starts at one star, not zero.
        binding.ratingBar.setRating(1);

        binding.ratingBar.setOnRatingBarChangeListener(new CallbackDispatcher(this, 15));
        binding.switchAppealFailed.setOnCheckedChangeListener(new SwitchCheckedListener(this, 2));
        binding.buttonSendAppeal.setOnClickListener(new ViewClickListener(this, 12));

        viewModel.errors.observe(getViewLifecycleOwner(), errorObserver);
        viewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);
        viewModel.getAppealSent().observe(getViewLifecycleOwner(), new FragmentChangeObserver(this, 12));
        // Once the server has the rating, the screen goes back to the appeal.
        viewModel.rated.observe(getViewLifecycleOwner(), value -> {
            // A Resource whose takeData returns null leaves the screen in place.
            if (value != null && ((unnamed.Resource) value).takeData() != null) {
                androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack();
            }
        });

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // Listeners are cleared while the binding is still set, because once it is nulled the
        // widgets can no longer be reached.
        binding.ratingBar.setOnRatingBarChangeListener(null);
        binding.buttonSendAppeal.setOnClickListener(null);
        binding.switchAppealFailed.setOnCheckedChangeListener(null);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();

        ((RootActivity)requireActivity()).clearToolbarScrollFlags();
        ((RootActivity)requireActivity()).setBackButtonVisible(true);

        // Hides any loading indicator still shown from an earlier request each time the screen
        // comes back.
        setLoading(false);
    }

    public final void setLoading(boolean loading) {
        // Feeds the value straight into the observer that viewModel.loading drives, so loading
        // changes set by hand and by the view model render the same way.
        loadingObserver.onChanged(loading);
    }

    public final void hideKeyboard() {
        ThisApp.hideKeyboard(getActivity());
    }
}
