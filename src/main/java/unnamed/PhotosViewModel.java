package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.request.files.DownloadFileRequest;

/**
 * Downloads a file of the shown appeal (or of one of its comments); photosLiveData gets a
 * Resource of the DownloadFileResponse, which the appeal screen opens in a viewer app.
 */
public final class PhotosViewModel extends ViewModel {
    public final DataManager dataManager;
    public final MutableLiveData photosLiveData = new MutableLiveData();
    public final MutableLiveData errorLiveData = new MutableLiveData();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PhotosViewModel(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public final void download(DownloadFileRequest request) {
        disposables.add(dataManager.downloadDocFile(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> photosLiveData.setValue(new Resource(result)),
                        error -> {
                            photosLiveData.setValue(new Resource(null));
                            errorLiveData.setValue(new Resource(error));
                        }));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
