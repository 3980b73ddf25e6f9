/*
 * Keeps the building as a Resource in LiveData. The loading flag and showError are inherited from
 * ScreenViewModel.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import ru.rentazo.ukclient.model.api.BuildingApi;
import ru.rentazo.ukclient.model.manager.DataManager;

/** The passport of the account's building; BuildingFragment.loadBuilding fills it. */
public final class BuildingViewModel extends ScreenViewModel {
    public final MutableLiveData<Resource<BuildingApi>> building = new MutableLiveData<>();

    public BuildingViewModel(DataManager dataManager) {
        super(dataManager);
    }
}
