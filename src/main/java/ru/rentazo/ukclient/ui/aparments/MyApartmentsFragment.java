/*
 * Shows the user's personal accounts (LSAccount) as a list and acts on the one picked, under
 * either RootActivity or AuthActivity. onCreate takes ApartmentPresenter from the activity's
 * ViewModelStore, so other fragments of the same activity share it, and copies its addressGuid.
 * onCreateView wires the adapter, swipe-refresh, add button and swipe-to-delete helper, and
 * observes the presenter's LiveData; onDestroyView undoes that wiring. onResume sets the toolbar
 * for the host. onSelected uses addressGuid and the host to choose one of three outcomes: an
 * add-by-address request, handing the account to RootActivity, or storing it as current and moving
 * on to RootActivity.
 */
package ru.rentazo.ukclient.ui.aparments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.rentazo.ukclient.databinding.FragmentMyApartmentsBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.request.auth.AddAccountByAddressRequest;
import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.ui.authorize.AuthActivity;
import ru.rentazo.ukclient.ui.root.RootActivity;

import unnamed.ApartmentListObserver;
import unnamed.ApartmentPresenter;
import unnamed.ApartmentsAdapter;
import unnamed.BaseFragment;
import unnamed.CallbackDispatcher;
import unnamed.ViewModelFactory2;
import unnamed.DeleteTouchCallback;
import unnamed.SelectionListener;
import unnamed.SwipeTouchHelper;
import unnamed.ViewClickListener;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Экран "Мои помещения"
 */
public class MyApartmentsFragment extends BaseFragment implements SelectionListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only usable between those two
     * calls.
     */
    public FragmentMyApartmentsBinding binding;

    public String addressGuid;

    public ApartmentPresenter apartmentsViewModel;

    /** The root screen's view model (RootActivity's), refreshed with the list there. */
    public ApartmentPresenter sharedViewModel;

    public ApartmentsAdapter apartmentsAdapter;

    public SwipeTouchHelper touchHelper;

    public List<LSAccount> apartments;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the provider uses the activity's store, every fragment of this activity that
        // asks for ApartmentPresenter gets the same instance, with its addressGuid and loaded
        // lists.
        ViewModelProvider provider = new ViewModelProvider(requireActivity().getViewModelStore(), new ViewModelFactory2(ThisApp.getApp().sharedDataManager()));
        apartmentsViewModel = (ApartmentPresenter) provider.get(ApartmentPresenter.class);
        // Copied once per creation; unlike VckpApartmentsFragment, this fragment leaves the
        // presenter's addressGuid in place.
        addressGuid = apartmentsViewModel.addressGuid;
        if (requireActivity() instanceof RootActivity) {
            sharedViewModel = ((RootActivity) requireActivity()).mainViewModel;
        }

        // Under RootActivity the list loads once per fragment creation; under AuthActivity it
        // loads from onResume instead.
        if (requireActivity() instanceof RootActivity) {
            // проверка обновления списка лицевых счетов
            apartmentsViewModel.loadApartments();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyApartmentsBinding.inflate(inflater, container, false);

        // The flag is true only when onCreate found no address on the presenter.
        apartmentsAdapter = new ApartmentsAdapter(this, addressGuid == null);
        binding.recyclerApartments.setAdapter(apartmentsAdapter);

        DeleteTouchCallback touchCallback = new DeleteTouchCallback(this);

        binding.layoutSwipe.setOnRefreshListener(new CallbackDispatcher(this, 11));

        binding.buttonAddApartment.setOnClickListener(new ViewClickListener(this, 8));

        // Kept in a field so onDestroyView can detach it from the RecyclerView.
        touchHelper = new SwipeTouchHelper(touchCallback);
        touchHelper.attachTo(binding.recyclerApartments);
        // The observers are bound to the view lifecycle owner, so they are dropped with the view
        // and the next onCreateView can add them again without duplicates.
        apartmentsViewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);
        apartmentsViewModel.error.observe(getViewLifecycleOwner(), errorObserver);
        apartmentsViewModel.accountsSynced.observe(getViewLifecycleOwner(), new ApartmentListObserver(this, 0));
        apartmentsViewModel.addedAccount.observe(getViewLifecycleOwner(), new ApartmentListObserver(this, 1));
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The adapter, listeners and touch helper are released before the binding is dropped,
        // because each of them holds this fragment.
        binding.recyclerApartments.setAdapter(null);
        binding.layoutSwipe.setOnRefreshListener(null);
        binding.buttonAddApartment.setOnClickListener(null);
        touchHelper.attachTo(null);
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only RootActivity is checked; any other host is cast to AuthActivity, and that cast
        // throws ClassCastException for a different activity.
        if (requireActivity() instanceof RootActivity) {
            ((RootActivity) requireActivity()).setToolbarTitle("Мои помещения");
            ((RootActivity) requireActivity()).clearToolbarScrollFlags();
            ((RootActivity) requireActivity()).setBackButtonVisible(true);
        }
        else {
            ((AuthActivity) requireActivity()).setToolbarTitle("Выбор помещения");
            // сброс флагов прокрутки ToolBar
            AuthActivity activity = (AuthActivity) requireActivity();
            // The toolbar's layout params must be AppBarLayout's or this cast fails. Zero scroll
            // flags keep the toolbar fixed.
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) activity.toolbar.getLayoutParams();
            params.setScrollFlags(0);
            activity.toolbar.setLayoutParams(params);
            ((AuthActivity) requireActivity()).setBackButtonVisible(false);

            // Under AuthActivity the list reloads every time the screen comes back to the
            // foreground.
            refreshState();
        }
    }

    /**
     * At sign-in the list is loaded on every resume.
     */
    public final void refreshState() {
        apartmentsViewModel.loadApartments();
    }

    @Override
    public final void onSelected(Object item) {
        // The adapter must pass LSAccount items, or this cast throws.
        LSAccount account = (LSAccount) item;
        // When an address is set, the pick becomes an add-by-address request built from number,
        // building and flat. The company guid is copied only when present, and the method returns
        // without touching the current account.
        if (addressGuid != null) {
            AddAccountByAddressRequest request = new AddAccountByAddressRequest();
            request.setNumber(account.getNumber());
            request.setBuilding(account.getBuilding());
            request.setFlat(account.getFlat());

            if (account.getCompany_guid() != null) {
                request.setCompanyGuid(account.getCompany_guid());
            }
            apartmentsViewModel.addAccount(request);
            return;
        }
        // Under RootActivity, that activity takes the account and this method ends.
        if (requireActivity() instanceof RootActivity) {
            ((RootActivity) requireActivity()).saveAccount(account);
            return;
        }
        // Sign-in path: with no current account the pick is inserted, otherwise it replaces the
        // stored one.
        if (ThisApp.getApp().sharedDataManager().getCurrentAccount() == null) {
            ThisApp.getApp().sharedDataManager().insertCurrentAccount(account);
        }
        else {
            ThisApp.getApp().sharedDataManager().updateCurrentAccount(account);
        }
        AuthActivity activity = (AuthActivity) requireActivity();
        // RootActivity starts and AuthActivity finishes, so Back does not lead to the sign-in
        // screens again.
        activity.startActivity(new Intent(activity, RootActivity.class));
        activity.finish();
    }
}
