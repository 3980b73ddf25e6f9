package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ru.rentazo.ukclient.model.manager.DataManager;

/**
 * Makes the view models of the add-apartment screens over the given data manager. The adding
 * screens and the result screen share one holder of the added apartment, so the result screen
 * shows what the adding screen added.
 */
public final class SharedDataViewModelFactory implements ViewModelProvider.Factory {
    /** The last added apartment (a Resource of LSAccount), shared by the add and result screens. */
    public static final MutableLiveData addedApartment = new MutableLiveData();

    public final DataManager dataManager;

    public SharedDataViewModelFactory(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> cls) {
        if (cls == AddApartmentViewModel.class) {
            return (T) new AddApartmentViewModel(dataManager, addedApartment);
        }
        if (cls == AddApartmentResultViewModel.class) {
            return (T) new AddApartmentResultViewModel(addedApartment);
        }
        // The other screens' view models take the data manager alone.
        try {
            return cls.getConstructor(DataManager.class).newInstance(dataManager);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Unknown view model " + cls.getName(), e);
        }
    }
}
