/*
 * Sends a support message through the DataManager and reports its progress and outcome through
 * four LiveData fields that the form observes. send raises loading and subscribes to the request.
 * Every answer lowers loading first. A response that reports success goes to sentState, and any
 * other response goes to failureState. A failed call posts its message to errors and a null
 * Resource to failureState. onCleared disposes the last subscription when the view model is
 * destroyed.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.request.auth.AppealToSupportRequest;
import ru.rentazo.ukclient.model.request.auth.AppealToSupportResponse;

/**
 * Sends a message (with photos) to the app's support.
 */
public class AppealToSupportViewModel extends ViewModel {
    public final DataManager dataManager;
    /**
     * Holds only the subscription of the latest send, and that is the one onCleared disposes.
     */
    public Disposable disposable;

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /** Errors to show once. */
    public final MutableLiveData<Resource<String>> errors = new MutableLiveData<>();
    /** The backend's answer to a message it took. */
    public final MutableLiveData<Resource<AppealToSupportResponse>> sentState = new MutableLiveData<>();
    /** A message that was not taken: the answer with field errors, or null after a failure. */
    public final MutableLiveData<Resource<AppealToSupportResponse>> failureState = new MutableLiveData<>();

    public AppealToSupportViewModel(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void send(AppealToSupportRequest request) {
        loading.setValue(true);
        // Results are observed on the main thread because LiveData.setValue may only be called
        // there.
        disposable = dataManager.sendAppealToSupport(request).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loading.setValue(false);
                    if (response.isSuccess()) {
                        sentState.setValue(new Resource<>(response));
                    } else {
                        failureState.setValue(new Resource<>(response));
                    }
                }, error -> {
                    loading.setValue(false);
                    errors.setValue(new Resource<>(error.getMessage()));
                    // The null Resource lets failureState observers react to a failed call too,
                    // with no response to read.
                    failureState.setValue(new Resource<>(null));
                });
    }

    @Override
    protected void onCleared() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
