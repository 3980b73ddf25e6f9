/*
 * Pages shutdown lists under a tab layout. ShutdownListsPagerAdapter fills the pager, and
 * TabLayoutMediator links it to the tabs using a ContextLoader. The adapter is kept across view
 * recreation. The visible page is restored by hand from savedPage rather than by the pager's own
 * state saving.
 */
package ru.rentazo.ukclient.ui.shutdown;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.rentazo.ukclient.databinding.FragmentPagerShutdownlListsBinding;
import ru.rentazo.ukclient.ui.root.RootActivity;

import unnamed.BaseFragment;
import unnamed.ContextLoader;
import unnamed.ShutdownListsPagerAdapter;
import com.google.android.material.tabs.TabLayoutMediator;

// Фрагмент, содержащий страницы активных и прошедших отключений
public class ShutdownListsPagerFragment extends BaseFragment {

	public FragmentPagerShutdownlListsBinding binding;
	public TabLayoutMediator tabMediator;
	public ShutdownListsPagerAdapter pagerAdapter;

	public int savedPage = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentPagerShutdownlListsBinding.inflate(inflater, container, false);

		// With saving disabled, savedPage alone decides which page reappears after the view is
		// rebuilt.
		binding.viewPager.setSaveEnabled(false);
		// The adapter is built only once per fragment instance and reattached to each new pager.
		if (pagerAdapter == null) {
			pagerAdapter = new ShutdownListsPagerAdapter(this, 1);
		}
		binding.viewPager.setAdapter(pagerAdapter);

		tabMediator = new TabLayoutMediator(binding.layoutTab, binding.viewPager, new ContextLoader());
		// The mediator is created after the adapter is set, and it is detached and discarded in
		// onDestroyView.
		tabMediator.attach();

		binding.viewPager.setCurrentItem(savedPage);

		return binding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();

		((RootActivity)requireActivity()).setToolbarTitle("Аварийные отключения");
		((RootActivity)requireActivity()).setBackButtonVisible(true);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// The page is read while the pager still has its adapter and binding, before either is
		// cleared.
		savedPage = binding.viewPager.getCurrentItem();

		binding.viewPager.setAdapter(null);
		tabMediator.detach();
		tabMediator = null;
		binding = null;
	}
}
