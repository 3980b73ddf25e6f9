package unnamed;

import androidx.lifecycle.ViewModel;

import ru.rentazo.ukclient.model.manager.DataManager;

/**
 * The activity-wide view model of the management company's services; RootActivity creates it
 * with the others so that the screens find it in the activity's store.
 */
public class ServiceViewModel extends ViewModel {

    public final DataManager repository;

    public ServiceViewModel(DataManager repository) {
        this.repository = repository;
    }
}
