/*
 * Shows the current account's data and a fixed menu of account actions, with pull-to-refresh. The
 * view model is taken from this fragment's own store, so it lasts as long as the fragment and not
 * only its view. Loading starts in onCreate, so recreating the view does not refetch. onStart
 * loads again when reloadPending is set. Results reach the view through observers on the view
 * model's loading, message, content and error data, all bound to the view lifecycle.
 */
package ru.rentazo.ukclient.ui.ls;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.databinding.FragmentLsBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.appeal.SubMenuItem;
import ru.rentazo.ukclient.ui.root.RootActivity;

import unnamed.AccountCallback;
import androidx.lifecycle.ViewModelProvider;
import unnamed.BaseFragment;
import unnamed.CallbackDispatcher;
import unnamed.LsChangeObserver;
import unnamed.LsViewModel;
import unnamed.PaidServiceAdapter;
import unnamed.ViewModelFactory2;

/**
 * This class is for displaying the account and its sub menu
 */
public class LsFragment extends BaseFragment{

    /**
     * Read and cleared in onStart, which then calls loadAccount once. While it stays false,
     * onStart does nothing, so repeated starts do not repeat the requests.
     */
    public boolean reloadPending = false;

    /**
     * Binding of current fragment
     */
    public FragmentLsBinding binding;

    /**
     * ViewModel instance
     */
    public LsViewModel viewModel;

    /**
     * Starts two independent requests, each with its own success and error callback, and delivers
     * both results on the main thread. Afterwards viewModel.disposable holds both
     * subscriptions together.
     */
    public final void loadAccount() {
        // Request the account
        viewModel.loading.setValue(Boolean.TRUE);
        // The integer passed to AccountCallback picks which behaviour the shared callback class
        // runs. 2 and 3 belong to the account request, and 0 and 1 to the attributes request. This
        // first subscription is not stored alone; it is kept only through the composite built
        // below.
        Disposable accountDisposable = viewModel.dataManager.getAccount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccountCallback(viewModel, 2), new AccountCallback(viewModel, 3));

        // Request the additional attributes of the account
        viewModel.loading.setValue(Boolean.TRUE);
        // Each request sets loading to true before it subscribes.
        viewModel.disposable = new CompositeDisposable(accountDisposable, viewModel.dataManager.getAccountAdditionalAttributes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccountCallback(viewModel, 0), new AccountCallback(viewModel, 1)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment's own ViewModelStore is used here, not the activity's, so this LsViewModel
        // is not shared with sibling fragments.
        viewModel = (LsViewModel) new ViewModelProvider(getViewModelStore(),
                new ViewModelFactory2(ThisApp.getApp().sharedDataManager()))
                .get(LsViewModel.class);

        // Start account and info loading
        loadAccount();
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLsBinding.inflate(inflater, container, false);

        // The dispatcher's integer 10 picks the refresh action it runs on a swipe.
        binding.layoutSwipe.setOnRefreshListener(new CallbackDispatcher(this, 10));

        // Setup sub services menu
        ArrayList<SubMenuItem> subMenu = new ArrayList<>();
        // The three menu entries are built locally on every view creation. Their action strings
        // are what the adapter receives to tell the entries apart.
        SubMenuItem menuItem = new SubMenuItem();
        menuItem.setItemImageStringForIcon(null);
        menuItem.setItemTitle("Оплатить квитанцию");
        menuItem.setAction("PAYMENT");
        subMenu.add(menuItem);
        SubMenuItem menuItem1 = new SubMenuItem();
        menuItem1.setItemImageStringForIcon(null);
        menuItem1.setItemTitle("Мои квитанции");
        menuItem1.setAction("ACCRUALS_HISTORY");
        subMenu.add(menuItem1);
        SubMenuItem menuItem2 = new SubMenuItem();
        menuItem2.setItemImageStringForIcon(null);
        // Only this entry gets a drawable resource; the other two have no icon set besides the
        // null string icon.
        menuItem2.setItemImageResource(R.drawable.share);
        menuItem2.setItemTitle("Приборы учета");
        menuItem2.setAction("PERSONAL_METER");
        subMenu.add(menuItem2);

        PaidServiceAdapter adapter = new PaidServiceAdapter(subMenu, this);
        // A GridLayoutManager with a span count of 1 lays the entries out as a single column.
        binding.recyclerSubMenu.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        binding.recyclerSubMenu.setAdapter(adapter);

        // Add listeners
        viewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);
        viewModel.message.observe(getViewLifecycleOwner(), errorObserver);

        // The integer picks the handler: 0 for content data, 1 for error data.
        viewModel.contentData.observe(getViewLifecycleOwner(), new LsChangeObserver(this, 0));
        viewModel.errorData.observe(getViewLifecycleOwner(), new LsChangeObserver(this, 1));

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clear all links
        binding.recyclerSubMenu.setAdapter(null);
        binding.layoutSwipe.setOnRefreshListener(null);
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((RootActivity)requireActivity()).setToolbarTitle(getString(R.string.current));
        ((RootActivity)requireActivity()).setBackButtonVisible(true);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (reloadPending) {
            reloadPending = false;
            loadAccount();
        }
    }
}
