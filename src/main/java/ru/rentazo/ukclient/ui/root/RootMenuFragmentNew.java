package ru.rentazo.ukclient.ui.root;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import androidx.navigation.fragment.NavHostFragment;

import java.util.Map;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.databinding.FragmentRootMenuNewBinding;
import ru.rentazo.ukclient.model.api.FaqApi;
import ru.rentazo.ukclient.model.api.user.NavigationPrefsApi;
import ru.rentazo.ukclient.model.request.auth.GetSubServicesRequest;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.request.auth.LSAccount;

import unnamed.ApartmentPresenter;
import unnamed.BackPressCallback;
import androidx.lifecycle.ViewModelProvider;
import unnamed.BaseFragment;
import unnamed.ClientTypeListAdapter;
import unnamed.FilesViewModel;
import unnamed.ListItemModel;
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
import unnamed.UserType;
import unnamed.ViewClickListener;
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

	/** The account's menu settings; until they come, the appeals tiles are shown as available. */
	public NavigationPrefsApi navigationPrefs;
	/** This account's unread count per server entity (appeal, paidAppeal, shutdown). */
	public Map unreadCounts;
	public int unreadNews;
	public ArrayList<ListItemModel> menuItems;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		accountViewModel = new ViewModelProvider(requireActivity().getViewModelStore(), new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(NotificationPresenter.class);
		notificationsViewModel = new ViewModelProvider(requireActivity().getViewModelStore(), new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(NotificationsViewModel.class);
		newsViewModel = new ViewModelProvider(requireActivity().getViewModelStore(), new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(RssPresenter.class);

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
			if (activity.getCurrentAccount() != null && activity.getCurrentAccount().getGuid() != null) {
				ApartmentPresenter presenter = activity.mainViewModel;
				String guid = activity.getCurrentAccount().getGuid();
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

	/**
	 * Shows the current address and builds the menu of the account's sections with their badges.
	 * The appeals tiles are dimmed when the account's settings switch appeals off (menuAppeals).
	 */
	public void updateScreen() {
		if (binding == null) return;
		account = getCurrentAccount3();
		if (account != null) {
			address = account.getBuilding() != null && account.getFlat() != null
					? account.getBuilding() + " кв. " + account.getFlat()
					: account.getBuilding();
			binding.textAddress.setText(address);
		}
		boolean appealsOn = navigationPrefs == null || navigationPrefs.getMenuAppeals();
		ArrayList<ListItemModel> items = new ArrayList<>();
		// The per-section badges sit at positions 1 to 3, where the adapter shows them.
		items.add(new ListItemModel(getString(R.string.menu_personal_account), R.drawable.placeholder_icon, R.id.lsFragment, null));
		items.add(new ListItemModel(getString(R.string.menu_appeals), R.drawable.placeholder_icon, R.id.appealListsPagerFragment, "appeal"));
		items.add(new ListItemModel(getString(R.string.menu_paid_appeals), R.drawable.placeholder_icon, R.id.appealListsPagerFragment, "paidAppeal"));
		items.add(new ListItemModel(getString(R.string.menu_shutdowns), R.drawable.placeholder_icon, R.id.shutdownListsPagerFragment, "shutdown"));
		items.add(new ListItemModel(getString(R.string.menu_meters), R.drawable.placeholder_icon, R.id.personalMeterListFragment, null));
		items.add(new ListItemModel(getString(R.string.menu_payments), R.drawable.placeholder_icon, R.id.paymentListFragment, null));
		items.add(new ListItemModel(getString(R.string.menu_invoices), R.drawable.placeholder_icon, R.id.servicesInvoiceListFragment, null));
		items.add(new ListItemModel(getString(R.string.menu_building), R.drawable.placeholder_icon, R.id.buildingFragment, null));
		items.add(new ListItemModel(getString(R.string.menu_documents), R.drawable.placeholder_icon, R.id.filesForDownloadListFragment, null));
		items.add(new ListItemModel(getString(R.string.menu_news), R.drawable.placeholder_icon, R.id.rssFragment, null));
		items.add(new ListItemModel(getString(R.string.menu_faq), R.drawable.placeholder_icon, R.id.rootFaqListFragment, null));
		items.get(1).enabled = appealsOn;
		items.get(2).enabled = appealsOn;
		for (int i = 0; i < items.size(); i++) {
			ListItemModel item = items.get(i);
			if (item.unreadEntity != null && unreadCounts != null && unreadCounts.get(item.unreadEntity) != null) {
				item.setUnreadCount(i, (Integer) unreadCounts.get(item.unreadEntity));
			}
		}
		items.get(9).setUnreadCount(9, unreadNews);
		// Past positions 1 to 3 the adapter shows a count only on a bitmap tile: the news tile is one, its icon drawn.
		items.get(9).useBitmap = true;
		android.graphics.drawable.Drawable newsIcon = getResources().getDrawable(items.get(9).iconRes);
		items.get(9).bitmap = android.graphics.Bitmap.createBitmap(newsIcon.getIntrinsicWidth(), newsIcon.getIntrinsicHeight(), android.graphics.Bitmap.Config.ARGB_8888);
		newsIcon.setBounds(0, 0, newsIcon.getIntrinsicWidth(), newsIcon.getIntrinsicHeight());
		newsIcon.draw(new android.graphics.Canvas(items.get(9).bitmap));
		menuItems = items;
		if (binding.recyclerMainMenu.getLayoutManager() == null) {
			binding.recyclerMainMenu.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(getContext(), 2));
		}
		repository = new ClientTypeListAdapter(items, this);
		binding.recyclerMainMenu.setAdapter(repository);
	}

	/** Opens the section of the tapped tile; a dimmed tile does nothing. */
	@Override
	public void onItemSelected(int position) {
		if (menuItems == null || position >= menuItems.size()) return;
		ListItemModel item = menuItems.get(position);
		if (!item.enabled) return;
		Bundle args = null;
		if (item.destination == R.id.appealListsPagerFragment) {
			args = new Bundle();
			args.putBoolean("isPaid", "paidAppeal".equals(item.unreadEntity));
		} else if (item.destination == R.id.rootFaqListFragment) {
			args = new Bundle();
			args.putSerializable("faq", new FaqApi(0L));
		} else if (item.destination == R.id.filesForDownloadListFragment) {
			FilesViewModel files = new ViewModelProvider(requireActivity().getViewModelStore(), new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(FilesViewModel.class);
			files.listType = UserType.GROUP_API_ACCOUNT;
		} else if (item.destination == R.id.rssFragment) {
			// The news screen shows what the news service gives, as from the bottom bar.
			RootActivity activity = (RootActivity) requireActivity();
			GetSubServicesRequest request = new GetSubServicesRequest();
			request.setAccountToken(activity.getCurrentAccount().getToken());
			request.setServiceGuid(NotificationsViewModel.NEWS_SERVICE_GUID);
			activity.accountViewModel.getSubServices(request);
		}
		NavHostFragment.findNavController(this).navigate(item.destination, args);
	}
}
