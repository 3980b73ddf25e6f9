package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.model.request.auth.ServiceItem;

/**
 * The activity-wide view model of the management company's services; RootActivity creates it
 * with the others so that the screens find it in the activity's store, and keeps the account's
 * services (among them the payment service) as its serviceItems.
 */
public class ServiceViewModel extends ViewModel {

    public final DataManager repository;
    public Disposable disposable;

    /** The current account's root services, from the auth backend. */
    public final MutableLiveData<List<ServiceItem>> services = new MutableLiveData<>();

    public ServiceViewModel(DataManager repository) {
        this.repository = repository;
    }

    /** Asks for the account's services; on an error the services known before stay. */
    public void loadServices(LSAccount account) {
        disposable = repository.getRootServices_(account.getToken()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(services::setValue, e -> { });
    }

    @Override
    protected void onCleared() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
