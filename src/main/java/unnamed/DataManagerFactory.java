package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ru.rentazo.ukclient.model.manager.DataManager;

/**
 * Makes the apartment list's view model (ApartmentPresenter) over the given data manager.
 */
public final class DataManagerFactory implements ViewModelProvider.Factory {
    public final DataManager dataManager;

    public DataManagerFactory(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> cls) {
        if (cls == ApartmentPresenter.class) {
            return (T) new ApartmentPresenter(dataManager);
        }
        throw new IllegalArgumentException("Unknown view model " + cls.getName());
    }
}
