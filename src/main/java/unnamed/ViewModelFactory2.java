package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import ru.rentazo.ukclient.model.manager.DataManager;

/**
 * Creates at most one view model per class and returns that same instance on later calls to
 * this factory. All of them share the one data manager: the screens' view models (AccountViewModel,
 * ApartmentPresenter, AppealViewModel, BuildingViewModel, FilesViewModel, LsViewModel,
 * MeterPresenter, NotificationPresenter, PaidAppealViewModel, PaymentListViewModel,
 * ShutdownViewModel, ...) each take it as their only constructor argument.
 */
public final class ViewModelFactory2 implements ViewModelProvider.Factory {

    private final Map<Class<?>, ViewModel> viewModels = new HashMap<>();
    public final DataManager dataManager;

    public ViewModelFactory2(DataManager dm) {
        this.dataManager = dm;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T extends ViewModel> T create(@NonNull Class<T> cls) {
        ViewModel viewModel = viewModels.get(cls);
        if (viewModel == null) {
            // Only the first request for a class creates the instance; later requests return it.
            try {
                viewModel = cls.getConstructor(DataManager.class).newInstance(dataManager);
            } catch (NoSuchMethodException | InstantiationException | IllegalAccessException e) {
                throw new IllegalArgumentException("Cannot create " + cls.getName(), e);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException("Cannot create " + cls.getName(), e.getCause());
            }
            viewModels.put(cls, viewModel);
        }
        return (T) viewModel;
    }
}
