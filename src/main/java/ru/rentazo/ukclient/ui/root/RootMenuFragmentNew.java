package ru.rentazo.ukclient.ui.root;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import ru.rentazo.ukclient.databinding.FragmentRootMenuNewBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.request.auth.LSAccount;

import unnamed.ApartmentPresenter;
import unnamed.BackPressCallback;
import androidx.lifecycle.ViewModelProvider;
import unnamed.BaseFragment;
import unnamed.ClientTypeListAdapter;
import unnamed.ItemSelectionCallback;
import androidx.lifecycle.MutableLiveData;
import unnamed.NotificationPresenter;
import unnamed.NotificationsViewModel;
import unnamed.RequestManagerTreeNode;
import unnamed.Resource;
import unnamed.ResponseConsumer;
import unnamed.RootMenuObserver;
import unnamed.RssPresenter;
import unnamed.StartupTask;
import unnamed.UnreadAccountFilter;
import unnamed.UnreadCountMapper;
import unnamed.UnreadCountSum;
import unnamed.ViewClickListener;
import unnamed.ViewModelFactory1;
import unnamed.ViewModelFactory2;

public class RootMenuFragmentNew extends BaseFragment implements ItemSelectionCallback {
	public String address;

	public FragmentRootMenuNewBinding binding;

	public NotificationPresenter accountViewModel;
	public NotificationsViewModel notificationsViewModel;
	public RssPresenter newsViewModel;

	public ClientTypeListAdapter repository;

	public boolean startupDone = false;

	public LSAccount getCurrentAccount3() {
		return ThisApp.getApp().sharedDataManager().getCurrentAccount();
	}


	public LSAccount account;
	public ArrayList otherAccounts;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		accountViewModel = new ViewModelProvider(requireActivity().getViewModelStore(), new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(NotificationPresenter.class);
		notificationsViewModel = new ViewModelProvider(requireActivity().getViewModelStore(), new ViewModelFactory1(ThisApp.getApp().sharedDataManager())).get(NotificationsViewModel.class);
		newsViewModel = new ViewModelProvider(requireActivity().getViewModelStore(), new ViewModelFactory1(ThisApp.getApp().sharedDataManager())).get(RssPresenter.class);

		BackPressCallback callback = new BackPressCallback(this, 3);
		requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);

		accountViewModel.refresh();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentRootMenuNewBinding.inflate(inflater, container, false);
		binding.layoutSwipe.setOnRefreshListener(new RequestManagerTreeNode(this, 5));
		binding.textAddress.setText(address);
		binding.cardViewAddress.setOnClickListener(new ViewClickListener(this, 15));
		notificationsViewModel.notifications.observe(getViewLifecycleOwner(), new RootMenuObserver(this, 2));

		accountViewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);
		accountViewModel.error.observe(getViewLifecycleOwner(), errorObserver);
		// Создаётся лениво при первом обращении
		if (accountViewModel.relevance == null) {
			accountViewModel.relevance = new MutableLiveData();
		}
		accountViewModel.relevance.observe(getViewLifecycleOwner(), new RootMenuObserver(this, 3));
		accountViewModel.unreadMessages.observe(getViewLifecycleOwner(), new RootMenuObserver(this, 4));
		accountViewModel.badgeCounts.observe(getViewLifecycleOwner(), new RootMenuObserver(this, 5));

		newsViewModel.loading.observe(getViewLifecycleOwner(), new RootMenuObserver(this, 0));
		newsViewModel.error.observe(getViewLifecycleOwner(), new RootMenuObserver(this, 1));

		return binding.getRoot();
	}

	public static void updateOtherAccountsBadge(RootMenuFragmentNew fragment, Resource r) {
		if (r == null) return;
		ArrayList messageCount = (ArrayList) r.data;
		if (messageCount == null) {
			fragment.binding.textUnreadCountInOtherAccounts.setVisibility(View.GONE);
			fragment.binding.imageUnreadCountInOtherAccountsBackground.setVisibility(View.GONE);
			return;
		}

		Integer totalUnreadCount =
				(Integer) messageCount
						.stream()
						.filter(new UnreadAccountFilter(fragment, 1))
						.map(new UnreadCountMapper())
						.reduce(0, new UnreadCountSum());

		String unreadCounterText = String.valueOf(totalUnreadCount);

		if (totalUnreadCount == 0) {
			fragment.binding.textUnreadCountInOtherAccounts.setVisibility(View.GONE);
			fragment.binding.imageUnreadCountInOtherAccountsBackground.setVisibility(View.GONE);
		} else {
			fragment.binding.textUnreadCountInOtherAccounts.setText(unreadCounterText);
			fragment.binding.textUnreadCountInOtherAccounts.setVisibility(View.VISIBLE);
			fragment.binding.imageUnreadCountInOtherAccountsBackground.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onDestroyView() {
		binding.layoutSwipe.setOnRefreshListener(null);
		binding.cardViewAddress.setOnClickListener(null);
		binding.recyclerMainMenu.setAdapter(null);
		binding = null;

		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();

		((RootActivity)requireActivity()).showLogoToolbar();
		((RootActivity)requireActivity()).clearToolbarScrollFlags();
		((RootActivity)requireActivity()).setBackButtonVisible(false);

		requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		((RootActivity)requireActivity()).checkMenuItem(0);
		((RootActivity)requireActivity()).setBottomNavVisible(true);

		((RootActivity)requireActivity()).hideProgress();

		updateScreen();
		if (!startupDone) {
			RootActivity activity = (RootActivity) requireActivity();
			if (activity.getCurrentAccount2() != null && activity.getCurrentAccount2().getGuid() != null) {
				ApartmentPresenter presenter = activity.apartmentPresenter;
				String guid = activity.getCurrentAccount2().getGuid();
				presenter.disposable = presenter.repository.getAccountRelevance(guid).observeOn(AndroidSchedulers.mainThread())
						.subscribe(new ResponseConsumer(presenter, 0), new ResponseConsumer(presenter, 8));
			}
			startupDone = true;

			new Handler().postDelayed(
					new StartupTask(this, 16),
					1000
			);
		}
	}
}
