package unnamed;

import android.view.View;

import java.util.List;

import ru.rentazo.ukclient.model.api.DocFileApi;
import ru.rentazo.ukclient.model.request.files.DownloadFileRequest;
import ru.rentazo.ukclient.ui.appeal.basic.AppealFragment;

/**
 * A file of an appeal comment (MultiTypeAdapter viewType 2, whose items hold the AppealFragment):
 * an image opens in the photo viewer with the comment's other images, any other file is
 * downloaded and opened (AppealFragmentObserver kind 3).
 */
public final class CommentFileClickListener implements View.OnClickListener {
    public final AppealCommentViewHolder holder;
    public final DocFileApi file;
    public final List<DocFileApi> files;

    public CommentFileClickListener(AppealCommentViewHolder holder, DocFileApi file, List<DocFileApi> files) {
        this.holder = holder;
        this.file = file;
        this.files = files;
    }

    @Override
    public void onClick(View view) {
        AppealFragment fragment = (AppealFragment) holder.owner.items;
        if (DocFileApi.CONST_IMAGE.equals(file.getMime())) {
            fragment.openPhotoViewer(file, files);
        } else {
            fragment.binding.layoutSwipe.setRefreshing(true);
            fragment.photosViewModel.download(new DownloadFileRequest("CommentFile", file.getGuid(), file.getName()));
        }
    }
}
