/*
 * Builds the account screen: the person's full name, menu rows and a push-notification switch
 * wired to listeners, and three AccountViewModel LiveData streams followed through the observer
 * fields. RootActivity's hasReleasedAccount decides whether data is refreshed from the server. It
 * also decides whether the login, notification and document rows are shown. The binding exists
 * only between onCreateView and onDestroyView, which is why the observers and loadData check it
 * for null.
 */
package ru.rentazo.ukclient.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.databinding.FragmentAccountBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.user.PersonApi;
import ru.rentazo.ukclient.ui.root.RootActivity;

import unnamed.AccountViewModel;
import unnamed.ActivityViewModel;
import unnamed.BaseFragment;
import unnamed.CallbackDispatcher;
import unnamed.CheckedChangeListener;
import unnamed.ClickListener;
import unnamed.FragmentChangeObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import unnamed.Resource;
import unnamed.StringFormatter;
import unnamed.ViewModelFactory2;

public class AccountFragment extends BaseFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    public FragmentAccountBinding binding;
    public ActivityViewModel activityViewModel;
    public AccountViewModel accountViewModel;
    public final FragmentChangeObserver stateObserver = new FragmentChangeObserver(this, 0);

    /** Follows the loading flag; the refresh spinner stops when loading ends. */
    public final Observer<Boolean> accountObserver = loading -> {
        // The inherited loading handler runs first. A null flag counts as not loading, so the
        // spinner also stops in that case.
        loadingObserver.onChanged(loading);
        if (!Boolean.TRUE.equals(loading) && binding != null) {
            binding.layoutSwipe.setRefreshing(false);
        }
    };

    /** The push switch follows what the server stored; a failure is shown and the switch put back. */
    public final Observer<Resource<Object>> personObserver = resource -> {
        // A null resource yields a null result, and then neither branch runs.
        Object result = resource == null ? null : resource.takeData();
        if (result instanceof PersonApi) {
            // The switch is moved only when it disagrees with the flag the server returned.
            if (binding != null && binding.switchNotifications.isChecked() != ((PersonApi) result).getNotifyPush()) {
                binding.switchNotifications.setChecked(((PersonApi) result).getNotifyPush());
            }
        } else if (result != null) {
            // Any result other than a PersonApi is treated as an error and shown by its text.
            showError(result.toString());
            // The switch is reset to the owner's flag from the last state value; if no state data
            // exists yet, it keeps the user's toggle.
            if (binding != null && accountViewModel.stateLiveData.getValue() != null
                    && accountViewModel.stateLiveData.getValue().data != null) {
                binding.switchNotifications.setChecked(accountViewModel.stateLiveData.getValue().data.getOwner().getNotifyPush());
            }
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keyed to the fragment's own store, so this model survives view recreation but not
        // removal of the fragment.
        accountViewModel = (AccountViewModel) new ViewModelProvider(getViewModelStore(),
                new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(AccountViewModel.class);

        // Keyed to the activity's store, so this model is shared with other fragments of the same
        // activity.
        activityViewModel = (ActivityViewModel) new ViewModelProvider(requireActivity().getViewModelStore(),
                new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(ActivityViewModel.class);
        // This refresh starts before the view exists; the observers attached in onCreateView
        // receive the latest value when they subscribe.
        if (((RootActivity) requireActivity()).hasReleasedAccount()) {
            accountViewModel.refresh();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentAccountBinding.inflate(inflater, container, false);

        // Each listener object receives this fragment and a distinct index per view.
        binding.layoutSwipe.setOnRefreshListener(new CallbackDispatcher(this, 0));
        binding.textPaymentInformation.setOnClickListener(new ClickListener(this, 0));
        binding.textAbout.setOnClickListener(new ClickListener(this, 1));
        binding.textSignOut.setOnClickListener(new ClickListener(this, 2));
        binding.textPersonInfo.setOnClickListener(new ClickListener(this, 3));
        binding.textDocuments.setOnClickListener(new ClickListener(this, 4));
        binding.switchNotifications.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        binding.textChangeApartments.setOnClickListener(new ClickListener(this, 5));

        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so a recreated view does not register duplicates.
        accountViewModel.accountLiveData.observe(getViewLifecycleOwner(), accountObserver);
        accountViewModel.personLiveData.observe(getViewLifecycleOwner(), personObserver);
        accountViewModel.stateLiveData.observe(getViewLifecycleOwner(), stateObserver);

        // Without a released account, the apartment is shown as the building, then " кв. ", then
        // the flat. The login row, the notification switch and the documents row are hidden along
        // with their dividers.
        if (!((RootActivity) requireActivity()).hasReleasedAccount()) {
            if (ThisApp.getApp().sharedDataManager().getCurrentAccount() != null) {
                String apartmentAddress = ThisApp.getApp().sharedDataManager().getCurrentAccount().getBuilding() + " кв. "
                        + ThisApp.getApp().sharedDataManager().getCurrentAccount().getFlat();
                binding.textApartmentAddress.setText(apartmentAddress);
            }
            binding.textTitleUserLogin.setVisibility(View.GONE);
            binding.textUserLogin.setVisibility(View.GONE);
            binding.viewDividerLine3.setVisibility(View.GONE);
            binding.switchNotifications.setVisibility(View.GONE);
            binding.viewDividerLine4.setVisibility(View.GONE);
            binding.textDocuments.setVisibility(View.GONE);
        }

        // The name is skipped entirely when the forename is null. Otherwise the middle name and
        // then the surname are appended through StringFormatter when present.
        if (ThisApp.getApp().sharedDataManager().getCurrentPerson() != null &&
                ThisApp.getApp().sharedDataManager().getCurrentPerson().getForename() != null)
        {
            String fio = ThisApp.getApp().sharedDataManager().getCurrentPerson().getForename();

            if (ThisApp.getApp().sharedDataManager().getCurrentPerson().getMiddlename() != null) {
                fio = StringFormatter.builder(fio, " ")
                        .append(ThisApp.getApp().sharedDataManager().getCurrentPerson().getMiddlename())
                        .toString();
            }
            if (ThisApp.getApp().sharedDataManager().getCurrentPerson().getSurname() != null) {
                fio = StringFormatter.builder(fio, " ")
                        .append(ThisApp.getApp().sharedDataManager().getCurrentPerson().getSurname())
                        .toString();
            }
            binding.textFio.setText(fio);
        }

        return binding.getRoot();
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Listeners are detached before the binding is dropped, so the old views no longer
        // reference this fragment.
        binding.layoutSwipe.setOnRefreshListener(null);
        binding.textAbout.setOnClickListener(null);
        binding.textSignOut.setOnClickListener(null);
        binding.textDocuments.setOnClickListener(null);
        binding.switchNotifications.setOnCheckedChangeListener(null);
        binding.textChangeApartments.setOnClickListener(null);
        binding.textPaymentInformation.setOnClickListener(null);

        binding = null;
    }

    @Override
    public final void onResume() {
        // Each resume resets the host's toolbar title, back button, selected menu item and bottom
        // navigation; AboutFragment, for one, changes the back button.
        super.onResume();

        ((RootActivity) requireActivity()).setToolbarTitle(getString(R.string.app_title));
        ((RootActivity) requireActivity()).setBackButtonVisible(false);
        ((RootActivity) requireActivity()).checkMenuItem(2);
        ((RootActivity) requireActivity()).setBottomNavVisible(true);

        loadData();
    }

    /** Reloads the account of an apartment with a release; others have nothing on the server here. */
    public final void loadData() {
        // Without a released account no load starts, so the spinner is stopped here; nothing else
        // would end it.
        if (((RootActivity) requireActivity()).hasReleasedAccount()) {
            accountViewModel.refresh();
        } else if (binding != null) {
            binding.layoutSwipe.setRefreshing(false);
        }
    }
}
