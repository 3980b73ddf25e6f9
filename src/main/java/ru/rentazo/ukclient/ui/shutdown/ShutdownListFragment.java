/*
 * Lists shutdowns of one ShutdownStatus, read from the ARG_MODE argument and defaulting to active.
 * onCreate asks the activity-scoped ShutdownViewModel to load the list for that mode. onCreateView
 * subscribes only to the LiveData matching the mode, so an active and an archive instance can
 * share one view model without showing each other's data. Rows are shown through a
 * MultiTypeAdapter whose item callback holds this fragment. The empty layout stands in when the
 * RecyclerView has nothing to show.
 */
package ru.rentazo.ukclient.ui.shutdown;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import ru.rentazo.ukclient.databinding.FragmentShutdownListBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.request.shutdown.ShutdownListRequest;
import ru.rentazo.ukclient.ui.root.RootActivity;

import androidx.lifecycle.ViewModelProvider;
import unnamed.BaseFragment;
import unnamed.CallbackDispatcher;
import unnamed.FragmentChangeObserver;
import unnamed.MultiTypeAdapter;
import unnamed.FragmentHolder;
import unnamed.ShutdownStatus;
import unnamed.ShutdownViewModel;
import unnamed.ViewModelFactory2;

// Ниже -- фрагмент, содержащий список полученных с сервера отключений.
// Конкретное содержимое списка зависит от параметра mode (активные, прошедшие).
public class ShutdownListFragment extends BaseFragment {
	public ShutdownViewModel viewModel;
	public FragmentShutdownListBinding binding;
	public MultiTypeAdapter adapter;

	/**
	 * Only active and archive get a list observer in onCreateView, although the request in
	 * onCreate is sent with whatever mode holds.
	 */
	public ShutdownStatus mode = ShutdownStatus.active;

	public boolean initialLoad = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without arguments or without the key, mode keeps its active default.
		if (getArguments() != null && getArguments().containsKey("ARG_MODE")) {
			this.mode = (ShutdownStatus) getArguments().getSerializable("ARG_MODE");
		}

		viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(ShutdownViewModel.class);

		// Loading starts in onCreate, so it runs once per fragment instance rather than again each
		// time the view is recreated from the back stack.
		ShutdownListRequest request = new ShutdownListRequest(0, 10, mode);
		viewModel.loadShutdownList(request);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		viewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);
		viewModel.error.observe(getViewLifecycleOwner(), errorObserver);

		// Сам наблюдатель будет один для активных и прошедших...
		FragmentChangeObserver changeObserver = new FragmentChangeObserver(this, 18);

		// Хм, он активный?
		if (mode.equals(ShutdownStatus.active)) {
			// Because both modes share one observer, what separates the two lists is only which
			// LiveData it is attached to.
			viewModel.activeShutdowns.observe(getViewLifecycleOwner(), changeObserver);
		} else if (mode.equals(ShutdownStatus.archive)) {
			viewModel.archivedShutdowns.observe(getViewLifecycleOwner(), changeObserver);
		}

		binding = FragmentShutdownListBinding.inflate(inflater, container, false);

		// Сообщение о том, что список пуст (это -- "пустышка")
		binding.recyclerView.setEmptyView(binding.emptyLayout.emptyView);

		// Инициализация списка...
		binding.swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 21));

		FragmentHolder itemCallback = new FragmentHolder(this);
		adapter = new MultiTypeAdapter(itemCallback);
		// A new adapter is built on every onCreateView, matching onDestroyView, which clears it
		// from the old RecyclerView.
		binding.recyclerView.setAdapter(adapter);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

		// This text is hidden from the start whatever the list holds; the empty case is shown
		// through the empty view set above.
		binding.textInEmptyListCase.setVisibility(View.GONE);

		return binding.getRoot();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		viewModel.activeShutdowns.removeObserver(null);
		viewModel.archivedShutdowns.removeObserver(null);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		binding.swipeRefreshLayout.setOnRefreshListener(null);
		// The layout manager and adapter are detached before binding is nulled so neither keeps
		// the old view hierarchy alive.
		binding.recyclerView.setLayoutManager(null);
		binding.recyclerView.setAdapter(null);
		binding = null;
	}

	@Override
	public void onResume() {
		super.onResume();

		((RootActivity)requireActivity()).setToolbarTitle("Аварийные отключения");
		((RootActivity)requireActivity()).setBackButtonVisible(true);
	}
}
