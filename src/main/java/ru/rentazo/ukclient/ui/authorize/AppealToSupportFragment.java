/*
 * Builds and sends an appeal to support with name, phone, e-mail, description and photos. Name,
 * phone and e-mail are prefilled from the current person, and description and e-mail changes are
 * debounced into DebouncedFieldConsumer. Camera shots are written to a cache file, re-encoded by
 * compressPhoto into app-private storage and appended to photos, after which refreshPhotos redraws
 * every thumbnail. The view model's sent and failure states go to AppealStateObserver, and unlike
 * the other screens the view model lives in this fragment's own ViewModelStore.
 */
package ru.rentazo.ukclient.ui.authorize;

import ru.rentazo.ukclient.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import ru.rentazo.ukclient.databinding.FragmentAppealToSupportBinding;
import ru.rentazo.ukclient.model.PicassoManager;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.ui.root.RootActivity;

import unnamed.AppealStateObserver;
import unnamed.AppealToSupportViewModel;
import unnamed.Assertions;
import unnamed.BaseFragment;
import unnamed.ButtonClickListener;
import unnamed.ClickListener;
import unnamed.DebouncedFieldConsumer;
import unnamed.DownsampleStrategy;
import unnamed.ErrorReporter;
import unnamed.LogUtil;
import unnamed.PhoneTextWatcher;
import unnamed.PhotoOptions;
import unnamed.PhotoThumbLayoutParams;
import unnamed.RequestContract;
import unnamed.ResultCallback;
import unnamed.SharedDataViewModelFactory;
import com.jakewharton.rxbinding2.widget.RxTextView;
import androidx.lifecycle.ViewModelProvider;

public class AppealToSupportFragment extends BaseFragment {

    public FragmentAppealToSupportBinding binding;
    public AppealToSupportViewModel viewModel;

    public PhoneTextWatcher phoneWatcher;

    /**
     * Passed to ErrorReporter.hasFlag and ErrorReporter.describe. Being a constant, it fixes both
     * the e-mail icon decision and the toolbar title.
     */
    public final int userType = 1;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds every Uri added so far, in order. The list outlives the view, so the thumbnails are
     * rebuilt from it each time onCreateView runs.
     */
    public final ArrayList<Uri> photos = new ArrayList<>();

    /**
     * Target of the current camera capture; onActivityResult reads it back when the camera
     * returns.
     */
    public File photoFile;

    public final PhotoOptions photoOptions = new PhotoOptions(27);

    /**
     * Both launchers are registered in field initializers, as AndroidX requires before the
     * fragment is created.
     */
    public final ActivityResultLauncher<Object> galleryLauncher = registerForActivityResult(new RequestContract(0), new ResultCallback(this, 0));
    public final ActivityResultLauncher<Object> permissionLauncher = registerForActivityResult(new RequestContract(1), new ResultCallback(this, 1));

    /**
     * A non-null uri is appended before redrawing, while null only redraws. Every call removes all
     * thumbnails and adds one ImageView per stored Uri, so the row mirrors the list.
     */
    public final void refreshPhotos(@Nullable Uri uri) {
        if (uri != null) {
            photos.add(uri);
        }

        binding.layoutPhotos.removeAllViewsInLayout();
        // The weight sum equals the photo count, and each thumbnail below has weight 1.
        binding.layoutPhotos.setWeightSum(photos.size());

        for (Uri photoUri : photos) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // Each side is 59 scaled pixels: with a scaledDensity of 2.0, Math.round(118.0) gives
            // a 118 px square. The right margin of 16 is in raw pixels, not scaled.
            LinearLayout.LayoutParams params = new PhotoThumbLayoutParams(Math.round(59 * displayMetrics.scaledDensity), Math.round(59 * displayMetrics.scaledDensity), 1.0f);

            ImageView imageView = new ImageView(getContext());
            params.setMargins(0, 0, 16, 0);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new ClickListener(2, this, photoUri));

            // Loading then goes through one of two Picasso instances, chosen by host activity, and
            // is resized to the view's own pixel size.
            binding.layoutPhotos.addView(imageView, params);

            ((requireActivity() instanceof RootActivity) ? PicassoManager.sharedInstance().getPicasso() : PicassoManager.sharedInstance().getAuthPicasso())
                    .load(photoUri)
                    .resize(params.width, params.height)
                    .centerCrop()
                    .into(imageView, new DownsampleStrategy(this, 11));
        }

        // The add-photo title shows only when nothing was added and the list is empty. Otherwise
        // it is hidden, and the row shows only if at least one photo exists.
        if (uri == null && photos.size() == 0) {
            binding.textTitleAddPhoto.setVisibility(View.VISIBLE);
        } else {
            binding.textTitleAddPhoto.setVisibility(View.GONE);
            binding.rootLayoutPhotosRow.setVisibility(photos.size() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns null when there is no context, when the bitmap cannot be decoded or scaled, or when
     * an IOException occurs. Otherwise it returns the file Uri of a new JPEG in the app's files
     * directory.
     */
    public final Uri compressPhoto(Uri uri) {
        Context context = getContext();
        if (context != null) {
            try {
                // The name comes from the current Date's hash code, which depends only on its
                // millisecond time, so two calls in the same millisecond share a name.
                String targetFileName = "uk_f_" + new Date().hashCode() + ".jpg";

                Bitmap rawBitmap = LogUtil.decodeBitmap(context, uri);
                if (rawBitmap != null) {
                    Bitmap bitmap = LogUtil.scaleBitmap(rawBitmap);
                    if (bitmap == null) {
                        rawBitmap.recycle();
                        return null;
                    }

                    // Opened before encoding; the finally below closes it and recycles the bitmaps
                    // even if compressing or writing throws.
                    FileOutputStream fileOutputStream = context.openFileOutput(targetFileName, Context.MODE_PRIVATE);
                    try {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

                        int quality = 100;
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);

                        float size = byteArrayOutputStream.size() / 1024.0f;

                        // Re-compress with a lower quality when the image is larger than 1 MB
                        if (size > 1024.0f) {
                            // Here size is in KB, and quality scales inversely with the size in
                            // MB. A 2048 KB first pass gives k = 100 / 2 = 50 and quality 75.
                            // Below about 1365 KB the cap applies: 1100 KB gives k ≈ 93.1, and 93
                            // + 25 = 118 is capped to 100.
                            float k = 100 / (size / 1024);
                            quality = (int) k + 25;
                            quality = (quality > 100) ? 100 : quality;

                            byteArrayOutputStream = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                        }

                        fileOutputStream.write(byteArrayOutputStream.toByteArray());
                    } finally {
                        // When the scaled bitmap is the same object as the raw one, it is recycled
                        // only once, by the next line.
                        if (rawBitmap != bitmap) {
                            rawBitmap.recycle();
                        }

                        bitmap.recycle();

                        fileOutputStream.close();
                    }

                    return Uri.fromFile(new File(context.getFilesDir(), targetFileName));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public final void launchCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        try {
            File fileDir = requireActivity().getCacheDir();
            // The photo gets a time-stamped name in the cache directory. The FileProvider
            // authority used below is the package name, so if no provider is declared with that
            // authority, getUriForFile throws and the toast is shown.
            photoFile = new File(fileDir, "camera_photo_" + System.currentTimeMillis() + ".jpg");
            Uri uri = FileProvider.getUriForFile(requireActivity(), requireActivity().getPackageName(), photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // The read and write grants let the camera app write into the file through the content
            // Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, 1991);
        } catch (Exception exc) {
            exc.printStackTrace();
            Toast.makeText(requireActivity(), "Ошибка запуска камеры", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1991) {
            // -1 is Activity.RESULT_OK; a cancelled capture or a missing photoFile ends here
            // without touching the list.
            if (resultCode != -1 || photoFile == null) {
                return;
            }

            if (!photoFile.exists()) {
                return;
            }

            // compressPhoto may return null, in which case refreshPhotos only redraws the existing
            // list.
            refreshPhotos(compressPhoto(Uri.fromFile(photoFile)));

            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is the fragment's own store, so the view model is discarded with the fragment
        // rather than shared across the activity.
        viewModel = new ViewModelProvider(getViewModelStore(), new SharedDataViewModelFactory(ThisApp.getApp().sharedDataManager())).get(AppealToSupportViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAppealToSupportBinding.inflate(inflater, container, false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.editTextPhone.setAutofillHints("phone");
        }

        if (ErrorReporter.hasFlag(userType, 2)) {
            // drawable shown at the end of the e-mail field
            binding.editTextEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_email_field, 0);
        }

        binding.buttonAddPhoto.setOnClickListener(new ButtonClickListener(this, 0));
        binding.buttonSendAppeal.setOnClickListener(new ButtonClickListener(this, 1));

        // The name is the forename, followed by the middle name and surname, each appended with a
        // space when present; forename A and surname C with no middle name give "A C". No name is
        // written when the forename is null, while phone and e-mail are filled independently.
        if (ThisApp.getApp().sharedDataManager().getCurrentPerson() != null) {
            if (ThisApp.getApp().sharedDataManager().getCurrentPerson().getForename() != null) {
                String name = ThisApp.getApp().sharedDataManager().getCurrentPerson().getForename();
                if (ThisApp.getApp().sharedDataManager().getCurrentPerson().getMiddlename() != null) {
                    name += " " + ThisApp.getApp().sharedDataManager().getCurrentPerson().getMiddlename();
                }
                if (ThisApp.getApp().sharedDataManager().getCurrentPerson().getSurname() != null) {
                    name += " " + ThisApp.getApp().sharedDataManager().getCurrentPerson().getSurname();
                }

                binding.editTextName.setText(name);
            }

            if (ThisApp.getApp().sharedDataManager().getCurrentPerson().getPhone() != null) {
                binding.editTextPhone.setText(ThisApp.getApp().sharedDataManager().getCurrentPerson().getPhone());
            }

            if (ThisApp.getApp().sharedDataManager().getCurrentPerson().getEmail() != null) {
                binding.editTextEmail.setText(ThisApp.getApp().sharedDataManager().getCurrentPerson().getEmail());
            }
        }

        // Each field passes only values accepted by its Assertions filter, waits for 150 ms
        // without change, then returns to the main thread, since debounce delivers on another
        // scheduler.
        disposables.add(RxTextView.textChanges(binding.editTextAppealDescription)
                .filter(new Assertions(1))
                .debounce(150, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DebouncedFieldConsumer(this, 0)));

        disposables.add(RxTextView.textChanges(binding.editTextEmail)
                .filter(new Assertions(2))
                .debounce(150, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DebouncedFieldConsumer(this, 1)));

        phoneWatcher = new PhoneTextWatcher(this, 0);
        binding.editTextPhone.addTextChangedListener(phoneWatcher);

        viewModel.errors.observe(getViewLifecycleOwner(), errorObserver);
        viewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);
        viewModel.sentState.observe(getViewLifecycleOwner(), new AppealStateObserver(this, 1));
        viewModel.failureState.observe(getViewLifecycleOwner(), new AppealStateObserver(this, 0));

        // Draws thumbnails for photos kept from an earlier view and sets the title and row
        // visibility even when the list is empty.
        refreshPhotos(null);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        binding.buttonAddPhoto.setOnClickListener(null);
        binding.buttonSendAppeal.setOnClickListener(null);
        binding.editTextPhone.removeTextChangedListener(phoneWatcher);

        // clear keeps the composite usable for the next onCreateView, unlike dispose.
        disposables.clear();

        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Under RootActivity, checkMenuItem(3) is called and the bottom navigation is shown; under
        // AuthActivity only the title and back button are set.
        if (requireActivity() instanceof RootActivity) {
            ((RootActivity)requireActivity()).setToolbarTitle(ErrorReporter.describe(userType));
            ((RootActivity)requireActivity()).setBackButtonVisible(true);
            ((RootActivity)requireActivity()).checkMenuItem(3);
            ((RootActivity)requireActivity()).setBottomNavVisible(true);
        } else {
            ((AuthActivity)requireActivity()).setToolbarTitle(ErrorReporter.describe(userType));
            ((AuthActivity)requireActivity()).setBackButtonVisible(true);
        }

        // Re-enables the send button on each resume.
        binding.buttonSendAppeal.setEnabled(true);
    }

}
