package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ru.rentazo.ukclient.model.manager.DataManager;

/**
 * Makes the QR screen's view model (ApartmentViewModel) over the given data manager.
 */
public final class ApartmentViewModelFactory implements ViewModelProvider.Factory {
    public final DataManager dataManager;

    public ApartmentViewModelFactory(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> cls) {
        if (cls == ApartmentViewModel.class) {
            return (T) new ApartmentViewModel(dataManager);
        }
        throw new IllegalArgumentException("Unknown view model " + cls.getName());
    }
}
