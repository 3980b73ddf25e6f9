/*
 * Pushes LiveData results into an appeal details screen, and kind picks one of four handlers that
 * share the fragment's binding and view model. Kind 0 fills the detail rows from a loaded appeal
 * and, unless its status slug is rejected, calls loadFiles. Kind 1 builds a row of photo
 * thumbnails from a file list. Kind 2 stores a guid and calls loadAppeal. Any other kind opens a
 * downloaded file in an external viewer app. Kind 0, when it gets an appeal, and the default case
 * stop the swipe refresh indicator.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import java.util.ArrayList;
import java.util.List;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.model.PicassoManager;
import ru.rentazo.ukclient.model.api.DocFileApi;
import ru.rentazo.ukclient.model.api.appeal.AppealApi;
import ru.rentazo.ukclient.model.api.appeal.TaskApi;
import ru.rentazo.ukclient.model.request.files.DownloadFileResponse;
import ru.rentazo.ukclient.ui.appeal.basic.AppealFragment;
import ru.rentazo.ukclient.ui.root.RootActivity;

public final class AppealFragmentObserver implements Observer {

    public final AppealFragment fragment;
    // Selects which of the fragment's observed values this instance handles.
    public final int kind;

    public AppealFragmentObserver(AppealFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        final AppealFragment fragment = this.fragment;
        final Resource resource = (Resource) data;
        // In kinds 0 to 2 a null resource breaks out of the switch and does nothing. Each of those
        // cases returns after handling, so only the default case reaches its own trailing refresh
        // stop.
        switch (kind) {
            case 0:
                if (resource == null) {
                    break;
                }
                final AppealApi appeal = (AppealApi) resource.data;
                if (appeal != null) {
                    // The guid goes into appealText, the same field kind 2 sets before it calls
                    // loadAppeal.
                    fragment.appealText = appeal.getGuid();
                    if (appeal.getDate() != null) {
                        AppealFragment.showText(fragment.binding.textTitleDate, fragment.binding.textDate, AppealFragment.DATE_FORMAT.format(appeal.getDate()));
                    }

                    // This fixed fallback text is shown when the status or its name is null.
                    String status = "Не определен";
                    if (appeal.getStatus() != null && appeal.getStatus().getName() != null) {
                        status = appeal.getStatus().getName();
                    }
                    AppealFragment.showText(fragment.binding.textTitleStatus, fragment.binding.textStatus, status);

                    // The client type takes priority over the plain type. If neither is present,
                    // the type row is left as it was.
                    if (appeal.getClientType().isPresent()) {
                        AppealFragment.showText(fragment.binding.textTitleType, fragment.binding.textType, appeal.getClientType().get().getTitle());
                    } else if (appeal.getType().isPresent()) {
                        AppealFragment.showText(fragment.binding.textTitleType, fragment.binding.textType, appeal.getType().get().getName());
                    }

                    AppealFragment.showText(fragment.binding.textTitleDescription, fragment.binding.textDescription, appeal.getDescription());

                    // The task plan range wins whenever either plan bound is set. The convenient
                    // date and time window is used only when both plan bounds are null. An empty
                    // formatted string leaves the realization row and its title untouched.
                    if (appeal.getTasksPlanTimeBegin() != null || appeal.getTasksPlanTimeEnd() != null) {
                        String tasksPlanDate = AppealFragment.formatDateRange(null, appeal.getTasksPlanTimeBegin(), appeal.getTasksPlanTimeEnd());
                        if (!tasksPlanDate.equals("")) {
                            fragment.binding.textTitleRealizationDate.setText(R.string.appeal_attrs_tasks_plan_date);
                            AppealFragment.showText(fragment.binding.textTitleRealizationDate, fragment.binding.textRealizationDate, tasksPlanDate);
                        }
                    } else {
                        String formatRealizationDate = AppealFragment.formatDateRange(appeal.getConvenientDate(), appeal.getConvenientTimeFrom(), appeal.getConvenientTimeTo());
                        if (!formatRealizationDate.equals("")) {
                            fragment.binding.textTitleRealizationDate.setText(R.string.appeal_attrs_realization_date);
                            AppealFragment.showText(fragment.binding.textTitleRealizationDate, fragment.binding.textRealizationDate, formatRealizationDate);
                        }
                    }

                    // A rating of "0" shows the failed notice. Any other integer string shows the
                    // rating bar at that value, so "4" gives setRating(4). A non-integer string
                    // shows neither, and a null rating changes nothing.
                    if (appeal.getRating() != null) {
                        if (appeal.getRating().equals("0")) {
                            fragment.binding.textAppealFailed.setVisibility(View.VISIBLE);
                        } else if (NumberUtil.isInteger(appeal.getRating())) {
                            fragment.binding.textTitleRateAppeal.setVisibility(View.VISIBLE);
                            fragment.binding.ratingBar.setVisibility(View.VISIBLE);
                            fragment.binding.ratingBar.setRating(appeal.getRating() != null ? Integer.parseInt(appeal.getRating()) : 0);
                        }
                    }

                    // isRated is copied from isEditable, and the options menu is invalidated so
                    // that it is rebuilt after the flag changes.
                    fragment.isRated = appeal.isEditable();
                    fragment.requireActivity().invalidateOptionsMenu();

                    fragment.binding.buttonCancel.setVisibility(appeal.isCancelable() ? View.VISIBLE : View.GONE);
                    fragment.binding.buttonRate.setVisibility(appeal.isRateable() ? View.VISIBLE : View.GONE);

                    // Bottom padding converts dp to pixels using the system density. It is 56 dp
                    // when a cancel or rate button is visible and 16 dp otherwise, so at density
                    // 2.0 it is 112 or 32 px.
                    if (appeal.isCancelable() || appeal.isRateable()) {
                        fragment.binding.layoutInfo.setPadding(0, 0, 0, (int) (56 * Resources.getSystem().getDisplayMetrics().density));
                    } else {
                        fragment.binding.layoutInfo.setPadding(0, 0, 0, (int) (16 * Resources.getSystem().getDisplayMetrics().density));
                    }

                    fragment.title = "Заявка №" + appeal.getNumber();
                    ((RootActivity) fragment.requireActivity()).setToolbarTitle(fragment.title);

                    if (appeal.getTask() != null) {
                        TaskApi task = appeal.getTask();
                        // The doer row prefers the name with post and falls back to the plain
                        // name. With no task or no doer, the row is not touched.
                        if (task.getDoer() != null) {
                            String doerName;
                            if (task.getDoer().getNameWithPost() != null) {
                                doerName = task.getDoer().getNameWithPost();
                            } else {
                                doerName = task.getDoer().getName();
                            }
                            AppealFragment.showText(fragment.binding.textTitleDoer, fragment.binding.textDoer, doerName);
                        }
                    }

                    // Files are loaded unless the status slug is "rejected"; a null status still
                    // loads them. The refresh indicator is stopped either way.
                    if (appeal.getStatus() == null || !appeal.getStatus().getSlug().equals("rejected")) {
                        fragment.appealViewModel.loadFiles(appeal.getGuid(), false);
                    }
                    fragment.binding.layoutSwipe.setRefreshing(false);
                }
                return;
            case 1:
                if (resource == null) {
                    break;
                }
                final List<DocFileApi> list = (List<DocFileApi>) resource.takeData();
                // A null or empty list leaves the photo section as it was.
                if (list != null && !list.isEmpty()) {
                    fragment.binding.textTitlePhoto.setVisibility(View.VISIBLE);
                    fragment.binding.rootLayoutPhoto.setVisibility(View.VISIBLE);
                    // Old thumbnails are cleared first, so a repeat emission does not stack
                    // duplicates. The weight sum equals the item count, so each view with weight 1
                    // gets an equal share.
                    fragment.binding.layoutPhoto.removeAllViewsInLayout();
                    fragment.binding.layoutPhoto.setWeightSum((float) list.size());
                    // This one list is filled as the loop runs and is handed to every click
                    // listener, together with that item's own file.
                    final ArrayList<String> list_URL = new ArrayList<String>();
                    for (final DocFileApi docFileApi : list) {
                        list_URL.add(docFileApi.getFullUrl());
                        final DisplayMetrics displayMetrics = new DisplayMetrics();
                        fragment.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        // Each thumbnail is 116 scaled pixels square, which is 232 px at
                        // scaledDensity 2.0. Picasso then resizes and center-crops the image to
                        // those same pixel sizes.
                        final WeightedLayoutParams layoutParams = new WeightedLayoutParams(Math.round(116.0f * displayMetrics.scaledDensity), Math.round(116.0f * displayMetrics.scaledDensity), 1.0f);
                        // setMargins takes raw pixels, so this left gap is 4 px at any density.
                        layoutParams.setMargins(4, 0, 0, 0);
                        final ImageView imageView = new ImageView(fragment.getContext());
                        imageView.setLayoutParams(layoutParams);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setOnClickListener(new AppealPhotoClickListener(fragment, list_URL, docFileApi, 0));
                        fragment.binding.layoutPhoto.addView(imageView);
                        PicassoManager.sharedInstance().getPicasso().load(docFileApi.getFullUrl()).resize(layoutParams.width, layoutParams.height).centerCrop().into(imageView, new FragmentCallback(fragment, 10));
                    }
                }
                return;
            case 2:
                if (resource == null) {
                    break;
                }
                final String text = (String) resource.takeData();
                // A null guid does nothing, so appealText keeps its previous value.
                if (text != null) {
                    fragment.appealText = text;
                    fragment.appealViewModel.loadAppeal(text);
                }
                return;
            default:
                if (resource != null) {
                    DownloadFileResponse downloadFileResponse = (DownloadFileResponse) resource.data;
                    if (downloadFileResponse != null) {
                        Uri uri;
                        // On API 24 and later, with the fragment attached, a FileProvider content
                        // URI is used, with the package name as its authority. Otherwise a plain
                        // file URI is built.
                        if (Build.VERSION.SDK_INT >= 24 && fragment.getActivity() != null) {
                            uri = FileProvider.getUriForFile(fragment.getActivity(), fragment.getActivity().getApplication().getPackageName(), downloadFileResponse.getFile());
                        } else {
                            uri = Uri.fromFile(downloadFileResponse.getFile());
                        }

                        // The grant flags give the receiving app read and write access to the
                        // content URI.
                        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, downloadFileResponse.getMime()).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        try {
                            fragment.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            fragment.showMessage("На устройстве не установлено приложение для чтения документов данного формата");
                        }
                    }
                }
                // The refresh indicator stops even when the resource or the download response is
                // null.
                fragment.binding.layoutSwipe.setRefreshing(false);
                break;
        }
    }
}
