package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import ru.rentazo.ukclient.model.api.DocFileApi;
import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.request.files.DownloadFileRequest;
import ru.rentazo.ukclient.model.request.files.DownloadFileResponse;

/**
 * Documents to download. Shared by the activity: the screen that opens the list sets listType
 * (account, company or building documents) first.
 */
public final class FilesViewModel extends ScreenViewModel {
    public UserType listType = UserType.GROUP_API_ACCOUNT;
    public final MutableLiveData<Resource<List<DocFileApi>>> files = new MutableLiveData<>();
    public final MutableLiveData<Resource<DownloadFileResponse>> downloadResult = new MutableLiveData<>();

    public FilesViewModel(DataManager dataManager) {
        super(dataManager);
    }

    /** Saves the file to the cache; the screen then offers it to a viewer. */
    public void download(DownloadFileRequest request) {
        loading.setValue(Boolean.TRUE);
        disposable = dataManager.downloadDocFile(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilesResultConsumer(this, 2), new FilesResultConsumer(this, 1));
    }
}
