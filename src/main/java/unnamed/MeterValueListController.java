/*
 * Shows the current meter's value history as a list that grows page by page, using the
 * activity-shared MeterPresenter. A pull to refresh empties the list and asks for the first page
 * again. A new current meter in photoState also empties it. Each meterValues resource is handed to
 * a FragmentChangeObserver of kind 8, which adds it to the adapter.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import ru.rentazo.ukclient.databinding.FragmentMeterValueListBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.request.meter.MeterValueListRequest;

/**
 * Page 1 of the meter screen: the history of the current meter's values, paged (the adapter's
 * last row asks for the next page; FragmentChangeObserver kind 8 appends it).
 */
public final class MeterValueListController extends BaseFragment {
    public FragmentMeterValueListBinding binding;
    public MeterPresenter viewModel;
    public MultiTypeAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope gives the same presenter as the info page and the meter list, so both
        // pages follow one current meter.
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(),
                new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(MeterPresenter.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMeterValueListBinding.inflate(inflater, container, false);
        // A new adapter for each view, so a recreated view starts with an empty list and gets
        // refilled from meterValues.
        adapter = new MultiTypeAdapter(new BuildingListHolder(this));
        binding.recyclerViewMeterValues.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewMeterValues.setAdapter(adapter);
        binding.layoutSwipe.setOnRefreshListener(() -> {
            clear();
            // loadMeterValues also resets listEnd and clears meterValues, so paging can go on
            // after a refresh that follows the end of the list.
            viewModel.loadMeterValues(new MeterValueListRequest(0L));
        });
        // Another meter: its values start over.
        viewModel.photoState.observe(getViewLifecycleOwner(), resource -> clear());
        viewModel.meterValues.observe(getViewLifecycleOwner(), new FragmentChangeObserver(this, 8));
        return binding.getRoot();
    }

    private void clear() {
        ((ArrayList) adapter.items).clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter lets the RecyclerView release its view holders before the view is
        // dropped, while the fragment itself may stay in the pager.
        binding.recyclerViewMeterValues.setAdapter(null);
        binding = null;
        super.onDestroyView();
    }
}
