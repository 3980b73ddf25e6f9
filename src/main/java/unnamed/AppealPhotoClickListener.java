package unnamed;

import android.view.View;

import java.util.List;

import ru.rentazo.ukclient.model.api.DocFileApi;
import ru.rentazo.ukclient.model.request.files.DownloadFileRequest;
import ru.rentazo.ukclient.ui.appeal.basic.AppealFragment;

/**
 * A file thumbnail of the appeal view: an image opens the photo viewer over the appeal's file
 * URLs, any other file is downloaded and opened (AppealFragmentObserver kind 3).
 */
public final class AppealPhotoClickListener implements View.OnClickListener {
    public final AppealFragment fragment;
    public final List<String> urls;
    public final DocFileApi file;
    public final int kind;

    public AppealPhotoClickListener(AppealFragment fragment, List<String> urls, DocFileApi file, int kind) {
        this.fragment = fragment;
        this.urls = urls;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (DocFileApi.CONST_IMAGE.equals(file.getMime())) {
            PhotoViewerDialog.newInstance(file.getFullUrl(), urls.toArray(new String[0]))
                    .show(fragment.requireActivity().getSupportFragmentManager(), "photoViewer");
        } else {
            fragment.binding.layoutSwipe.setRefreshing(true);
            fragment.photosViewModel.download(new DownloadFileRequest("file", file.getGuid(), file.getName()));
        }
    }
}
