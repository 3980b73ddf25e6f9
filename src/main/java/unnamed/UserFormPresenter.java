package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

import ru.rentazo.ukclient.model.manager.DataManager;

/**
 * View model of the questionnaire: the person's names and e-mail sent to the auth backend.
 */
public class UserFormPresenter extends ViewModel {
    public final DataManager dataManager;
    /** The same data manager, under the name the submit click uses. */
    public final DataManager api;
    public Disposable disposable;

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /** Errors to show once. */
    public final MutableLiveData<Resource<String>> result = new MutableLiveData<>();
    /** Whether "continue" may be pressed: name and family are filled. */
    public final MutableLiveData<Boolean> continueEnabled = new MutableLiveData<>();
    /** A Resource of the Person whose data fills the form. */
    public final MutableLiveData<Resource> person = new MutableLiveData<>();
    /** Whether the closing hint and "continue" are shown. */
    public final MutableLiveData<Boolean> continueVisible = new MutableLiveData<>();
    /** One-shot event: the profile was saved, the screen moves on. */
    public final MutableLiveData<Resource<Boolean>> buttonsEnabled = new MutableLiveData<>();

    public UserFormPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        this.api = dataManager;
    }

    @Override
    protected void onCleared() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
