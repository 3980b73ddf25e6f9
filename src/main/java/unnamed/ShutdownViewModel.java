package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import ru.rentazo.ukclient.model.api.ShutdownApi;
import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.request.shutdown.ShutdownListRequest;

/**
 * Emergency shutdowns: the active and the completed list (each emission is the rows loaded so
 * far, or an empty page), and the shutdown whose details are open.
 */
public final class ShutdownViewModel extends ScreenViewModel {
    public final MutableLiveData<Resource<List<ShutdownApi>>> activeShutdowns = new MutableLiveData<>();
    public final MutableLiveData<Resource<List<ShutdownApi>>> archivedShutdowns = new MutableLiveData<>();
    public final MutableLiveData<ShutdownItem> shutdownDetails = new MutableLiveData<>();
    public final CompositeDisposable requests = new CompositeDisposable();
    /** The rows of each list loaded so far. */
    public final List<ShutdownApi> activeRows = new ArrayList<>();
    public final List<ShutdownApi> archivedRows = new ArrayList<>();

    public ShutdownViewModel(DataManager dataManager) {
        super(dataManager);
    }

    /** Loads one page of the list that the request's mode names. */
    public void loadShutdownList(ShutdownListRequest request) {
        loading.setValue(Boolean.TRUE);
        MutableLiveData<Resource<List<ShutdownApi>>> target =
                request.getMode() == ShutdownStatus.archive ? archivedShutdowns : activeShutdowns;
        List<ShutdownApi> rows = request.getMode() == ShutdownStatus.archive ? archivedRows : activeRows;
        requests.add(dataManager.getShutdownList(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    loading.setValue(Boolean.FALSE);
                    // As the payment list: offset 0 starts over, a later page is appended once.
                    if (request.getOffset() == 0) {
                        rows.clear();
                    } else if (request.getOffset() != rows.size()) {
                        return;
                    }
                    rows.addAll(list);
                    target.setValue(new Resource<>(list.isEmpty() ? list : new ArrayList<>(rows)));
                }, e -> {
                    loading.setValue(Boolean.FALSE);
                    showError(e.getMessage());
                }));
    }

    /** Loads the shutdown with this guid for the detail screen. */
    public void loadShutdown(String guid) {
        if (guid == null) {
            return;
        }
        loading.setValue(Boolean.TRUE);
        // The shutdown shown before is dropped, so the details show only the one opened.
        shutdownDetails.setValue(null);
        requests.add(dataManager.getShutdown(guid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShutdownConsumer(this, 0), new ShutdownConsumer(this, 2)));
    }

    @Override
    protected void onCleared() {
        requests.dispose();
        super.onCleared();
    }
}
