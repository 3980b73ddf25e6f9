package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ru.rentazo.ukclient.model.manager.DataManager;

/**
 * Makes the screens' view models, each with the data manager given here.
 */
public final class AppealViewModelFactory implements ViewModelProvider.Factory {

    public final DataManager dataManager;

    public AppealViewModelFactory(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            return modelClass.getConstructor(DataManager.class).newInstance(dataManager);
        } catch (NoSuchMethodException e) {
            try {
                return modelClass.newInstance();
            } catch (Exception ex) {
                throw new RuntimeException("Cannot create " + modelClass, ex);
            }
        } catch (Exception e) {
            throw new RuntimeException("Cannot create " + modelClass, e);
        }
    }
}
