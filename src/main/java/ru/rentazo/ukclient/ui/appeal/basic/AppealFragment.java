/*
 * Shows one appeal and lets the user cancel or rate it. CancelAppealPresenter and PhotosViewModel
 * come from the activity's ViewModelStore. onCreateView binds the buttons and swipe-refresh and
 * observes their LiveData, and those observers fill the view. The appeal that openCancelDialog and
 * openRating act on is read from the rating-state value. The toolbar menu is built through
 * AppealMenuProvider and rebuilt on each resume. onDestroy clears the rate and photo values,
 * onDestroyView clears the error and releases listeners, and the static helpers format dates and
 * reveal optional text rows.
 */
package ru.rentazo.ukclient.ui.appeal.basic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.fragment.NavHostFragment;

import java.util.stream.Collectors;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ru.rentazo.ukclient.databinding.FragmentAppealBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.DocFileApi;
import ru.rentazo.ukclient.model.api.appeal.AppealApi;
import ru.rentazo.ukclient.ui.appeal.cancel.CancelAppealDialogFragment;
import ru.rentazo.ukclient.ui.root.RootActivity;

import unnamed.AppealActionListener;
import unnamed.AppealContract;
import unnamed.AppealFragmentObserver;
import unnamed.AppealMenuProvider;
import unnamed.AppealTextObserver;
import unnamed.ViewModelFactory2;
import unnamed.BaseFragment;
import unnamed.CallbackDispatcher;
import unnamed.CancelAppealPresenter;
import unnamed.DocFilePredicate;
import java.text.SimpleDateFormat;
import unnamed.MenuProviderAdapter;
import androidx.lifecycle.MutableLiveData;
import unnamed.Resource;
import unnamed.PhotoViewerDialog;
import unnamed.PhotosViewModel;
import unnamed.RateAppealViewModel;
import unnamed.StringFormatter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

/**
 * Экран просмотра заявки.
 */
public class AppealFragment extends BaseFragment implements AppealContract {

    /**
     * SimpleDateFormat holds mutable state, so these shared static instances must be used from one
     * thread at a time. MMMM gives the full month name in the device's default locale.
     */
    public static final SimpleDateFormat DATE_FORMAT =
            new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());

    public static final SimpleDateFormat TIME_FORMAT =
            new SimpleDateFormat("H:mm", Locale.getDefault());

    /**
     * H is a 24-hour clock, as in TIME_FORMAT.
     */
    public static final SimpleDateFormat DATE_TIME_FORMAT =
            new SimpleDateFormat("dd MMMM yyyy H:mm", Locale.getDefault());

    public final AppealFragment self = this;

    public FragmentAppealBinding binding;

    public CancelAppealPresenter appealViewModel;

    public PhotosViewModel photosViewModel;

    public String appealText;

    public String title;

    public boolean isRated;

    public AppealMenuProvider menuProvider;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both view models are created before super.onCreate. Both factories wrap the same shared
        // data manager, and the activity store lets the view models outlive this fragment.
        ViewModelFactory2 appealViewModelFactory = new ViewModelFactory2(
                ThisApp.getApp().sharedDataManager());
        appealViewModel = (CancelAppealPresenter) new ViewModelProvider(requireActivity().getViewModelStore(),
                appealViewModelFactory).get(CancelAppealPresenter.class);
        ViewModelFactory2 photoViewModelFactory = new ViewModelFactory2(
                ThisApp.getApp().sharedDataManager());
        photosViewModel = (PhotosViewModel) new ViewModelProvider(requireActivity().getViewModelStore(),
                photoViewModelFactory).get(PhotosViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAppealBinding.inflate(inflater, container,false);

        binding.buttonCancel.setOnClickListener(new AppealActionListener(this, 0));

        binding.buttonRate.setOnClickListener(new AppealActionListener(this, 1));

        binding.layoutSwipe.setOnRefreshListener(new CallbackDispatcher(this, 2));

        appealViewModel.loadingLiveData.observe(getViewLifecycleOwner(), loadingObserver);

        appealViewModel.errorLiveData.observe(getViewLifecycleOwner(), errorObserver);

        appealViewModel.getRatingState().observe(getViewLifecycleOwner(), new AppealFragmentObserver(this, 0));

        // создаётся при первом обращении
        CancelAppealPresenter presenter = appealViewModel;
        // Without this check observe would be called on null, since the field is only filled on
        // first use.
        if (presenter.stateLiveData == null) {
            presenter.stateLiveData = new MutableLiveData();
        }
        presenter.stateLiveData.observe(getViewLifecycleOwner(), new AppealFragmentObserver(this, 1));

        appealViewModel.textLiveData.observe(getViewLifecycleOwner(), new AppealFragmentObserver(this, 2));

        appealViewModel.noticeLiveData.observe(getViewLifecycleOwner(), new AppealTextObserver(this, 0));

        photosViewModel.photosLiveData.observe(getViewLifecycleOwner(), new AppealFragmentObserver(this, 3));

        // Back on the rebuilt view (from the rating): the appeal as the stand-in now holds it.
        if (appealText != null) {
            appealViewModel.loadAppeal(appealText);
        }

        // While this field is null, onCreateOptionsMenu and onOptionsItemSelected skip the
        // provider.
        menuProvider = new AppealMenuProvider(this, 0);
        new MenuProviderAdapter(this, 0).attach(getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        CancelAppealPresenter presenter = appealViewModel;
        // These values are cleared in onDestroy rather than onDestroyView, so they survive a view
        // rebuild while the fragment lives. Only non-null values are reset, which avoids an extra
        // null update to observers.
        if (presenter.rateLiveData.getValue() != null) {
            presenter.rateLiveData.setValue(null);
        }
        MutableLiveData photosLiveData = photosViewModel.photosLiveData;
        if (photosLiveData.getValue() != null) {
            photosLiveData.setValue(null);
        }
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // LiveData hands its latest value to each new observer, so the error is reset here to keep
        // the next view from showing a stale message.
        MutableLiveData liveData = appealViewModel.errorLiveData;
        if (liveData.getValue() != null) {
            liveData.setValue(null);
        }
        // снимаем наблюдателей, принадлежащих этому фрагменту
        liveData = appealViewModel.errorLiveData;
        // Only observers owned by this fragment are removed; others on errorLiveData stay
        // registered. Listeners and the binding are released afterwards.
        liveData.removeObservers(this);
        binding.buttonRate.setOnClickListener(null);

        binding.buttonCancel.setOnClickListener(null);
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((RootActivity) requireActivity()).setToolbarTitle(title);
        refreshState();
    }

    /**
     * Both views are shown only for non-null text. With null nothing changes, and the views keep
     * their current visibility.
     */
    public static void showText(TextView labelView, TextView textView, String text) {
        if (text != null) {
            textView.setText(text.toString());
            labelView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
        }
    }

    public final void openPhotoViewer(DocFileApi docFile, List<DocFileApi> docFiles) {
        // Only files accepted by DocFilePredicate(1) go into the viewer list; the tapped file's
        // URL is passed on its own.
        List<DocFileApi> photos = (List<DocFileApi>) docFiles.stream()
                .filter(new DocFilePredicate(1))
                .collect(Collectors.toList());
        String[] photoPaths = new String[photos.size()];
        for (int i = 0; i < photos.size(); i++) {
            photoPaths[i] = photos.get(i).getFullUrl();
        }
        PhotoViewerDialog.newInstance(docFile.getFullUrl(), photoPaths)
                .show(requireActivity().getSupportFragmentManager(), "photoViewer");
    }

    /**
     * With date set, both sides get that day, so the same-day branch gives "D с 9:00 до 18:00"
     * when from is 9:00 and to is 18:00. On different days it gives "с D1 9:00 до D2 18:00". When
     * all three are null both strings are "" and the result is "".
     */
    public static String formatDateRange(Date date, Date from, Date to) {
        String dateFrom = "", dateTo = "";
        if (date == null) {
            if (from != null) {
                dateFrom = DATE_FORMAT.format(from);
            }
            if (to != null) {
                dateTo = DATE_FORMAT.format(to);
            }
        }
        else {
            dateFrom = DATE_FORMAT.format(date);
            dateTo = dateFrom;
        }
        // The times always come from from and to, even when the day comes from date.
        if (dateFrom.equals(dateTo)) {
            String message = dateFrom;
            if (from != null) {
                message = StringFormatter.join(message, " с ")
                        .append(TIME_FORMAT.format(from))
                        .toString();
            }
            if (to != null) {
                message = StringFormatter.join(message, " до ")
                        .append(TIME_FORMAT.format(to))
                        .toString();
            }
            return message;
        }
        String result = "";
        if (from != null) {
            result = "с " + DATE_TIME_FORMAT.format(from);
        }
        if (to != null) {
            result = StringFormatter.join(result, " до ")
                    .append(DATE_TIME_FORMAT.format(to))
                    .toString();
        }
        return result;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (menuProvider != null) {
            menuProvider.onCreateMenu(menu, inflater);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The provider gets the item first, and super is called only when the provider is absent
        // or does not handle it.
        return menuProvider != null && menuProvider.onMenuItemSelected(item) || super.onOptionsItemSelected(item);
    }

    /** Shows the state of the appeal again: the toolbar menu follows isRated (editable). */
    public final void refreshState() {
        // This makes the activity call onCreateOptionsMenu again, which rebuilds the menu through
        // menuProvider.
        requireActivity().invalidateOptionsMenu();
    }

    public final void showMessage(String message) {
        showError(message);
    }

    private AppealApi shownAppeal() {
        // Returns null until a rating-state value with data is present, so both dialog methods do
        // nothing before an appeal is loaded.
        Resource resource = (Resource) appealViewModel.getRatingState().getValue();
        return resource == null ? null : (AppealApi) resource.data;
    }

    /** Asks the reason and cancels the shown appeal (CancelAppealDialogFragment). */
    @Override
    public final void openCancelDialog() {
        AppealApi appeal = shownAppeal();
        if (appeal != null) {
            CancelAppealDialogFragment dialog = new CancelAppealDialogFragment();
            dialog.reasonText = appeal.getGuid();
            dialog.reasonSelected = appeal.isPaid();
            dialog.show(getChildFragmentManager(), "cancelAppeal");
        }
    }

    /** Opens the rating of the shown appeal (RateAppealFragment). */
    @Override
    public final void openRating() {
        AppealApi appeal = shownAppeal();
        if (appeal != null) {
            RateAppealViewModel.open(this, appeal);
        }
    }
}
