/*
 * Fragment that loads client types through its own ClientTypeViewModel and filters the loaded list
 * as the user types. Each query change builds a new adapter from the filtered list. Loading starts
 * only when the view model holds no value yet, so a recreated view reuses the loaded types. A
 * picked type, with its own paid flag, is written into the activity-scoped CancelAppealPresenter
 * before navigating, so the next screen reads it from there.
 */
package ru.rentazo.ukclient.ui.appeal.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.databinding.FragmentSearchClientTypesBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.appeal.ClientTypeApi;
import ru.rentazo.ukclient.ui.root.RootActivity;

import unnamed.BaseFragment;
import unnamed.CancelAppealPresenter;
import unnamed.ClientTypeViewModel;
import unnamed.FragmentChangeObserver;
import unnamed.Resource;
import unnamed.SearchClientTypesAdapter;
import unnamed.SelectionListener;
import unnamed.ViewModelFactory2;

/**
 * Search over all leaf client types (argument isPaid) by a part of their title; the picked one
 * goes to the appeal form like a leaf of the list.
 */
public class SearchClientTypesFragment extends BaseFragment implements SelectionListener {

    public FragmentSearchClientTypesBinding binding;
    public ClientTypeViewModel viewModel;
    /**
     * Raw list of ClientTypeApi items that filterByTitle searches. While it is null, filterByTitle
     * returns an empty list and typing changes nothing.
     */
    public List clientTypes;
    public SearchClientTypesAdapter clientTypeAdapter;
    public boolean isPaid;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment's own store, so the loaded types last as long as this fragment
        // and are not shared with other screens.
        viewModel = new ViewModelProvider(getViewModelStore(),
                new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(ClientTypeViewModel.class);
        // Without arguments or without the key, isPaid is false.
        isPaid = getArguments() != null && getArguments().getBoolean("isPaid", false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSearchClientTypesBinding.inflate(inflater, container, false);
        binding.recyclerCategoryMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        viewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);
        viewModel.message.observe(getViewLifecycleOwner(), errorObserver);
        viewModel.clientTypes.observe(getViewLifecycleOwner(), new FragmentChangeObserver(this, 16));
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting filters exactly as typing does, so pressing Enter starts no separate
                // search.
                return onQueryTextChange(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Until clientTypes is set, typing leaves the list as it is.
                if (clientTypes != null) {
                    // A new adapter replaces the old one on every change rather than updating it
                    // in place.
                    clientTypeAdapter = new SearchClientTypesAdapter(filterByTitle(newText), SearchClientTypesFragment.this);
                    binding.recyclerCategoryMenu.setAdapter(clientTypeAdapter);
                }
                // Returning true marks the event as handled by this listener.
                return true;
            }
        });
        // Load only when the view model has no value yet; a view rebuilt after back navigation
        // keeps the types already loaded.
        if (viewModel.clientTypes.getValue() == null) {
            // -1: all leaves of the tree.
            viewModel.load(isPaid, -1L);
        }
        return binding.getRoot();
    }

    /** The loaded types whose title or path contains the text, case-insensitively. */
    public final List filterByTitle(String text) {
        List<ClientTypeApi> result = new ArrayList<>();
        if (clientTypes == null) {
            return result;
        }
        // The query is trimmed and lowercased in the default locale, and null or blank text
        // matches every type. For example, "  Lift " becomes "lift" and matches any title
        // containing "Lift".
        String query = text == null ? "" : text.trim().toLowerCase(Locale.getDefault());
        for (Object item : clientTypes) {
            ClientTypeApi clientType = (ClientTypeApi) item;
            // The full title is searched when present, otherwise the plain title. A type with
            // neither matches only an empty query.
            String title = clientType.getFullTitle() != null ? clientType.getFullTitle() : clientType.getTitle();
            if (query.isEmpty() || (title != null && title.toLowerCase(Locale.getDefault()).contains(query))) {
                result.add(clientType);
            }
        }
        return result;
    }

    @Override
    public void onSelected(Object model) {
        ClientTypeApi clientType = (ClientTypeApi) model;
        // Activity-scoped, so the chosen type outlives this fragment and reaches the appeal form
        // through the shared presenter.
        CancelAppealPresenter appealViewModel = new ViewModelProvider(requireActivity().getViewModelStore(),
                new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(CancelAppealPresenter.class);
        appealViewModel.clientType.setValue(new Resource(clientType));
        // paid comes from the chosen type itself, not from this screen's isPaid argument.
        appealViewModel.paid = clientType.isPaid();
        appealViewModel.state = 1;
        NavHostFragment.findNavController(this).navigate(R.id.beforeAppealCreatingFragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((RootActivity) requireActivity()).setToolbarTitle("Поиск категории");
    }

    @Override
    public void onDestroyView() {
        // Drops the view references once the view is gone while the fragment itself may live on.
        binding = null;
        super.onDestroyView();
    }
}
