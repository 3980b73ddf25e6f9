package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ru.rentazo.ukclient.model.manager.DataManager;

/**
 * This view model exposes error and loading values for appeals and keeps the data manager it was
 * built with.
 */
public final class AppealViewModel extends ViewModel {
    public final MutableLiveData errorLiveData;
    public final MutableLiveData loadingLiveData;
    public final DataManager dataManager;

    public AppealViewModel(DataManager dataManager) {
        // One extra instance is created ahead of the kept ones and not stored.
        new MutableLiveData();
        errorLiveData = new MutableLiveData();
        loadingLiveData = new MutableLiveData();
        this.dataManager = dataManager;
    }
}
