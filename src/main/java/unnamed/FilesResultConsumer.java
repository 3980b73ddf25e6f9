/*
 * Subscriber callbacks of FilesViewModel requests: kind 0 posts a file list, and kind 2 posts a
 * saved file. Any other kind treats its input as a Throwable and shows its message.
 */
package unnamed;

import java.util.List;

import io.reactivex.functions.Consumer;

import ru.rentazo.ukclient.model.request.files.DownloadFileResponse;

/** 0: the file list arrived; 1: a request failed; 2: a file was saved. */
public final class FilesResultConsumer implements Consumer {
    public final FilesViewModel owner;
    public final int kind;

    public FilesResultConsumer(FilesViewModel owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                owner.files.setValue(new Resource<>((List) obj));
                break;
            case 2:
                owner.downloadResult.setValue(new Resource<>((DownloadFileResponse) obj));
                break;
            default:
                owner.showError(((Throwable) obj).getMessage());
                break;
        }
        // Loading ends after every outcome, success or error.
        owner.loading.setValue(Boolean.FALSE);
    }
}
