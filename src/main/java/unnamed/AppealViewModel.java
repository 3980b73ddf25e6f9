package unnamed;

import ru.rentazo.ukclient.model.manager.DataManager;

/**
 * This view model exposes error and loading values for appeals and keeps the data manager it was
 * built with.
 */
public final class AppealViewModel extends BaseViewModel {
    public final MutableLiveDataValue errorLiveData;
    public final MutableLiveDataValue loadingLiveData;
    public final DataManager dataManager;

    public AppealViewModel(DataManager dataManager) {
        // One extra instance is created ahead of the kept ones and not stored.
        new MutableLiveDataValue();
        errorLiveData = new MutableLiveDataValue();
        loadingLiveData = new MutableLiveDataValue();
        this.dataManager = dataManager;
    }
}
