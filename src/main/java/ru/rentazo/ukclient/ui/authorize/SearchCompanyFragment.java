/*
 * Lists management companies and narrows them by the typed name, writing the picked one into the
 * activity-shared AddApartmentViewModel. onCreate starts loading the companies. Two
 * SearchCompanyObserver instances handle the loaded list and the results. Each text change marks
 * the screen as searching and starts an AsyncDecodeTask that filters into the adapter. The adapter
 * is built over filteredCompanies, so filtering shows up through that list.
 */
package ru.rentazo.ukclient.ui.authorize;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import ru.rentazo.ukclient.databinding.FragmentSearchCompanyBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.request.auth.Company;

import unnamed.AddApartmentViewModel;
import unnamed.AsyncDecodeTask;
import unnamed.BaseFragment;
import unnamed.MultiTypeAdapter;
import unnamed.NavigationHost;
import unnamed.SearchCompanyObserver;
import unnamed.SharedDataViewModelFactory;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.ToolbarHost;

/**
 * Экран выбора управляющей компании: the companies serving the chosen address, filtered by the
 * typed name; a picked one (CompanyViewHolder) becomes the add-by-address screen's company.
 */
public class SearchCompanyFragment extends BaseFragment {

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    public FragmentSearchCompanyBinding binding;
    /**
     * Taken from the activity's store, so it carries the state of the add-by-address screen.
     */
    public AddApartmentViewModel viewModel;
    /**
     * Held for the adapter's code; this class does not use it itself.
     */
    public InputMethodManager inputMethodManager;
    public MultiTypeAdapter adapter;

    /** All companies (SearchCompanyObserver 0) and those matching the typed name (AsyncDecodeTask). */
    public ArrayList<Company> companies;
    /**
     * Non-null from the start, so the adapter has a list before any companies arrive.
     */
    public ArrayList<Company> filteredCompanies = new ArrayList<>();

    /** True while the typed name filters the list; a picked company ends it. */
    public boolean isSearching;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), new SharedDataViewModelFactory(ThisApp.getApp().sharedDataManager())).get(AddApartmentViewModel.class);
        // Called on each creation of this fragment, so coming back to it loads the companies
        // again.
        viewModel.loadCompanies();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchCompanyBinding.inflate(inflater, container, false);
        inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The adapter gets this fragment and the filtered list, not the full one.
        adapter = new MultiTypeAdapter(filteredCompanies, this);
        binding.recyclerCompanyNames.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerCompanyNames.setAdapter(adapter);

        viewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);
        viewModel.errors.observe(getViewLifecycleOwner(), errorObserver);
        viewModel.companies.observe(getViewLifecycleOwner(), new SearchCompanyObserver(this, 0));
        viewModel.results.observe(getViewLifecycleOwner(), new SearchCompanyObserver(this, 1));

        // textChanges emits the current text as soon as it is subscribed. skip(1) drops that first
        // value, so only real typing sets isSearching.
        disposables.add(RxTextView.textChanges(binding.editTextCompanyName)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    // The flag is set before filtering starts.
                    isSearching = true;
                    filterCompanies(text.toString());
                }));
        return binding.getRoot();
    }

    /** Filters the companies by the name off the main thread; the adapter gets the result. */
    public final void filterCompanies(String query) {
        // The query is trimmed first. For example, " Alpha " is filtered as "Alpha".
        new AsyncDecodeTask(this, adapter, query.trim()).execute();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ToolbarHost) requireActivity()).setToolbarTitle("Управляющая компания");
        ((NavigationHost) requireActivity()).setBackButtonVisible(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() rather than dispose(), so a view created again can add its text subscription.
        disposables.clear();
        // Detaches the adapter before the binding goes.
        binding.recyclerCompanyNames.setAdapter(null);
        binding = null;
    }
}
