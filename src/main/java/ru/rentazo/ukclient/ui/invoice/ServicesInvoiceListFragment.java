/*
 * Shows a paged charge history. Each load asks the data manager for invoices starting at an offset
 * derived from the adapter's item count and hands the computed page number to InvoicePageConsumer.
 * A ServicesInvoiceViewModel scoped to this fragment holds the observed LiveData for loading,
 * errors, the invoice list and invoice results. Every new view empties the list and reloads from
 * the start.
 */
package ru.rentazo.ukclient.ui.invoice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import ru.rentazo.ukclient.databinding.FragmentServicesInvoiceListBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.request.invoice.ServicesInvoiceRequest;
import ru.rentazo.ukclient.ui.root.RootActivity;

import unnamed.BaseFragment;
import unnamed.CallbackDispatcher;
import unnamed.InvoicePageConsumer;
import unnamed.ItemClickCallback;
import androidx.lifecycle.ViewModelProvider;
import unnamed.NotificationCallback;
import unnamed.SelectableListAdapter;
import unnamed.ServicesInvoiceObserver;
import unnamed.ServicesInvoiceViewModel;
import unnamed.ViewModelFactory2;

public class ServicesInvoiceListFragment extends BaseFragment {

    public FragmentServicesInvoiceListBinding binding;

    public ServicesInvoiceViewModel viewModel;

    public SelectableListAdapter adapter;

    /**
     * Set back to true whenever a view is created, together with emptying the list.
     */
    public boolean firstPageLoad = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentServicesInvoiceListBinding.inflate(inflater, container, false);
        adapter = new SelectableListAdapter(new ArrayList<>(), new ItemClickCallback(this, 8));
        binding.recyclerView.setAdapter(adapter);
        binding.layoutSwipe.setOnRefreshListener(new CallbackDispatcher(this, 19));
        viewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);
        viewModel.error.observe(getViewLifecycleOwner(), errorObserver);
        viewModel.invoices.observe(getViewLifecycleOwner(), new ServicesInvoiceObserver(this, 0));
        viewModel.invoiceResult.observe(getViewLifecycleOwner(), new ServicesInvoiceObserver(this, 1));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        firstPageLoad = true;
        if (adapter != null) {
            ((ArrayList) adapter.items).clear();
            adapter.notifyDataSetChanged();
        }
        loadInvoices();
    }

    public final void loadInvoices() {
        // The offset is the item count minus one, never below 0, and page = ceil(offset / 10) + 1.
        // With 0 items this gives offset 0 and page 1; 11 items give offset 10 and page 2; 15
        // items give offset 14 and page 3.
        long offset = adapter == null
                ? 0
                : Math.max(0, adapter.getItemCount() - 1);
        ServicesInvoiceRequest request = new ServicesInvoiceRequest(offset);
        // page number, 10 items per page
        Integer page = (int) Math.ceil(request.getOffset().longValue() / 10.0F) + 1;
        viewModel.loading.setValue(Boolean.TRUE);
        // A pending request is disposed before the new one is stored, so results of an older page
        // are not delivered after a newer request.
        if (viewModel.disposable != null) viewModel.disposable.dispose();
        viewModel.disposable = viewModel.dataManager.getServicesInvoiceList(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InvoicePageConsumer(viewModel, page, 1), new NotificationCallback(viewModel, 0));
    }

    @Override
    public void onResume() {
        super.onResume();
        ((RootActivity) requireActivity()).setToolbarTitle("История начислений");
        ((RootActivity) requireActivity()).setBackButtonVisible(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses this fragment's own store, so the invoice data is not shared with other screens.
        viewModel = (ServicesInvoiceViewModel) new ViewModelProvider(getViewModelStore(),
                new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(ServicesInvoiceViewModel.class);
    }

    @Override
    public void onDestroyView() {
        binding.recyclerView.setAdapter(null);
        binding.layoutSwipe.setOnRefreshListener(null);
        binding = null;
        super.onDestroyView();
    }
}
