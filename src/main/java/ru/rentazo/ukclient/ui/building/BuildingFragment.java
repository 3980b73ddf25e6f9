/*
 * Shows properties of the building in use, loaded from the data manager into a BuildingViewModel
 * scoped to this fragment. onCreateView starts a load, lets a swipe refresh start another, and
 * observes the loading, error and building LiveData. showValue fills a label and value pair once a
 * value exists.
 */
package ru.rentazo.ukclient.ui.building;

import ru.rentazo.ukclient.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ru.rentazo.ukclient.databinding.FragmentBuildingBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.ui.root.RootActivity;

import unnamed.BaseFragment;
import unnamed.BuildingResultConsumer;
import unnamed.BuildingViewModel;
import unnamed.CallbackDispatcher;
import unnamed.FragmentChangeObserver;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ViewModelFactory2;

/**
 * Фрагмент со свойствами занимаемого здания
 */
public class BuildingFragment extends BaseFragment {

    public FragmentBuildingBinding binding;

    public BuildingViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the fragment's own ViewModelStore, so the building data lives only as long as this
        // fragment.
        viewModel = (BuildingViewModel) new ViewModelProvider(getViewModelStore(),
                new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(BuildingViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBuildingBinding.inflate(inflater, container, false);
        // The load starts before the observers are added. LiveData keeps its latest value, so the
        // loading flag set in loadBuilding still reaches loadingObserver once the view lifecycle
        // is active.
        loadBuilding();
        binding.layoutSwipe.setOnRefreshListener(new CallbackDispatcher(this, 4));
        viewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);
        viewModel.error.observe(getViewLifecycleOwner(), errorObserver);
        viewModel.building.observe(getViewLifecycleOwner(), new FragmentChangeObserver(this, 4));
        return binding.getRoot();
    }

    /**
     * The loading flag is set before subscribing. Any earlier subscription held in
     * viewModel.disposable is disposed and replaced, and results are handled on the main thread.
     */
    public final void loadBuilding() {
        viewModel.loading.setValue(Boolean.TRUE);
        if (viewModel.disposable != null) {
            viewModel.disposable.dispose();
        }
        viewModel.disposable = viewModel.dataManager.getBuilding()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BuildingResultConsumer(viewModel, 0), new BuildingResultConsumer(viewModel, 1));
    }

    /**
     * A null value leaves both views untouched, so they keep their layout visibility. A non-null
     * value is shown through toString, and both the description and the value become visible.
     */
    public static void showValue(TextView textView, TextView description, Object value) {
        if (value != null) {
            textView.setText(value.toString());
            description.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((RootActivity) requireActivity()).setToolbarTitle(getString(R.string.building_title));
        ((RootActivity) requireActivity()).setBackButtonVisible(true);
    }

    @Override
    public void onDestroyView() {
        // The refresh listener is cleared before the binding is dropped, so the swipe layout keeps
        // no callback into this fragment.
        binding.layoutSwipe.setOnRefreshListener(null);
        binding = null;
        super.onDestroyView();
    }
}
