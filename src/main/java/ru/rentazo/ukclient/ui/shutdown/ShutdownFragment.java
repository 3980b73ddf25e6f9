/*
 * Shows the details of one shutdown in a swipe-refresh layout with its own toolbar titled
 * "Отключение" and a back icon. The ShutdownViewModel comes from the activity's ViewModelStore, so
 * it is the same instance that ShutdownListFragment loads lists into. Loading and error states go
 * to observers inherited from BaseFragment. shutdownDetails updates go to a FragmentChangeObserver
 * holding this fragment. On resume the host's toolbar shows shutdownTitle; the host must be
 * RootActivity or the cast throws.
 */
package ru.rentazo.ukclient.ui.shutdown;

import ru.rentazo.ukclient.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

import ru.rentazo.ukclient.databinding.FragmentShutdownBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.ui.root.RootActivity;

import androidx.lifecycle.ViewModelProvider;
import unnamed.BaseFragment;
import unnamed.CallbackDispatcher;
import unnamed.FragmentChangeObserver;
import java.text.SimpleDateFormat;
import unnamed.NavigationClickListener;
import unnamed.ShutdownViewModel;
import unnamed.ViewModelFactory2;

public class ShutdownFragment extends BaseFragment {
	public FragmentShutdownBinding binding;
	public ShutdownViewModel viewModel;

	/**
	 * H gives the hour without a leading zero, mm always gives two-digit minutes, and MMMM spells
	 * the month name in the device's default locale.
	 */
	public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy в H:mm", Locale.getDefault());

	/**
	 * Views are only ever revealed here. With null text nothing changes, so both views keep the
	 * visibility the layout or an earlier call gave them.
	 */
	public static void showOptionalText(TextView label, TextView textView, String text) {
		if (text != null) {
			label.setVisibility(View.VISIBLE);
			textView.setVisibility(View.VISIBLE);
			textView.setText(text);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The same activity-scoped instance that the list screens use is returned, so any details
		// loaded there are visible here.
		viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(ShutdownViewModel.class);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentShutdownBinding.inflate(inflater, container, false);
		binding.layoutSwipe.setOnRefreshListener(new CallbackDispatcher(this, 20));

		binding.toolbar.setTitle("Отключение");
		binding.toolbar.setNavigationIcon(R.drawable.ic_shutdown_back);
		binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(2));

		// Tying the observers to the view lifecycle ends delivery once onDestroyView has cleared
		// binding.
		viewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);
		viewModel.error.observe(getViewLifecycleOwner(), errorObserver);
		viewModel.shutdownDetails.observe(getViewLifecycleOwner(), new FragmentChangeObserver(this, 17));

		return binding.getRoot();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		viewModel.shutdownDetails.removeObserver(null);
	}

	public String startTime;
	public String shutdownTitle;

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// The listeners are removed before binding is dropped so the toolbar and swipe layout stop
		// referencing this fragment.
		binding.toolbar.setNavigationOnClickListener(null);

		binding.layoutSwipe.setOnRefreshListener(null);

		binding = null;
	}

	@Override
	public void onResume() {
		super.onResume();

		((RootActivity)requireActivity()).setToolbarTitle(shutdownTitle);
		((RootActivity)requireActivity()).setBackButtonVisible(true);
	}
}
