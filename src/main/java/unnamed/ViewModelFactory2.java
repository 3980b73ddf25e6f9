package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import ru.rentazo.ukclient.model.manager.DataManager;

/**
 * Creates at most one view model per requested class and returns that same instance on later calls
 * to this factory. All of them share the one data manager, passed to their (DataManager)
 * constructor.
 */
public final class ViewModelFactory2 implements ViewModelProvider.Factory {

    public final HashMap<Class, ViewModel> viewModels = new HashMap<>();
    public final DataManager dataManager;

    public ViewModelFactory2(DataManager dm) {
        this.dataManager = dm;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        // Classes are matched by identity, so a subclass of a created view model does not match.
        ViewModel viewModel = this.viewModels.get(cls);
        if (viewModel == null) {
            // Only the first request for a class creates the instance; later requests return
            // the cached one.
            try {
                viewModel = cls.getConstructor(DataManager.class).newInstance(this.dataManager);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Unknown view model class " + cls.getName(), e);
            }
            this.viewModels.put(cls, viewModel);
        }
        return cls.cast(viewModel);
    }
}
