package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ru.rentazo.ukclient.model.manager.DataManager;

/**
 * Makes the screens' view models, each with the data manager passed to its constructor.
 */
public class DataViewModelFactory implements ViewModelProvider.Factory {
    public final DataManager dataManager;

    public DataViewModelFactory(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            return modelClass.getConstructor(DataManager.class).newInstance(dataManager);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Unknown view model " + modelClass.getName(), e);
        }
    }
}
