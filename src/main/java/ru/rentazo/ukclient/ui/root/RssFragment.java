/*
 * Shows a vertical list of region news inside a swipe-refresh layout. The RssPresenter comes from
 * the activity's ViewModelStore, so it outlives this fragment's view. Its items LiveData is
 * observed for the view's lifetime, with changes handed to a FragmentChangeObserver that holds
 * this fragment. Refresh gestures go to a CallbackDispatcher. onDestroyView unhooks the adapter
 * and listener before dropping the binding.
 */
package ru.rentazo.ukclient.ui.root;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import ru.rentazo.ukclient.databinding.FragmentRegionNewsBinding;
import ru.rentazo.ukclient.model.ThisApp;

import androidx.lifecycle.ViewModelProvider;
import unnamed.CallbackDispatcher;
import unnamed.FragmentChangeObserver;
import unnamed.RssPresenter;
import unnamed.ViewModelFactory2;

public class RssFragment extends Fragment {
	// region News -------------------------------------------------------------------------------------------

	public final RssFragment self = this;
	public FragmentRegionNewsBinding binding;
	public RssPresenter viewModel;

	public ArrayList items;

	public String region;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Scoping to requireActivity()'s store means any fragment of the same activity asking for
		// RssPresenter gets this same instance, and it survives this fragment being recreated. The
		// factory is given the app's shared data manager.
		viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(RssPresenter.class);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentRegionNewsBinding.inflate(inflater, container, false);
		binding.layoutSwipe.setOnRefreshListener(new CallbackDispatcher(this, 18));
		self.getActivity();
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		binding.recyclerNews.setLayoutManager(linearLayoutManager);

		// getViewLifecycleOwner() stops delivery in onDestroyView, so no update arrives after
		// binding has been set to null.
		viewModel.items.observe(getViewLifecycleOwner(), new FragmentChangeObserver(this, 15));

		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Clearing the adapter before binding is nulled lets the RecyclerView release it, so the
		// adapter does not keep the destroyed view alive.
		binding.recyclerNews.setAdapter(null);

		binding.layoutSwipe.setOnRefreshListener(null);

		binding = null;

	}

	// endregion ---------------------------------------------------------------------------------------------------------------------------------------------------

	@Override
	public void onResume() {
		super.onResume();

		// The type check means a host other than RootActivity skips toolbar setup instead of
		// throwing ClassCastException. The title is whatever region holds at resume time.
		if (this.requireActivity() instanceof RootActivity) {
			((RootActivity)requireActivity()).clearToolbarScrollFlags();
			((RootActivity)requireActivity()).checkMenuItem(1);
			((RootActivity)requireActivity()).setToolbarTitle(region);
			((RootActivity)requireActivity()).setBackButtonVisible(true);
		}
	}
}
