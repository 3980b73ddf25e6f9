/*
 * Observes the document screen's LiveData in one of two modes: mode 0 renders the document list
 * into the recycler, and mode 1 opens a downloaded file through a chooser of viewer apps. Both
 * modes stop early when the fragment's view binding is gone.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import java.util.List;

import ru.rentazo.ukclient.model.request.files.DownloadFileResponse;
import ru.rentazo.ukclient.ui.files.FilesForDownloadListFragment;

/** 0: shows the document list; 1: offers a saved document to a viewer app. */
public final class FilesForDownloadObserver implements Observer {
    public final FilesForDownloadListFragment fragment;
    public final int mode;

    public FilesForDownloadObserver(FilesForDownloadListFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object obj) {
        if (fragment.binding == null) {
            return;
        }
        Resource resource = (Resource) obj;
        if (mode == 0) {
            fragment.binding.layoutSwipe.setRefreshing(false);
            List files = resource == null ? null : (List) resource.data;
            if (files == null) {
                return;
            }
            // An empty list shows the no-files title instead, and a new MultiTypeAdapter of type 3
            // replaces the old one on every update.
            fragment.binding.textTitleNoFiles.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
            fragment.adapter = new MultiTypeAdapter(3, fragment, files);
            fragment.binding.recyclerFiles.setAdapter(fragment.adapter);
            return;
        }
        DownloadFileResponse response = resource == null ? null : (DownloadFileResponse) resource.takeData();
        if (response == null || response.getFile() == null) {
            return;
        }
        // The file is exposed as a content URI whose FileProvider authority is the package name,
        // so a provider with that authority must cover the file's directory.
        Uri uri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName(), response.getFile());
        String mime = response.getMime() != null ? response.getMime() : "*/*";
        Intent view = new Intent(Intent.ACTION_VIEW);
        view.setDataAndType(uri, mime);
        // Without the read grant, the chosen viewer could not open the content URI.
        view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            fragment.startActivity(Intent.createChooser(view, response.getRequest() != null ? response.getRequest().getName() : null));
        } catch (ActivityNotFoundException e) {
            fragment.showError("Нет приложения, чтобы открыть файл");
        }
    }
}
