/*
 * Loads the client types under one parent on an IO thread and publishes the outcome on the main
 * thread through LiveData. loading goes true before the request and false on either outcome. The
 * list lands in clientTypes and an error's text in message, each wrapped in a Resource. The
 * subscription is kept so that onCleared can dispose it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ru.rentazo.ukclient.model.manager.DataManager;

/**
 * One level of the client type tree (or, with parent -1, all leaves for the search screen).
 */
public final class ClientTypeViewModel extends ViewModel {

    public final DataManager dataManager;
    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData message = new MutableLiveData();
    /** Resource of a List of ClientTypeApi. */
    public final MutableLiveData clientTypes = new MutableLiveData();
    public Disposable disposable;

    public ClientTypeViewModel(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public final void load(boolean paid, long parentId) {
        loading.setValue(Boolean.TRUE);
        disposable = dataManager.getClientTypeList(paid, parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Loading is reset before the data is set, so observers see the progress stop
                    // before the list arrives.
                    loading.setValue(Boolean.FALSE);
                    clientTypes.setValue(new Resource(list));
                }, throwable -> {
                    loading.setValue(Boolean.FALSE);
                    message.setValue(new Resource(throwable.getMessage()));
                });
    }

    @Override
    protected void onCleared() {
        // Still null if load was never called.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
