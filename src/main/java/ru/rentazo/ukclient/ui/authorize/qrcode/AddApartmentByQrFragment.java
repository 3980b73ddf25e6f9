/*
 * Scans QR codes to add an apartment, passing each decoded text to an AsyncDecodeTask and reacting
 * to results through an ApartmentViewModel shared with the host activity. onCreate obtains the
 * view model. onCreateView configures the reader and registers observers for loading, error, add,
 * scan and status results. onResume starts the camera and decoding, and onPause stops them.
 * showNoApartmentDialog shows a dialog whose text carries a tappable phone number.
 */
package ru.rentazo.ukclient.ui.authorize.qrcode;

import ru.rentazo.ukclient.R;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ru.rentazo.ukclient.databinding.FragmentAddApartmentByQrBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.ui.authorize.AuthActivity;

import unnamed.ApartmentViewModel;
import unnamed.ViewModelFactory2;
import unnamed.ApartmentObserver;
import unnamed.AsyncDecodeTask;
import unnamed.BaseFragment;
import unnamed.DialogButtonListener2;
import androidx.lifecycle.ViewModelProvider;
import unnamed.NavigationHost;
import unnamed.QrCodeReadListener;
import unnamed.ToolbarHost;

/**
 * Фрагмент с QR-сканнером
 */
public class AddApartmentByQrFragment extends BaseFragment implements QrCodeReadListener {

    /**
     * Set in onCreateView and cleared in onDestroyView. onResume and onScanHandled check it for
     * null, but stopScanning does not, so stopScanning needs a live view.
     */
    public FragmentAddApartmentByQrBinding binding;

    /**
     * Taken from the activity's ViewModelStore, so other fragments of the same activity get this
     * same instance.
     */
    public ApartmentViewModel viewModel;

    @Override
    public void onResume() {
        super.onResume();

        ((ToolbarHost) requireActivity()).setToolbarTitle("Наведите камеру на QR-код");

        ((NavigationHost) requireActivity()).setBackButtonVisible(true);

        // Only an AuthActivity host exposes toolbarController, so other hosts skip the
        // three-button setup.
        if (requireActivity() instanceof AuthActivity)
            ((AuthActivity) requireActivity()).toolbarController.setButtonsVisible(true, true, true);

        // Undoes both onPause and onScanHandled. The steps run in the reverse order of
        // stopScanning: show the reader, enable decoding, start the camera, then attach the
        // listener.
        if (binding != null) {
            binding.qrViewAddApartment.setVisibility(View.VISIBLE);
            binding.qrViewAddApartment.setQRDecodingEnabled(true);
            binding.qrViewAddApartment.startCamera();
            binding.qrViewAddApartment.setOnQRCodeReadListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        stopScanning();
    }

    public final void stopScanning() {
        binding.qrViewAddApartment.setOnQRCodeReadListener(null);
        binding.qrViewAddApartment.stopCamera();
        binding.qrViewAddApartment.setQRDecodingEnabled(false);
        binding.qrViewAddApartment.setVisibility(View.GONE);
    }

    /**
     * A read code's text is handled off the reader's callback, as the reader's decoder task did.
     */
    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        // The points array is ignored; only the text reaches the task.
        new AsyncDecodeTask(this, text).execute();
    }

    /**
     * A code was handled: no further code is decoded until the screen is resumed.
     */
    public final void onScanHandled() {
        if (binding != null) {
            binding.qrViewAddApartment.setQRDecodingEnabled(false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(),
                new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(ApartmentViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAddApartmentByQrBinding.inflate(inflater, container, false);
        // The reader is configured before any observer is registered: autofocus interval 2500,
        // torch off, and preview on camera id 0.
        binding.qrViewAddApartment.setAutofocusInterval(2500);
        binding.qrViewAddApartment.setTorchEnabled(false);
        binding.qrViewAddApartment.setPreviewCameraId(0);
        viewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);
        viewModel.error.observe(getViewLifecycleOwner(), errorObserver);
        // The three ApartmentObserver instances differ only by the index 0, 1 or 2, one for each
        // LiveData.
        viewModel.addResult.observe(getViewLifecycleOwner(), new ApartmentObserver(this, 0));
        viewModel.scanResult.observe(getViewLifecycleOwner(), new ApartmentObserver(this, 1));
        viewModel.statusEvent.observe(getViewLifecycleOwner(), new ApartmentObserver(this, 2));
        return binding.getRoot();
    }

    public final void showNoApartmentDialog() {
        Context context = requireActivity();
        TextView view = new TextView(context);
        float density = context.getResources().getDisplayMetrics().density;
        // 16 multiplied by the screen density gives pixels. For example, at density 2.0 the left,
        // top and right padding is 32 px, and the bottom stays 0.
        int horisontalPadding = (int) (16 * density);
        view.setPadding(horisontalPadding, horisontalPadding, horisontalPadding, 0);

        String messageToShow = "Нет возможности автоматически добавить помещение по вашему QR-коду, свяжитесь с управляющей компанией по телефону +7(000) 000-00-00, вам будут предоставлены реквизиты для входа.";
        SpannableString spannableString = new SpannableString(messageToShow);
        // Linkify wraps the phone number in the message in a tel link. LinkMovementMethod is what
        // makes a tap on that span open the link; without it the link is drawn but does nothing.
        Linkify.addLinks(spannableString, Linkify.PHONE_NUMBERS);
        view.setText(spannableString);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        new AlertDialog.Builder(requireActivity())
                .setTitle("Помещение не добавлено.")
                .setView(view)
                .setPositiveButton(R.string.button_ok_no_apartment, new DialogButtonListener2(this, 0))
                .create()
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here is the null that the checks in onResume and onScanHandled
        // guard against.
        binding = null;
    }
}
