package ru.rentazo.ukclient.ui.appeal.lodger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.databinding.FragmentMenuForUnconfirmedLodgerBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.ui.appeal.lists.AppealListsPagerFragment;
import ru.rentazo.ukclient.ui.root.RootActivity;

import unnamed.BackPressCallback;
import unnamed.BaseFragment;
import unnamed.ViewClickListener;

/**
 * Главный экран жильца, чьё помещение ещё не подтверждено (у помещения нет релиза): the
 * apartment's card and, below it, the person's appeals ("Мои заявки").
 */
public class ForUnconfirmedLodgerMainFragment extends BaseFragment {

    public FragmentMenuForUnconfirmedLodgerBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMenuForUnconfirmedLodgerBinding.inflate(inflater, container, false);
        binding.cardViewRoom.setOnClickListener(new ViewClickListener(this, 6));

        LSAccount account = ThisApp.getApp().sharedDataManager().getCurrentAccount();
        if (account != null) {
            String address = account.getBuilding() != null ? account.getBuilding() : "";
            if (account.getFlat() != null && !account.getFlat().isEmpty()) {
                address = address + ", кв. " + account.getFlat();
            }
            binding.textApartmentAddress.setText(address);
        }
        // Unread counts of other apartments are not known to an unconfirmed lodger.
        binding.imageUnreadCountInOtherAccountsBackground.setVisibility(View.GONE);
        binding.textUnreadCountInOtherAccounts.setVisibility(View.GONE);

        // The appeal lists sit in the nested slot; they are added once and kept across views.
        if (getChildFragmentManager().findFragmentById(R.id.layoutForNestedFragment) == null) {
            AppealListsPagerFragment lists = new AppealListsPagerFragment();
            lists.setArguments(regularAppeals());
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.layoutForNestedFragment, lists)
                    .commit();
        }

        // Back asks whether to leave the app.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressCallback(this, 1));
        return binding.getRoot();
    }

    /** The appeal lists' arguments for the regular appeals (their isPaid defaults to the paid ones). */
    public static Bundle regularAppeals() {
        Bundle args = new Bundle();
        args.putBoolean("isPaid", false);
        return args;
    }

    @Override
    public void onResume() {
        super.onResume();
        RootActivity activity = (RootActivity) requireActivity();
        activity.setToolbarTitle("Мои заявки");
        activity.setBackButtonVisible(false);
        activity.setBottomNavVisible(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.cardViewRoom.setOnClickListener(null);
        binding = null;
    }
}
