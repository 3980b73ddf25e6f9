/*
 * Lists the accounts the presenter found for a new premises and goes back to an earlier screen
 * once one is picked. The fragment shares ApartmentPresenter with other fragments through the
 * activity's ViewModelStore, copies its addressGuid and then clears it on the presenter.
 * onCreateView attaches only the adapter and observers for loading, error and accountsFound.
 * onResume sets the toolbar for the host. onSelected may send an add-by-address request and then
 * pops the navigation back stack of whichever host is active.
 */
package ru.rentazo.ukclient.ui.aparments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.databinding.FragmentVckpApartmentsBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.request.auth.AddAccountByAddressRequest;
import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.ui.authorize.AuthActivity;
import ru.rentazo.ukclient.ui.root.RootActivity;

import unnamed.ApartmentPresenter;
import unnamed.ApartmentsAdapter;
import unnamed.BaseFragment;
import unnamed.ViewModelFactory2;
import unnamed.FragmentChangeObserver;
import unnamed.SelectionListener;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Экран "Новое помещение"
 */
public class VckpApartmentsFragment extends BaseFragment implements SelectionListener {

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    public FragmentVckpApartmentsBinding binding;

    public String addressGuid;
    public ApartmentPresenter apartmentsViewModel;
    public ApartmentsAdapter apartmentsAdapter;

    public List<LSAccount> apartments;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider provider = new ViewModelProvider(requireActivity().getViewModelStore(), new ViewModelFactory2(ThisApp.getApp().sharedDataManager()));
        apartmentsViewModel = (ApartmentPresenter) provider.get(ApartmentPresenter.class);
        // The copy is taken before the presenter's field is cleared, so this fragment keeps the
        // address for its whole lifetime.
        addressGuid = apartmentsViewModel.addressGuid;
        // Taken once, so an apartments list opened later chooses the current account again.
        apartmentsViewModel.addressGuid = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVckpApartmentsBinding.inflate(inflater, container, false);

        // This is the same adapter as the my-apartments list; the flag is true only when onCreate
        // took no address.
        apartmentsAdapter = new ApartmentsAdapter(this, addressGuid == null);
        binding.recyclerApartments.setAdapter(apartmentsAdapter);

        apartmentsViewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);
        apartmentsViewModel.error.observe(getViewLifecycleOwner(), errorObserver);
        // The only content observer here is for accountsFound; there is no swipe-refresh, add
        // button or touch helper to wire.
        apartmentsViewModel.accountsFound.observe(getViewLifecycleOwner(), new FragmentChangeObserver(this, 20));

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding.recyclerApartments.setAdapter(null);
        binding.layoutSwipe.setOnRefreshListener(null);
        binding.buttonAddApartment.setOnClickListener(null);
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // As in MyApartmentsFragment, any host that is not RootActivity is cast to AuthActivity.
        if (requireActivity() instanceof RootActivity) {
            ((RootActivity) requireActivity()).setToolbarTitle("Новое помещение");
            ((RootActivity) requireActivity()).clearToolbarScrollFlags();
            ((RootActivity) requireActivity()).setBackButtonVisible(true);
        }
        else {
            ((AuthActivity) requireActivity()).setToolbarTitle("Новое помещение");
            // сброс параметров ToolBar
            AuthActivity activity = (AuthActivity) requireActivity();
            // The toolbar's layout params must be AppBarLayout's. Zero scroll flags keep the
            // toolbar fixed.
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) activity.toolbar.getLayoutParams();
            params.setScrollFlags(0);
            activity.toolbar.setLayoutParams(params);
            ((AuthActivity) requireActivity()).setBackButtonVisible(false);
        }
    }

    @Override
    public final void onSelected(Object item) {
        LSAccount account = (LSAccount) item;
        // There is no return after addAccount. The request is sent and the back stack is popped at
        // once, without waiting for the request's result.
        if (addressGuid != null) {
            AddAccountByAddressRequest request = new AddAccountByAddressRequest();
            request.setNumber(account.getNumber());
            request.setBuilding(account.getBuilding());
            request.setFlat(account.getFlat());

            if (account.getCompany_guid() != null) {
                request.setCompanyGuid(account.getCompany_guid());
            }
            apartmentsViewModel.addAccount(request);
        }
        // popBackStack with inclusive true also removes the named destination (cabinetTabFragment
        // or organizationsList), so the user lands on the screen below it.
        if (requireActivity() instanceof RootActivity) {
            // возврат в ЛК
            ((NavHostFragment) requireActivity().getSupportFragmentManager()
                    .findFragmentById(R.id.root_nav_host_fragment))
                    .getNavController()
                    .popBackStack(R.id.cabinetTabFragment, true);
        }
        else {
            // возврат к списку организаций
            ((NavHostFragment) requireActivity().getSupportFragmentManager()
                    .findFragmentById(R.id.navHostFragment))
                    .getNavController()
                    .popBackStack(R.id.organizationsList, true);
        }
    }
}
