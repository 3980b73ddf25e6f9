/*
 * Drives the form for creating or editing an appeal: a date, a convenient time window, a
 * description, a client type and photos. It shares a CancelAppealPresenter with the activity's
 * other appeal screens, and the presenter's state picks the mode in onCreateView (1 observes the
 * appeal and client type, 2 the rating state) and the toolbar title. The date and time setters
 * check user picks against the clock and each other and reopen a picker on a bad pick, while
 * values from the server skip these checks. Photos are kept in photoUris and redrawn as a
 * thumbnail row by addPhoto, and submitAppeal hands only the first to the presenter.
 */
package ru.rentazo.ukclient.ui.appeal.create;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.navigation.fragment.NavHostFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.databinding.FragmentAppealNewBinding;
import ru.rentazo.ukclient.model.PicassoManager;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.appeal.AppealApi;
import ru.rentazo.ukclient.model.api.appeal.ClientTypeApi;
import ru.rentazo.ukclient.ui.root.RootActivity;

import unnamed.ActivityContract;
import unnamed.AppealClickListener;
import unnamed.AppealNewCallback;
import unnamed.AppealObserver;
import androidx.lifecycle.ViewModelProvider;
import unnamed.BaseFragment;
import unnamed.CancelAppealPresenter;
import unnamed.ClickListener;
import unnamed.ClientTypeConsumer;
import unnamed.DateSetListener;
import unnamed.DialogCancelListener;
import java.text.SimpleDateFormat;
import unnamed.BitmapUtils;
import androidx.lifecycle.MutableLiveData;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.PhotoCallback;
import unnamed.SquareLayoutParams;
import unnamed.TimeSetListener;
import unnamed.ViewModelFactory2;

public class AppealNewFragment extends BaseFragment {

    /**
     * Shared static formatters: dates are day.month.four-digit year, zero padded; times use H:mm,
     * so five past nine shows as 9:05, with no leading zero on the hour.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("H:mm", Locale.getDefault());

    /**
     * Lives on the fragment instance, not on the view, so picked photos outlive onDestroyView;
     * onCreateView redraws them through addPhoto(null).
     */
    public final ArrayList<Uri> photoUris = new ArrayList<>();

    public CancelAppealPresenter viewModel;

    public FragmentAppealNewBinding binding;

    public AppealApi appeal;

    public ClientTypeApi clientType;

    public boolean paidFlag;

    public int appealState;

    public Date appealDate;

    public Date convenientTimeFrom;

    public Date convenientTimeTo;

    /**
     * Written by openCamera and read in onActivityResult to find the captured image.
     */
    public File cameraPhotoFile;

    /**
     * Launchers are registered in field initialisers because registerForActivityResult has to be
     * called before the fragment reaches the created state.
     */
    public final ActivityResultLauncher galleryLauncher = registerForActivityResult(new ActivityContract(0),
            new AppealNewCallback(this, 0));

    public final ActivityResultLauncher cameraLauncher = registerForActivityResult(new ActivityContract(1),
            new AppealNewCallback(this, 1));

    public final ActivityResultLauncher pickerLauncher = registerForActivityResult(new ActivityContract(2),
            new PhotoCallback(this));


    /**
     * Appends uri when it is non-null, then rebuilds the whole thumbnail row from photoUris, so a
     * call with null just redraws the current list. The row's weight sum equals the photo count.
     */
    public final void addPhoto(@Nullable Uri uri) {
        if(uri != null) {
            this.photoUris.add(uri);
            this.binding.addPhotoTv.setVisibility(View.GONE);
        }

        // Hides the row container while no photo is held.
        this.binding.photoRootLoAppeal.setVisibility(this.photoUris.isEmpty() ? View.GONE : View.VISIBLE);

        // Old thumbnails are cleared first so each photo appears once after a redraw.
        binding.photoLoAppeal.removeAllViewsInLayout();
        binding.photoLoAppeal.setWeightSum(this.photoUris.size());

        for(Uri photoUri : this.photoUris) {

            DisplayMetrics displayMetrics = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // Width and height are both 59 times scaledDensity, rounded; at scaledDensity 2.0 that
            // is 118 pixels each way.
            LinearLayout.LayoutParams pgLayoutParams = new SquareLayoutParams(
                    Math.round(59 * displayMetrics.scaledDensity), Math.round(59 * displayMetrics.scaledDensity), 1);
            ImageView imageView = new ImageView(this.getContext());
            // The 16 pixel right margin is raw pixels and is not scaled by density.
            pgLayoutParams.setMargins(0, 0, 16, 0);
            imageView.setLayoutParams(pgLayoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each thumbnail's listener is bound to its own uri.
            imageView.setOnClickListener(new ClickListener(1, this, photoUri));
            binding.photoLoAppeal.addView(imageView, pgLayoutParams);

            // Picasso decodes at the thumbnail size and centre-crops, matching the view's
            // CENTER_CROP scale type.
            PicassoManager.sharedInstance().getPicasso().load(photoUri)
                    .resize(pgLayoutParams.width, pgLayoutParams.height)
                    .centerCrop()
                    .into(imageView, new PhotoCallback(this));
        }

        // With no new uri and an empty list the add-photo hint comes back; otherwise the hint
        // stays hidden and the row shows only if photoUris has entries. Example: addPhoto(null)
        // after every photo is gone shows the hint, while addPhoto(null) with two photos shows the
        // row.
        if(uri == null && this.photoUris.size() == 0) {
            this.binding.addPhotoTv.setVisibility(View.VISIBLE);
        } else {
            this.binding.addPhotoTv.setVisibility(View.GONE);
            this.binding.photoRootLoAppeal.setVisibility(this.photoUris.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * Re-encodes the image at uri as a JPEG in the app's private files directory and returns a
     * file Uri for it, or null when there is no context, the bitmap cannot be decoded or resized,
     * or an IOException occurs.
     */
    public final Uri compressPhoto(@NonNull Uri uri) {
        Context context = getContext();
        if(context == null) {
            return null;
        }
        try {
            // Date.hashCode depends only on the millisecond time, so the name changes from one
            // millisecond to the next.
            String fileName = "uk_f_" + new Date().hashCode() + ".jpg";
            Bitmap bitmap = BitmapUtils.decodeBitmap(context, uri);
            if(bitmap != null) {
                Bitmap resized = BitmapUtils.resizeBitmap(bitmap);
                if(resized == null) {
                    bitmap.recycle();
                    return null;
                }
                FileOutputStream fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The first pass at quality 100 only measures the encoded size.
                resized.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                float kbytes = stream.size() / 1024f;
                // Above 1024 KB the image is encoded again with a quality of 100 divided by the
                // size in megabytes, plus 25, capped at 100. Example: 3072 KB gives (int)(100 /
                // 3.0) + 25 = 58; 1536 KB gives 66 + 25 = 91; 1100 KB gives 93 + 25 = 118, capped
                // to 100.
                if(kbytes > 1024f) {
                    int quality = (int) (100 / (kbytes / 1024f)) + 25;
                    if(quality > 100) {
                        quality = 100;
                    }
                    // A fresh stream, so the second encoding does not append to the first.
                    stream = new ByteArrayOutputStream();
                    resized.compress(Bitmap.CompressFormat.JPEG, quality, stream);
                }
                byte[] data = stream.toByteArray();
                try {
                    fileOutputStream.write(data);
                } finally {
                    fileOutputStream.close();
                }
                // resizeBitmap may hand back its input; the source is recycled on its own only
                // when it is a different object, so one bitmap is not recycled twice.
                if(bitmap != resized) {
                    bitmap.recycle();
                }
                resized.recycle();
                // openFileOutput writes under getFilesDir, so this Uri points at the file just
                // written.
                return Uri.fromFile(new File(context.getFilesDir(), fileName));
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return null;
    }


    /**
     * Opens a date picker seeded with appealDate, or with the current date when none is set, after
     * hiding the keyboard and clearing focus from the description. The pick goes to
     * DateSetListener with the same Calendar, and a cancel goes to DialogCancelListener with index
     * 2.
     */
    public final void showDatePicker() {
        ThisApp.hideKeyboard(getActivity());
        binding.appealDescription.clearFocus();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.appealDate == null ? new Date() : this.appealDate);
        Dialog dialog = new DatePickerDialog(
                requireActivity(),
                R.style.PickerDialogTheme, // picker dialog theme
                new DateSetListener(this, calendar,0),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setOnCancelListener(new DialogCancelListener(this, 2));
        dialog.show();
    }


    /**
     * Needs a date first; otherwise it shows an error and opens nothing. The 24-hour picker starts
     * at the stored start time, or at appealDate's time of day when no start is set.
     */
    public final void showTimeFromPicker() {
        if(this.appealDate == null) {
            showError("Выберите дату");
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.convenientTimeFrom == null ? this.appealDate : this.convenientTimeFrom);
        TimePickerDialog dialog = new TimePickerDialog(
                getActivity(),
                R.style.PickerDialogTheme, // picker dialog theme
                new TimeSetListener(this, calendar,0),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true);
        dialog.setOnCancelListener(new DialogCancelListener(this, 0));
        dialog.show();
    }


    /**
     * Needs both a date and a start time; the 24-hour picker starts at the stored end time or,
     * failing that, at appealDate's time of day.
     */
    public final void showTimeToPicker() {
        if(this.appealDate == null) {
            showError("Выберите дату");
            return;
        }
        if(this.convenientTimeFrom == null) {
            showError("Выберите начало удобного времени");
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.convenientTimeTo == null ? this.appealDate : this.convenientTimeTo);
        TimePickerDialog dialog = new TimePickerDialog(
                getActivity(),
                R.style.PickerDialogTheme, // picker dialog theme
                new TimeSetListener(this, calendar,1),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true);
        dialog.setOnCancelListener(new DialogCancelListener(this, 1));
        dialog.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 1991 is the request code openCamera uses; only a successful capture whose file exists is
        // compressed and added. If compressPhoto returns null, addPhoto(null) just redraws the
        // existing list.
        if (requestCode == 1991) {
            if (resultCode == Activity.RESULT_OK && this.cameraPhotoFile != null && this.cameraPhotoFile.exists()) {
                Uri photoUri = compressPhoto(Uri.fromFile(this.cameraPhotoFile));
                addPhoto(photoUri);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter comes from the activity's ViewModelStore, so it is the same instance
        // ClientTypeListFragment and the other appeal screens of this activity use.
        viewModel = (CancelAppealPresenter) new ViewModelProvider(requireActivity().getViewModelStore(),
                new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(CancelAppealPresenter.class);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAppealNewBinding.inflate(inflater, container, false);

        viewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);
        viewModel.message.observe(getViewLifecycleOwner(), errorObserver);

        // state is read once per view creation; changing it later on the presenter does not switch
        // this view's mode.
        appealState = viewModel.state;
        if(appealState == 2) {
            // Mode 2 observes only the rating state; mode 1 observes appeal and clientType,
            // creating the appeal LiveData if it is still null so observe has a target.
            viewModel.getRatingState().observe(getViewLifecycleOwner(), new AppealObserver(this, 0));
        } else if(appealState == 1) {
            if(viewModel.appeal == null) {
                viewModel.appeal = new MutableLiveData();
            }
            viewModel.appeal.observe(getViewLifecycleOwner(), new AppealObserver(this, 1));
            viewModel.clientType.observe(getViewLifecycleOwner(), new AppealObserver(this, 2));
        }

        // Observed in every mode, and created lazily like appeal so observe never runs on null.
        if(viewModel.createAppealResult == null) {
            viewModel.createAppealResult = new MutableLiveData();
        }
        viewModel.createAppealResult.observe(getViewLifecycleOwner(), new AppealObserver(this, 3));

        binding.editDate.setOnClickListener(new AppealClickListener(this, 0));
        binding.editTimeFrom.setOnClickListener(new AppealClickListener(this, 2));
        binding.editTimeTo.setOnClickListener(new AppealClickListener(this, 3));
        binding.imageButtonInAppeal.setOnClickListener(new AppealClickListener(this, 4));
        binding.textFinalTypePath.setOnClickListener(new AppealClickListener(this, 5));
        binding.sendAppealButton.setOnClickListener(new AppealClickListener(this, 6));
        binding.speechImage.setOnClickListener(new AppealClickListener(this, 7));

        RootActivity activity;

        // Shifts state by one, so case 0 is state 1 and case 1 is state 2; any other state leaves
        // the toolbar title as it was.
        switch(appealState - 1) {
            case 0:
                activity = (RootActivity) requireActivity();
                activity.setToolbarTitle("Отправить заявку");
                break;
            case 1:
                activity = (RootActivity) requireActivity();
                activity.setToolbarTitle("Изменить заявку");
                break;
        }

        // Redraws photos kept from an earlier view and sets the add-photo hint's visibility.
        addPhoto(null);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // Clears these listeners and drops the binding before super.onDestroyView, so the detached
        // views stop referring to this fragment through them.
        binding.editDate.setOnClickListener(null);
        binding.editTimeFrom.setOnClickListener(null);
        binding.editTimeTo.setOnClickListener(null);
        binding.imageButtonInAppeal.setOnClickListener(null);
        binding.sendAppealButton.setOnClickListener(null);
        binding.speechImage.setOnClickListener(null);
        binding = null;
        super.onDestroyView();
    }

    /**
     * With photos, hands only the first one and the bound appeal's guid to the presenter's
     * uploadPhoto, so appeal must have been set by bindAppeal beforehand. Without photos it leaves
     * directly: state 2 goes back, state 1 navigates to appealNewFragment, and any other state
     * does nothing.
     */
    public final void submitAppeal() {
        if (!photoUris.isEmpty()) {
            Uri photoUri = photoUris.get(0);
            if (photoUri != null) {
                viewModel.uploadPhoto(appeal.getGuid(), photoUri);
            }
        } else {
            if (appealState == 2) {
                requireActivity().onBackPressed();
            } else if (appealState == 1) {
                NavHostFragment.findNavController(this).navigate(R.id.appealNewFragment);
            }
        }
    }

    /**
     * Fills the form from an appeal. Every setter gets fromServer = true, so stored dates and
     * times are shown even if already past. setTimeFrom must run before setTimeTo, because
     * setTimeTo refuses a non-null end while no start is set.
     */
    public final void bindAppeal(AppealApi source) {
        appeal = source;
        // Client type is optional; the consumer runs only when one is present.
        appeal.getClientType().ifPresent(new ClientTypeConsumer(this));
        binding.appealDescription.setText(appeal.getDescription());
        setDate(appeal.getConvenientDate(), true);
        setTimeFrom(appeal.getConvenientTimeFrom(), true);
        setTimeTo(appeal.getConvenientTimeTo(), true);
    }

    public final void setDate(Date date, boolean fromServer) {
        if(date != null) {
            // Rejects a user-picked date more than one day (86,400,000 ms) before now; future
            // dates give a negative difference and pass. Example: a pick 20 hours back is kept,
            // one 30 hours back shows an error and reopens the picker.
            if(fromServer || (new Date().getTime() - date.getTime() <= 86400000)) {
                appealDate = date;
                binding.editDate.setText(dateFormat.format(date));
            } else {
                showError("Дата не может быть прошедшей");
                showDatePicker();
            }
        } else {
            // null clears both the stored date and the field text.
            appealDate = null;
            binding.editDate.setText(null);
        }
    }

    public final void setTimeFrom(Date date, boolean fromServer) {
        if(date != null) {
            if(!fromServer) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                // Seconds are forced to 58 here and to 59 in setTimeTo, so an end in the same
                // minute as the start still compares as later. Example: a start of 14:30 becomes
                // 14:30:58 and an end of 14:30 becomes 14:30:59, which passes.
                cal.set(Calendar.SECOND, 58);
                date = cal.getTime();
                // A start earlier than the current moment reopens the start picker and is not
                // stored.
                if (date.before(new Date())) {
                    showError("Время начала не должно быть раньше текущего");
                    showTimeFromPicker();
                    return;
                }
            }
            convenientTimeFrom = date;
            binding.editTimeFrom.setText(timeFormat.format(date));
            // An end that now falls before the new start is cleared, so a stored end never
            // precedes the stored start.
            if(convenientTimeTo != null && convenientTimeTo.before(convenientTimeFrom)) {
                setTimeTo(null, true);
            }
        } else {
            convenientTimeFrom = null;
            binding.editTimeFrom.setText(null);
        }
    }

    public final void setTimeTo(Date date, boolean fromServer) {
        if(date != null) {
            // An end time needs a start time; without one the error is shown and nothing changes.
            if(convenientTimeFrom == null) {
                showError("Выберите время начала");
                return;
            }
            if(!fromServer) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                cal.set(Calendar.SECOND, 59);
                date = cal.getTime();
                // Date.compareTo returns 1 only when the start is after the end, so equal times
                // pass.
                if(convenientTimeFrom.compareTo(date) == 1) {
                    showError("Время окончания не должно быть раньше");
                    showTimeToPicker();
                    return;
                }
            }
            convenientTimeTo = date;
            binding.editTimeTo.setText(timeFormat.format(date));
        } else {
            convenientTimeTo = null;
            binding.editTimeTo.setText(null);
        }
    }

    /**
     * Creates a timestamped file in the cache directory, exposes it through a FileProvider whose
     * authority is the package name, and asks a camera app to write the photo there with read and
     * write grants. The result returns to onActivityResult under request code 1991. Any exception
     * from building the Uri or starting the camera is printed and reported with a toast.
     */
    public final void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            cameraPhotoFile = new File(requireActivity().getCacheDir(), "camera_photo_" + System.currentTimeMillis() + ".jpg");
            Uri photoURI = FileProvider.getUriForFile(
                    requireActivity(),
                    requireActivity().getPackageName(),
                    this.cameraPhotoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    photoURI);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, 1991);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(requireActivity(), "Ошибка запуска камеры", Toast.LENGTH_SHORT).show();
        }
    }
}
