package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;
import ru.rentazo.ukclient.model.manager.DataManager;

/**
 * Base of the screens' view models: the data manager they load from, the loading flag
 * and the one-shot error message that BaseFragment's observers show, and the running request.
 */
public abstract class ScreenViewModel extends ViewModel {
    public final DataManager dataManager;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Resource<String>> error = new MutableLiveData<>();
    public Disposable disposable;

    protected ScreenViewModel(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /** Hands the message to the screen once; the loading flag is left to the caller. */
    public void showError(String message) {
        error.setValue(new Resource<>(message));
    }

    @Override
    protected void onCleared() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onCleared();
    }
}
