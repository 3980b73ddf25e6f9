/*
 * Runs a form for creating a paid request: a description typed in or dictated, a convenient date
 * with a start and end time, a phone number and attached photos. Click listeners set up in
 * onCreateView and onActivityCreated lead to onFieldClick, which opens pickers, the speech
 * recognizer, the documents screen or a camera/gallery chooser. Picker results come back through
 * setDate, setTimeFrom and setTimeTo, which check them against the current time and each other
 * before storing them in the date fields and the binding. Camera and speech results arrive in
 * onActivityResult; camera shots pass through compressPhoto and then addPhoto, which rebuilds the
 * thumbnail row.
 */
package ru.rentazo.ukclient.ui.appeal.paid.subfragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import ru.rentazo.ukclient.databinding.FragmentPaidAppealSpbVersionBinding;
import ru.rentazo.ukclient.model.PicassoManager;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.appeal.AppealApi;

import unnamed.ActivityContract;
import unnamed.BaseFragment;
import unnamed.BitmapUtils;
import unnamed.ClickListener;
import unnamed.DateSetListener;
import unnamed.ImageLoadCallback;
import unnamed.LocalizedDateFormat;
import androidx.lifecycle.ViewModelProvider;
import unnamed.PaidAppealCancelListener;
import unnamed.PaidAppealCompanion;
import unnamed.PaidAppealViewModel;
import unnamed.PhoneTextWatcher;
import unnamed.PhotoHelper;
import unnamed.PhotoResultCallback;
import unnamed.SquareLayoutParams;
import unnamed.TimeSetListener;
import unnamed.ViewClickListener;
import unnamed.ViewModelFactory2;

/**
 * Форма создания платной заявки в УК
 */
public class PaidAppealNewFragment extends BaseFragment {

    public static final PaidAppealCompanion Companion = new PaidAppealCompanion();

    /**
     * Shared by every instance; "H:mm" gives 24-hour times without a leading zero on the hour,
     * e.g. 9:05 or 18:30.
     */
    public static final LocalizedDateFormat dateFormat = new LocalizedDateFormat("dd.MM.yyyy", Locale.getDefault());
    public static final LocalizedDateFormat timeFormat = new LocalizedDateFormat("H:mm", Locale.getDefault());

    public FragmentPaidAppealSpbVersionBinding binding;
    /**
     * Taken from the activity's ViewModelStore in onCreate, so fragments of the same activity that
     * ask for PaidAppealViewModel get the same instance.
     */
    public PaidAppealViewModel viewModel;
    /**
     * The chosen day and time window; the time pickers refuse to open while date is null, and the
     * end-time picker also while timeFrom is null.
     */
    public Date date, timeFrom, timeTo;
    /**
     * When non-null before onActivityCreated, its values are copied into the form there.
     */
    public AppealApi appeal;

    /**
     * Photos in the order they were added; duplicates are kept, and addPhoto draws one thumbnail
     * per entry.
     */
    public final ArrayList<Uri> photos = new ArrayList<>();
    public final PhotoHelper photoHelper = new PhotoHelper(27);
    /**
     * Registered while the fragment is being constructed, because the Activity Result API accepts
     * registration only before the fragment is started; onFieldClick launches the gallery one with
     * a MIME type and the camera one with a permission array.
     */
    public final ActivityResultLauncher galleryLauncher = registerForActivityResult(new ActivityContract(0), new PhotoResultCallback(this, 0));
    public final ActivityResultLauncher cameraLauncher = registerForActivityResult(new ActivityContract(1), new PhotoResultCallback(this, 1));

    @Override
    public final void onCreate(Bundle args) {
        super.onCreate(args);
        // The factory gets the app's shared data manager, and the activity-level store lets the
        // view model outlive this fragment's view.
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), new ViewModelFactory2(ThisApp.getApp().sharedDataManager()))
                .get(PaidAppealViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPaidAppealSpbVersionBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();

        // Autofill hints exist only from API 26, so older devices skip the hint but still get the
        // phone text watcher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.editPhone.setAutofillHints(View.AUTOFILL_HINT_PHONE);
        }
        binding.editPhone.addTextChangedListener(new PhoneTextWatcher(this, 1));

        // According to onFieldClick's documentation, kinds 32 to 35 map to fields 2 to 5: date,
        // end time, photo and start time.
        binding.editDate.setOnClickListener(new ClickListener(this, 32));
        binding.editTimeTo.setOnClickListener(new ClickListener(this, 33));
        binding.photoButton.setOnClickListener(new ClickListener(this, 34));
        binding.editTimeFrom.setOnClickListener(new ClickListener(this, 35));

        return rootView;
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (appeal != null) {
            binding.editText.setText(appeal.getDescription());
            // The order matters: setTimeTo shows an error and stores nothing unless timeFrom is
            // already set, and setTimeFrom clears an end time that lies before the new start.
            setDate(appeal.getConvenientDate(), true);
            setTimeFrom(appeal.getConvenientTimeFrom(), true);
            setTimeTo(appeal.getConvenientTimeTo(), true);
            binding.editPhone.setText(appeal.getClientPhone() != null ? appeal.getClientPhone() : "");
        }
        // Kinds 30 and 31 are the speech input and the documents link.
        binding.speechImage.setOnClickListener(new ClickListener(this, 30));
        binding.tvPricesDocumentsLink.setOnClickListener(new ClickListener(this, 31));
    }

    @Override
    public final void onDestroyView() {
        // Listeners are detached before binding is dropped; after this, methods that touch
        // binding, such as addPhoto and the set* methods, may only run once a new view exists.
        binding.editDate.setOnClickListener(null);
        binding.editTimeTo.setOnClickListener(null);
        binding.photoButton.setOnClickListener(null);
        binding.editTimeFrom.setOnClickListener(null);
        binding = null;
        super.onDestroyView();
    }

    /**
     * Добавляет фото и показывает его в списке
     *
     * @param imageUri адрес картинки
     */
    public final void addPhoto(Uri imageUri) {
        // A null URI adds nothing but still redraws the row, so addPhoto(null) refreshes the
        // thumbnails; the "add photo" hint stays hidden once any photo is added.
        if (imageUri != null) {
            photos.add(imageUri);
            binding.addPhotoTv.setVisibility(View.GONE);
        }
        binding.photoRootLo.setVisibility(photos.isEmpty() ? View.GONE : View.VISIBLE);
        // The whole row is rebuilt on every call, so each thumbnail is created again from the
        // photos list.
        binding.photoLo.removeAllViewsInLayout();
        binding.photoLo.setWeightSum(photos.size());
        for (Uri photoUri : photos) {

            final DisplayMetrics metrics = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The square side is 59 scaled by the display's scaledDensity, e.g. 59 × 2.0 = 118 px
            // per side; each thumbnail gets weight 1 and the weight sum equals the photo count.
            int size = 59;
            LinearLayout.LayoutParams params = new SquareLayoutParams(
                    Math.round(size * metrics.scaledDensity),
                    Math.round(size * metrics.scaledDensity),
                    1f);

            final ImageView imageView = new ImageView(getContext());
            final LinearLayout.LayoutParams imgLp =
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            imgLp.setMargins(0, 0, 16, 0);

            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each thumbnail's listener is given its own URI, so a click refers to that photo.
            imageView.setOnClickListener(new ClickListener(9, this, photoUri));
            binding.photoLo.addView(imageView);
            // Picasso decodes the image at the thumbnail's pixel size and center-crops it,
            // matching the view's CENTER_CROP scale type.
            PicassoManager.sharedInstance().getPicasso()
                    .load(photoUri)
                    .resize(params.width, params.height)
                    .centerCrop()
                    .into(imageView, new ImageLoadCallback(this, 23));

        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1771 is the request code openCamera starts the capture with; the shot is read from
        // photoFile, which openCamera set, not from the returned intent.
        if (requestCode == 1771) { // FROM CAMERA
            if (resultCode == Activity.RESULT_OK) {
                if (photoFile != null && photoFile.exists()) {
                    // If compression fails, compressPhoto returns null and addPhoto only redraws
                    // the existing list.
                    final Uri photoUri = compressPhoto(Uri.fromFile(photoFile));
                    addPhoto(photoUri);
                }
            }
        } else if (requestCode == 19991) { // speech recognition
            if (resultCode == Activity.RESULT_OK && null != data) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // Only the recognizer's first result is used, and it replaces the whole
                // description instead of appending.
                binding.editText.setText(result.get(0));
            }
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Уменьшает размеры и качество изображения и сохраняет его во внутренний файл
     *
     * @param imageUri адрес изображения
     * @return адрес сжатого изображения
     */
    public final Uri compressPhoto(Uri imageUri) {
        Context context = getContext();
        if (context != null) {
            try {
                int quality = 100;
                // The name comes from the hash of the current time, and the file goes to the app's
                // private files directory, not to the cache directory where the camera wrote.
                String fileName = "uk_f_" + new Date().hashCode() + ".jpg";
                Bitmap bitmap = null;
                bitmap = BitmapUtils.decodeBitmap(context, imageUri);
                if (bitmap != null) {
                    Bitmap compressedBitmap = BitmapUtils.resizeBitmap(bitmap);
                    // When resizing yields nothing, the decoded bitmap is freed and null is
                    // returned before any file is opened.
                    if (compressedBitmap == null) {
                        bitmap.recycle();
                        return null;
                    }
                    FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    compressedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                    // bitmapSize is in kilobytes; only a JPEG larger than 1024 KB at quality 100
                    // is encoded again.
                    float bitmapSize = (float) (baos.size() / 1024f);
                    if (bitmapSize > 1024) {
                        float compressRate = (bitmapSize / 1024f);
                        // Example: a 3072 KB first pass gives a rate of 3 and (int)(100 / 3 + 25)
                        // = 58, so it is encoded again at quality 58. With 1100 KB the rate is
                        // about 1.07, giving about 118, which exceeds 100, so the second pass
                        // again uses quality 100. There is only one retry, whatever size it
                        // produces.
                        int newQuality = (int) ((quality / compressRate) + 25);
                        if (newQuality <= 100) {
                            quality = newQuality;
                        }
                        baos = new ByteArrayOutputStream();
                        compressedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                    }
                    byte[] bitmapArray = baos.toByteArray();
                    try {
                        out.write(bitmapArray);
                    } finally {
                        out.close();
                    }
                    // resizeBitmap may return the same object it was given; the check keeps that
                    // bitmap from being recycled twice.
                    if (bitmap != compressedBitmap) {
                        bitmap.recycle();
                    }
                    compressedBitmap.recycle();
                    return Uri.fromFile(new File(context.getFilesDir(), fileName));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Показывает диалоговое окно выбора даты
     */
    public final void showDatePicker() {
        // The keyboard is hidden and the description loses focus so the dialog is not covered and
        // typing does not continue behind it.
        ThisApp.hideKeyboard(getActivity());
        binding.editText.clearFocus();
        Calendar calendar = Calendar.getInstance();
        // The dialog opens on the chosen date, or on today when none is set yet.
        calendar.setTime(date != null ? date : new Date());
        DatePickerDialog dialog = new DatePickerDialog(requireActivity(),
                new DateSetListener(this, calendar, 1),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setOnCancelListener(new PaidAppealCancelListener(this, 1));
        dialog.show();
    }

    /**
     * Показывает диалоговое окно выбора начального времени
     */
    public final void showTimeFromPicker() {
        if (date == null) {
            showError("Выберите дату");
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // The picker starts at the current start time, or at the chosen date's time of day when no
        // start time is set.
        calendar.setTime(timeFrom != null ? timeFrom : date);
        TimePickerDialog dialog = new TimePickerDialog(getActivity(),
                new TimeSetListener(this, calendar, 0),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true);
        dialog.setOnCancelListener(new PaidAppealCancelListener(this, 2));
        dialog.show();
    }

    /**
     * Показывает диалоговое окно выбора конечного времени
     */
    public final void showTimeToPicker() {
        if (date == null) {
            showError("Выберите дату");
            return;
        }
        if (timeFrom == null) {
            showError("Выберите начало удобного времени");
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // Same seeding as the start picker, but from timeTo; the end time is only offered after
        // both a date and a start time exist.
        calendar.setTime(timeTo != null ? timeTo : date);
        TimePickerDialog dialog = new TimePickerDialog(getActivity(),
                new TimeSetListener(this, calendar, 1),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true);
        dialog.setOnCancelListener(new PaidAppealCancelListener(this, 0));
        dialog.show();
    }

    /**
     * isRestored skips validation, which is how onActivityCreated restores a saved date, even one
     * long past.
     */
    public final void setDate(Date newDate, boolean isRestored) {
        if (newDate != null) {
            DateFormat dateFormat = PaidAppealNewFragment.dateFormat;
            if (isRestored) {
                date = newDate;
                binding.editDate.setText(dateFormat.format(newDate));
            } else {
                // A date passes when it lies at most 86,400,000 ms (one day) before now, so any
                // future date passes; e.g. 20 hours ago is accepted, 30 hours ago is rejected and
                // the picker opens again.
                if (new Date().getTime() - newDate.getTime() <= 1000 * 60 * 60 * 24) {
                    date = newDate;
                    binding.editDate.setText(dateFormat.format(newDate));
                } else {
                    showError("Дата не может быть прошедшей");
                    showDatePicker();
                }
            }
        } else {
            date = null;
            binding.editDate.setText(null);
        }
    }

    public final void setTimeFrom(Date newDate, boolean isRestored) {
        if (newDate != null) {
            if (isRestored) {
                timeFrom = newDate;
                binding.editTimeFrom.setText(timeFormat.format(newDate));
                // A restored start later than the existing end clears the end time, keeping
                // timeFrom not after timeTo.
                if (timeTo != null && timeTo.before(timeFrom)) {
                    setTimeTo(null, true);
                }
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(newDate);
                // Seconds are set to 58 and the full Date is compared with now, so a start in the
                // current minute is accepted until hh:mm:58; e.g. choosing 14:05 at 14:05:30
                // passes, at 14:05:59 it fails and the picker reopens.
                calendar.set(Calendar.SECOND, 58);
                newDate = calendar.getTime();
                if (newDate.before(new Date())) {
                    showError("Время начала не должно быть раньше текущего");
                    showTimeFromPicker();
                } else {
                    timeFrom = newDate;
                    binding.editTimeFrom.setText(timeFormat.format(newDate));
                    if (timeTo != null && timeTo.before(timeFrom)) {
                        setTimeTo(null, true);
                    }
                }
            }
        } else {
            timeFrom = null;
            binding.editTimeFrom.setText(null);
        }
    }

    public final void setTimeTo(Date newDate, boolean isRestored) {
        if (newDate != null) {
            // This check applies to restored values too, so an end time without a start time is
            // never stored.
            if (timeFrom == null) {
                showError("Выберите время начала");
            } else {
                if (isRestored) {
                    timeTo = newDate;
                    binding.editTimeTo.setText(timeFormat.format(newDate));
                } else {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(newDate);
                    // The end gets second 59 against the start's 58, so an end in the same minute
                    // as the start still comes after it.
                    calendar.set(Calendar.SECOND, 59);
                    newDate = calendar.getTime();
                    // Date.compareTo returns -1, 0 or 1, so this rejects only an end before the
                    // start: start 10:30:58 with end 10:30:59 is accepted, end 10:29:59 is
                    // rejected and the picker reopens.
                    if (timeFrom.compareTo(newDate) == 1) {
                        showError("Время окончания не должно быть раньше");
                        showTimeToPicker();
                    } else {
                        timeTo = newDate;
                        binding.editTimeTo.setText(timeFormat.format(newDate));
                    }
                }
            }
        } else {
            timeTo = null;
            binding.editTimeTo.setText(null);
        }
    }

    /**
     * Set by openCamera before the capture starts and read in onActivityResult when the result
     * arrives.
     */
    public File photoFile;

    public final void openCamera() {
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        int PHOTO_CAMERA_REQUEST_CODE = 1771;
        try {
            // A timestamped file in the cache directory receives the full-size shot; the camera
            // app writes it through the content URI below.
            photoFile = new File(requireActivity().getCacheDir(), "camera_photo_" + System.currentTimeMillis() + ".jpg");
            // The FileProvider authority is the package name, so the manifest's provider must
            // declare that authority; otherwise getUriForFile throws and the catch shows the
            // camera error toast.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(requireActivity(), requireActivity().getPackageName(), photoFile));
            // The grant flags let the camera app write to the provider URI placed in EXTRA_OUTPUT.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, PHOTO_CAMERA_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(requireActivity(), "Ошибка запуска камеры", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The form's fields (ClickListener kinds 30 and up): 0 speech input, 1 the company's documents (prices),
     * 2 the date, 3 the end time, 4 a photo from the camera or the gallery, 5 the start time.
     */
    public final void onFieldClick(int field) {
        switch (field) {
            case 0: {
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
                try {
                    // The request code 19991 is what onActivityResult uses to recognise speech
                    // results; a failure to start shows an error instead of crashing.
                    startActivityForResult(intent, 19991);
                } catch (Exception e) {
                    showError("Голосовой ввод недоступен");
                }
                return;
            }
            case 1:
                // The prices are among the company's documents.
                androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(ru.rentazo.ukclient.R.id.filesForDownloadListFragment);
                return;
            case 2:
                showDatePicker();
                return;
            case 3:
                showTimeToPicker();
                return;
            case 4:
                new androidx.appcompat.app.AlertDialog.Builder(requireActivity())
                        .setTitle("Выберите источник изображения")
                        .setNegativeButton("Камера", (d, w) -> cameraLauncher.launch(new String[]{android.Manifest.permission.CAMERA}))
                        .setNeutralButton("Галерея", (d, w) -> galleryLauncher.launch("image/*"))
                        .show();
                return;
            default:
                // Field 5 and any other value not matched above open the start-time picker.
                showTimeFromPicker();
        }
    }
}
