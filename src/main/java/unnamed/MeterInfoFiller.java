/*
 * Shows the current meter's data as the first page of the meter screen. It shares the
 * activity-scoped MeterPresenter with the meter list, the history page and the input screen. Each
 * new photoState resource, which is the current meter, reaches a FragmentChangeObserver of kind 7
 * that fills this page's binding.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import ru.rentazo.ukclient.databinding.FragmentMeterInfoBinding;
import ru.rentazo.ukclient.model.ThisApp;

/**
 * Page 0 of the meter screen: the current meter's data (FragmentChangeObserver kind 7 fills it).
 */
public final class MeterInfoFiller extends BaseFragment {
    public FragmentMeterInfoBinding binding;
    public MeterPresenter viewModel;
    /**
     * Pattern gives a two-digit day and month and a four-digit year, separated by dots.
     */
    public final DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

    /** Shows a value and its title; both stay hidden while there is no value. */
    public static void showValue(TextView valueView, TextView titleView, String value) {
        valueView.setText(value);
        valueView.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity's ViewModelStore, so this page sees the meter the list or input
        // screen last loaded instead of a fresh presenter.
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(),
                new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(MeterPresenter.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMeterInfoBinding.inflate(inflater, container, false);
        // Tied to the view's lifecycle, so the observer stops when the view is destroyed and
        // starts again with the latest value when a new view is created.
        viewModel.photoState.observe(getViewLifecycleOwner(), new FragmentChangeObserver(this, 7));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The pager can keep this fragment after its view is gone, so the binding is dropped to
        // release the old views.
        binding = null;
        super.onDestroyView();
    }
}
