/*
 * Shows the payment screen from a CancelAppealPresenter view model taken from the activity's
 * ViewModelStore, so every fragment of that activity gets the same instance and it outlives this
 * fragment's view. Each time a view is created, the loading and error live data go to the
 * inherited observers and payData goes to a PayObserver built with this fragment, all bound to the
 * view lifecycle so they detach when the view is destroyed.
 */
package ru.rentazo.ukclient.ui.pay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.rentazo.ukclient.databinding.FragmentPayBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.ui.root.RootActivity;

import unnamed.BaseFragment;
import unnamed.CancelAppealPresenter;
import unnamed.PayObserver;
import unnamed.ViewModelFactory2;
import androidx.lifecycle.ViewModelProvider;

public class PayFragment extends BaseFragment {

    public FragmentPayBinding binding;
    public String title;
    public CancelAppealPresenter viewModel;

    @Override
    public final void onCreate(Bundle saved) {
        super.onCreate(saved);
        // Must run before onCreateView, which reads viewModel; the factory builds the view model
        // from the app's shared data manager.
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(CancelAppealPresenter.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle saved) {
        binding = FragmentPayBinding.inflate(inflater, parent, false);

        viewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);
        viewModel.error.observe(getViewLifecycleOwner(), errorObserver);

        viewModel.payData.observe(getViewLifecycleOwner(), new PayObserver(this, 2));

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment instance can outlive its view, so the binding is dropped here and is null
        // until the next onCreateView.
        binding = null;
    }

    @Override
    public final void onResume() {
        // The title is reset on every resume because the host's toolbar is shared with other
        // screens; the cast throws unless the host is a RootActivity.
        super.onResume();
        ((RootActivity) requireActivity()).setToolbarTitle("Оплата");
    }
}
