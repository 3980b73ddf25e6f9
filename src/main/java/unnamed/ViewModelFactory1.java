package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ru.rentazo.ukclient.model.manager.DataManager;

/**
 * Makes the screens' view models that take the app's data manager in their constructor (or none).
 */
public final class ViewModelFactory1 implements ViewModelProvider.Factory {
    public final DataManager dataManager;

    public ViewModelFactory1(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        try {
            try {
                return cls.getConstructor(DataManager.class).newInstance(dataManager);
            } catch (NoSuchMethodException e) {
                return cls.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + cls.getName(), e);
        }
    }
}
