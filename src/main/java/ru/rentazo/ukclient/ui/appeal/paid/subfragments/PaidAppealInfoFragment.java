/*
 * Shows one paid appeal in the activity's view and sends its buttons to a CancelAppealPresenter
 * shared through the activity. showAppeal stores the appeal and draws it only while a binding
 * exists, so an appeal given before the view exists is drawn later by onCreateView, and one given
 * afterwards is drawn at once. Flags on AppealApi choose which notices and buttons show. Image
 * files become Picasso thumbnails, and tapping one opens a viewer with all of them. After
 * onDestroyView clears the binding, showAppeal only stores the appeal.
 */
package ru.rentazo.ukclient.ui.appeal.paid.subfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.databinding.FragmentPaidAppealInfoBinding;
import ru.rentazo.ukclient.model.PicassoManager;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.DocFileApi;
import ru.rentazo.ukclient.model.api.appeal.AppealApi;
import ru.rentazo.ukclient.ui.appeal.basic.AppealFragment;
import ru.rentazo.ukclient.ui.appeal.cancel.CancelAppealDialogFragment;

import unnamed.ActionDispatcher;
import unnamed.AppealActionListener;
import unnamed.AppealContract;
import unnamed.ViewModelFactory2;
import unnamed.BindingHolder;
import unnamed.CancelAppealPresenter;
import unnamed.NumberUtil;
import unnamed.PhotoViewerDialog;
import unnamed.RateAppealViewModel;

/**
 * The paid appeal's info: number, status, type, dates, sums, comment and rating, its photos; pay
 * (PayFragment), add to the settlement centre's order, cancel and rate.
 */
public class PaidAppealInfoFragment extends BindingHolder implements AppealContract {

    /**
     * The last appeal given to showAppeal. It is null until then; the cancel and rating paths
     * check for null.
     */
    public AppealApi appeal;
    public CancelAppealPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter comes from the activity's ViewModelStore, so every fragment of the
        // activity that asks for it gets the same instance. The factory is used only when no
        // instance exists yet.
        presenter = new ViewModelProvider(requireActivity().getViewModelStore(),
                new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(CancelAppealPresenter.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPaidAppealInfoBinding.inflate(inflater, container, false);
        // The listeners get this fragment as an AppealContract, which offers openCancelDialog and
        // openRating below.
        binding.buttonCancel.setOnClickListener(new AppealActionListener(this, 0));
        binding.buttonRate.setOnClickListener(new AppealActionListener(this, 1));
        // The pay URL request is issued on the activity-scoped presenter before navigating, so it
        // is not tied to this view, which the navigation replaces.
        binding.buttonPayment.setOnClickListener(v -> {
            presenter.loadPayUrl(appeal.getGuid());
            NavHostFragment.findNavController(this).navigate(R.id.payFragment);
        });
        binding.buttonAddInVckpOrder.setOnClickListener(v -> presenter.payViaVckp(appeal.getGuid()));
        // Observing with the view's lifecycle owner stops delivery at onDestroyView, and a view
        // created again does not add a second observer.
        presenter.loadingLiveData.observe(getViewLifecycleOwner(), loadingObserver);
        presenter.errorLiveData.observe(getViewLifecycleOwner(), errorObserver);
        // Draws an appeal that was set before the view existed.
        if (appeal != null) {
            showAppeal(appeal);
        }
        return binding.getRoot();
    }

    public final void showAppeal(AppealApi appeal) {
        this.appeal = appeal;
        // Before onCreateView or after onDestroyView the appeal is only stored.
        if (binding == null) {
            return;
        }
        AppealFragment.showText(binding.textTitleNumber, binding.textNumber, appeal.getNumber());
        // With no date, showText is not called, so the date row keeps its layout state.
        if (appeal.getDate() != null) {
            AppealFragment.showText(binding.textTitleDate, binding.textDate, AppealFragment.DATE_FORMAT.format(appeal.getDate()));
        }
        // Falls back to a fixed label when either the status or its name is null.
        AppealFragment.showText(binding.textTitleStatus, binding.textStatus,
                appeal.getStatus() != null && appeal.getStatus().getName() != null ? appeal.getStatus().getName() : "Не определен");
        if (appeal.getClientType().isPresent()) {
            AppealFragment.showText(binding.textTitleType, binding.textType, appeal.getClientType().get().getTitle());
        }
        AppealFragment.showText(binding.textTitleDescription, binding.textDescription, appeal.getDescription());
        // An empty range leaves the realization row untouched.
        String range = AppealFragment.formatDateRange(appeal.getConvenientDate(), appeal.getConvenientTimeFrom(), appeal.getConvenientTimeTo());
        if (!range.isEmpty()) {
            AppealFragment.showText(binding.textTitleRealizationDate, binding.textRealizationDate, range);
        }
        AppealFragment.showText(binding.textTitleDiscount, binding.textDiscount, appeal.getCalculatedDiscount());
        AppealFragment.showText(binding.textTitleSumToPay, binding.textSumToPay, appeal.getTotal());
        // The string is parsed only after isInteger accepts it. For example, "4" shows four stars,
        // while a null rating leaves the title and the bar as they are.
        if (appeal.getRating() != null && NumberUtil.isInteger(appeal.getRating())) {
            binding.textTitleRating.setVisibility(View.VISIBLE);
            binding.barRating.setVisibility(View.VISIBLE);
            binding.barRating.setRating(Integer.parseInt(appeal.getRating()));
        }
        binding.textAppealHasBeenPaid.setVisibility(appeal.wasPaid() ? View.VISIBLE : View.GONE);
        binding.buttonPayment.setVisibility(appeal.isPayable() ? View.VISIBLE : View.GONE);
        binding.buttonAddInVckpOrder.setVisibility(appeal.isPayableViaVckp() ? View.VISIBLE : View.GONE);
        // isPaymentViaVckp yields a Boolean that may be null. Boolean.TRUE.equals treats null as
        // false instead of failing on unboxing.
        binding.textSumWillAddInVckpOrder.setVisibility(Boolean.TRUE.equals(appeal.isPaymentViaVckp()) ? View.VISIBLE : View.GONE);
        binding.buttonCancel.setVisibility(appeal.isCancelable() ? View.VISIBLE : View.GONE);
        binding.buttonRate.setVisibility(appeal.isRateable() ? View.VISIBLE : View.GONE);
        showPhotos(appeal);
    }

    private void showPhotos(AppealApi appeal) {
        // Clears the previous thumbnails so a redraw does not add them twice.
        binding.layoutPhoto.removeAllViews();
        final ArrayList<String> urls = new ArrayList<>();
        if (appeal.getFiles() != null) {
            for (DocFileApi file : appeal.getFiles()) {
                // Only files whose mime equals CONST_IMAGE are shown, and the others are skipped.
                if (DocFileApi.CONST_IMAGE.equals(file.getMime())) {
                    urls.add(file.getFullUrl());
                }
            }
        }
        boolean shown = !urls.isEmpty();
        binding.textTitlePhoto.setVisibility(shown ? View.VISIBLE : View.GONE);
        binding.rootLayoutPhoto.setVisibility(shown ? View.VISIBLE : View.GONE);
        // 116 is scaled to pixels by scaledDensity. For example, 2.0 gives 232 px, and 2.625 gives
        // 304.5, which rounds to 305. The same size is used for the view and for Picasso's resize.
        int size = Math.round(116 * getResources().getDisplayMetrics().scaledDensity);
        for (String url : urls) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(4, 0, 0, 0);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each listener captures its own url together with the whole list, so the viewer gets
            // the tapped photo plus every image URL of the appeal.
            imageView.setOnClickListener(v -> PhotoViewerDialog.newInstance(url, urls.toArray(new String[0]))
                    .show(requireActivity().getSupportFragmentManager(), "photoViewer"));
            binding.layoutPhoto.addView(imageView);
            // The image is resized to the thumbnail size and center-cropped, matching the view's
            // CENTER_CROP.
            PicassoManager.sharedInstance().getPicasso().load(url).resize(size, size).centerCrop()
                    .into(imageView, new ActionDispatcher(this, 22));
        }
    }

    @Override
    public final void openCancelDialog() {
        // Without an appeal there is no guid to pass, so nothing opens.
        if (appeal != null) {
            CancelAppealDialogFragment dialog = new CancelAppealDialogFragment();
            dialog.reasonText = appeal.getGuid();
            dialog.reasonSelected = true;
            dialog.show(getChildFragmentManager(), "cancelAppeal");
        }
    }

    @Override
    public final void openRating() {
        if (appeal != null) {
            RateAppealViewModel.open(this, appeal);
        }
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding lets the views go. Any later showAppeal only stores the appeal.
        binding = null;
        super.onDestroyView();
    }
}
