/*
 * Lets the user enter meter values and attach up to three photos. A photo comes from the camera
 * into a cache file, is re-encoded as JPEG into app-private storage, and is shown as a thumbnail.
 * The MeterPresenter comes from the activity's store, so its state is shared with the other meter
 * fragments in the same activity. Photo, upload and save results arrive through three observed
 * states. Those states are reset when the view is destroyed so that a later instance does not
 * replay them.
 */
package ru.rentazo.ukclient.ui.meter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.databinding.FragmentMeterValueInputBinding;
import ru.rentazo.ukclient.model.PicassoManager;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.meter.PersonalMeterApi;
import ru.rentazo.ukclient.model.request.appeal.PostPhotoRequest;

import unnamed.ActionDispatcher;
import unnamed.LogUtil;
import androidx.lifecycle.ViewModelProvider;
import unnamed.BaseFragment;
import unnamed.ClickListener;
import unnamed.MeterCallback;
import unnamed.MeterPresenter;
import unnamed.MeterValueChangeObserver;
import unnamed.MeterValueConsumer;
import unnamed.NavigationListener;
import unnamed.PhotoUploadConsumer;
import unnamed.PickContract;
import unnamed.Resource;
import unnamed.ViewClickListener;
import unnamed.ViewModelFactory2;
import unnamed.WeightedLayoutParams;

public class MeterValueInputFragment extends BaseFragment {

    /**
     * Binding of current fragment
     */
    public FragmentMeterValueInputBinding binding;

    /**
     * ViewModel instance
     */
    public MeterPresenter viewModel;

    /**
     * Set by launchCamera before the camera starts, and read in onActivityResult to find the
     * captured image.
     */
    public File cameraFile;

    public PersonalMeterApi meterApi;

    /**
     * The photos currently attached. addPhoto appends to this list and redraws every thumbnail
     * from it.
     */
    public final ArrayList<Uri> photoUris = new ArrayList<>();

    public final ArrayList uploadedPhotos = new ArrayList<>();

    public ArrayList photoHistory = new ArrayList<>();

    /**
     * The value inputs, one per tariff zone, in zone order.
     */
    public final ArrayList<EditText> photoCache = new ArrayList<>();

    /**
     * Both launchers are registered as field initializers, which satisfies the library rule that
     * registration happens before the fragment is created. Results go to ActionDispatcher with 1
     * and 2 respectively.
     */
    public final ActivityResultLauncher pickImageLauncher = registerForActivityResult(
            new PickContract(0), new ActionDispatcher(this, 1));
    public final ActivityResultLauncher pickImagesLauncher = registerForActivityResult(
            new PickContract(1), new ActionDispatcher(this, 2));

    /**
     * A null uri, as returned by a failed compressPhoto, adds nothing, but the photo area is still
     * redrawn. All thumbnails are rebuilt on each call rather than only the new one being
     * appended.
     */
    public final void addPhoto(Uri uri) {
        if (uri != null) {
            photoUris.add(uri);
        }

        // Show/hide parts of the view
        binding.layoutPhotoRoot.setVisibility(photoUris.isEmpty() ? View.GONE : View.VISIBLE);
        // With 3 photos the add button is hidden; below 3 it shows again.
        binding.buttonAddPhoto.setVisibility(photoUris.size() < 3 ? View.VISIBLE : View.GONE);
        binding.layoutPhoto.removeAllViewsInLayout();
        // The weight sum equals the photo count, and each view has weight 1, so the thumbnails
        // share the row equally.
        binding.layoutPhoto.setWeightSum(photoUris.size());

        for (Uri photoUri : photoUris) {
            // Create image view
            DisplayMetrics metrics = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The 116 is scaled by scaledDensity; at 2.0 it gives 232 px. The same size is passed
            // to Picasso's resize so the decoded bitmap matches the view.
            int width = Math.round(116 * metrics.scaledDensity);
            int height = Math.round(116 * metrics.scaledDensity);
            WeightedLayoutParams iParams = new WeightedLayoutParams(width, height, 1);
            // These margins are raw pixels and are not scaled by density.
            iParams.setMargins(4, 0, 0, 0);
            ImageView iView = new ImageView(getContext());
            iView.setLayoutParams(iParams);
            iView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The listener captures this photo's uri, so a click acts on that photo only.
            iView.setOnClickListener(new ClickListener(7, this, photoUri));

            binding.layoutPhoto.addView(iView);

            PicassoManager.sharedInstance().getPicasso()
                    .load(photoUri)
                    .resize(width, height)
                    .centerCrop()
                    .into(iView, new MeterCallback(this, 17));

        }
    }

    /**
     * Decodes and scales the image, then encodes it as JPEG at quality 100 into memory. Above 1024
     * KB it re-encodes at a lower quality, then writes the bytes to a private file and returns
     * that file's Uri. It returns null when there is no context, when decoding or scaling yields
     * null, or on IOException.
     */
    public final Uri compressPhoto(Uri uri) {
        Context context = getContext();
        try {
            if (context != null) {
                // The file name comes from the hash of the current time.
                int hash = new Date().hashCode();
                String filename = "uk_f_" + hash + ".jpg";
                Bitmap bitmap = LogUtil.decodeBitmap(context, uri);
                if (bitmap != null) {
                    Bitmap scaledBitmap = LogUtil.scaleBitmap(bitmap);
                    if (scaledBitmap == null) {
                        bitmap.recycle();
                        return null;
                    }
                    FileOutputStream outputStream = null;
                    try {
                        outputStream = context.openFileOutput(filename, Context.MODE_PRIVATE);

                        ByteArrayOutputStream buff = new ByteArrayOutputStream();
                        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, buff);

                        // fs is the encoded size in KB; the check below asks whether it exceeds 1
                        // MB.
                        float fs = (float) buff.size() / 1024;
                        if (fs > 1024) {
                            Log.d(getClass().getSimpleName(), "Size from " +
                                    fs + "kb");
                            // Quality is 100 divided by the size in MB, plus 25. For example, 3072
                            // KB gives 100 / 3 = 33, plus 25 = 58. 1536 KB gives 66 + 25 = 91.
                            // Sizes just over 1 MB give about 125, which is clamped to 100.
                            int percent = (int) (100 / (fs / 1024)) + 25;
                            if (percent > 100) {
                                percent = 100;
                            }
                            Log.d(getClass().getSimpleName(), "Percent final " +
                                    percent);
                            buff = new ByteArrayOutputStream();
                            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, percent, buff);
                        }
                        byte[] imageInByte = buff.toByteArray();
                        Log.d(getClass().getSimpleName(), "Size to " +
                                (float) buff.size() / 1024 + "kb");
                        outputStream.write(imageInByte);
                    } finally {
                        // Both bitmaps are recycled whether or not the write succeeded.
                        // scaleBitmap may return the same object, so the guard avoids recycling it
                        // twice.
                        if (bitmap != scaledBitmap) {
                            bitmap.recycle();
                        }
                        scaledBitmap.recycle();
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    }

                    // openFileOutput writes into getFilesDir, so this File names the file just
                    // written.
                    File file = new File(context.getFilesDir(), filename);
                    return Uri.fromFile(file);
                }
            }
        } catch (IOException e) {
            // The IOException is only printed, and the method falls through to return null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * meterApi must be set before a non-null uri arrives, because its guid is read here. Success
     * goes to PhotoUploadConsumer and failure to MeterValueConsumer; viewModel.disposable is
     * reassigned to this subscription.
     */
    public final void uploadPhoto(Uri uri) {
        if (uri != null) {
            PostPhotoRequest ppr = new PostPhotoRequest(meterApi.getGuid(), uri, "meter");

            viewModel.loading.setValue(Boolean.TRUE);
            viewModel.disposable = viewModel.dataManager.postPhoto(ppr)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PhotoUploadConsumer(viewModel, 2), new MeterValueConsumer(viewModel, 4));
        }
    }

    public final void launchCamera() {
        // The camera writes straight to cameraFile through EXTRA_OUTPUT. The FileProvider
        // authority used is the package name, so a provider with that authority must be declared.
        // Any failure shows an error message instead of throwing.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            cameraFile = new File(requireActivity().getCacheDir(), "camera_meter_" +
                    System.currentTimeMillis() + ".jpg");
            Uri photoUri = FileProvider.getUriForFile(requireActivity(),
                    requireActivity().getPackageName(), cameraFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Request code of the camera capture
            startActivityForResult(intent, 1991);
        } catch (Exception e) {
            e.printStackTrace();
            showError("Ошибка запуска камеры");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the camera request code is handled here; others go to super. The returned Intent is
        // not read, because the image is already in cameraFile.
        switch (requestCode) {
            case 1991:
                if (resultCode == Activity.RESULT_OK) {
                    if (cameraFile != null && cameraFile.exists()) {
                        addPhoto(compressPhoto(Uri.fromFile(cameraFile)));
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity's store is used, so PersonalMeterFragment and PersonalMeterListFragment
        // receive this same MeterPresenter instance.
        viewModel = (MeterPresenter) new ViewModelProvider(requireActivity().getViewModelStore(),
                new ViewModelFactory2(ThisApp.getApp().sharedDataManager()))
                .get(MeterPresenter.class);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMeterValueInputBinding.inflate(inflater, container, false);

        binding.toolbar.setTitle("Ввод показаний");
        binding.toolbar.setNavigationIcon(R.drawable.back_button);
        binding.toolbar.setNavigationOnClickListener(new NavigationListener(0));
        binding.toolbar.inflateMenu(R.menu.appeal_send_menu);
        // The integer 0 picks the menu-item handler inside ActionDispatcher.
        binding.toolbar.setOnMenuItemClickListener(new ActionDispatcher(this, 0));

        // The photo area stays hidden until addPhoto has at least one photo.
        binding.layoutPhotoRoot.setVisibility(View.GONE);
        binding.buttonAddPhoto.setOnClickListener(new ViewClickListener(this, 7));


        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // The view model outlives this view, and a LiveData hands its latest value to a new
        // observer. Clearing the three states stops the next view from reacting to an old result.
        viewModel.uploadState.setValue(new Resource(null));
        viewModel.saveState.setValue(new Resource(null));
        viewModel.photoState.setValue(new Resource(null));
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Observers are tied to the view lifecycle, so they are removed automatically when the
        // view is destroyed.
        viewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);
        viewModel.message.observe(getViewLifecycleOwner(), errorObserver);

        viewModel.photoState.observe(getViewLifecycleOwner(), new MeterValueChangeObserver(this, 0));

        viewModel.uploadState.observe(getViewLifecycleOwner(), new MeterValueChangeObserver(this, 1));

        viewModel.saveState.observe(getViewLifecycleOwner(), new MeterValueChangeObserver(this, 2));

    }
}
