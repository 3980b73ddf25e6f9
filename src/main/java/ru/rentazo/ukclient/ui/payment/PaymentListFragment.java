/*
 * Shows paged payment history backed by a PaymentListViewModel shared through the activity's
 * ViewModelStore. onCreateView wires swipe-to-refresh and a MultiTypeAdapter (each given a
 * PaymentListListener for this fragment), observes loading, error and paymentList, empties the
 * adapter and requests offset 0. loadPayments marks loading, disposes of any earlier request and
 * subscribes to the data manager's payment list, handing pages to PaymentPageConsumer with the
 * computed page number and failures to ErrorConsumer.
 */
package ru.rentazo.ukclient.ui.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import ru.rentazo.ukclient.databinding.FragmentPaymentListNewBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.request.payment.PaymentListRequest;
import ru.rentazo.ukclient.ui.root.RootActivity;

import unnamed.PaymentPageConsumer;
import unnamed.BaseFragment;
import unnamed.ErrorConsumer;
import unnamed.FragmentChangeObserver;
import unnamed.MultiTypeAdapter;
import unnamed.PaymentListListener;
import unnamed.PaymentListViewModel;
import unnamed.ViewModelFactory2;
import androidx.lifecycle.ViewModelProvider;

public class PaymentListFragment extends BaseFragment {

    public FragmentPaymentListNewBinding binding;
    public PaymentListViewModel viewModel;
    public boolean refreshEnabled = true;
    public MultiTypeAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(PaymentListViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        binding = FragmentPaymentListNewBinding.inflate(inflater, parent, false);
        binding.layoutSwipe.setOnRefreshListener(new PaymentListListener(this));

        adapter = new MultiTypeAdapter(new PaymentListListener(this));
        binding.recyclerPayments.setAdapter(adapter);

        viewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);
        viewModel.error.observe(getViewLifecycleOwner(), errorObserver);

        viewModel.paymentList.observe(getViewLifecycleOwner(), new FragmentChangeObserver(this, 9));

        // The adapter's items are cast to ArrayList and cleared, so rows from an earlier view are
        // dropped before the first page is requested.
        if (adapter!=null) {
            ((ArrayList) adapter.items).clear();
            adapter.notifyDataSetChanged();
        }
        // Every view creation restarts from offset 0, which is page 1.
        loadPayments(0L);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // Adapter and refresh listener are detached before the binding is dropped, so the views
        // stop referencing listeners that hold this fragment; super runs last.
        binding.recyclerPayments.setAdapter(null);
        binding.layoutSwipe.setOnRefreshListener(null);
        binding = null;
        super.onDestroyView();
    }

    public final void loadPayments(long offset) {
        // Worked pages: offset 0 gives 0/10 = 0, ceil 0, plus one is page 1; offset 10 gives page
        // 2; offset 15 gives 1.5, ceil 2, page 3.
        PaymentListRequest request = new PaymentListRequest(offset);
        // page number from the offset, 10 items per page
        Integer page = (int) Math.ceil(request.getOffset().longValue() / 10.0F) + 1;
        // Set synchronously before subscribing; setValue must be called on the main thread.
        viewModel.loading.setValue(Boolean.TRUE);
        // Disposing the earlier subscription stops an older page from arriving after a newer
        // request; the Disposable is kept on the view model, which outlives the view.
        if (viewModel.disposable != null) viewModel.disposable.dispose();
        // observeOn moves delivery to the Android main thread before either consumer runs.
        viewModel.disposable = viewModel.dataManager.getPaymentList(request).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PaymentPageConsumer(viewModel, page, 2), new ErrorConsumer(viewModel, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((RootActivity) requireActivity()).setToolbarTitle("История платежей");
        ((RootActivity) requireActivity()).setBackButtonVisible(true);
    }
}
