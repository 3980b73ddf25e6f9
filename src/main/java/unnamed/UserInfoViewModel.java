package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ru.rentazo.ukclient.model.manager.DataManager;

/**
 * Holds the person shown on the user info screen.
 */
public class UserInfoViewModel extends ViewModel {
    public final DataManager dataManager;
    /** A Resource of the stored Person. */
    public final MutableLiveData<Resource> person = new MutableLiveData<>();

    public UserInfoViewModel(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
