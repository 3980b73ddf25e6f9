package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ru.rentazo.ukclient.model.manager.DataManager;

/**
 * Makes RootActivity's view models on the data manager it is given.
 */
public final class RootViewModelFactory implements ViewModelProvider.Factory {

    public final DataManager dataManager;

    public RootViewModelFactory(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> cls) {
        if (cls == ApartmentPresenter.class) {
            return (T) new ApartmentPresenter(dataManager);
        } else if (cls == RssPresenter.class) {
            return (T) new RssPresenter(dataManager);
        } else if (cls == ServiceViewModel.class) {
            return (T) new ServiceViewModel(dataManager);
        } else if (cls == ProfileViewModel.class) {
            return (T) new ProfileViewModel(dataManager);
        }
        throw new IllegalArgumentException("Unknown view model " + cls.getName());
    }
}
