package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.request.auth.GetSubServicesRequest;
import ru.rentazo.ukclient.model.request.auth.GetSubServicesResponse;
import ru.rentazo.ukclient.model.request.auth.ServiceItem;

/**
 * The regional news service: asks the auth backend for a service's sub-services, whose answer
 * carries the region's RSS news (shown by RssFragment) and the service's items.
 */
public class RssPresenter extends ViewModel {

    public final DataManager repository;
    public Disposable disposable;

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /** An error text to show once (a Resource of String). */
    public final MutableLiveData<Object> error = new MutableLiveData<>();
    /** Resource of the last GetSubServicesResponse. */
    public final MutableLiveData<Resource<GetSubServicesResponse>> items = new MutableLiveData<>();
    /** The items of the last answer. */
    public final MutableLiveData<List<ServiceItem>> itemsState = new MutableLiveData<>();

    public RssPresenter(DataManager repository) {
        this.repository = repository;
    }

    public void getSubServices(GetSubServicesRequest request) {
        loading.setValue(Boolean.TRUE);
        disposable = repository.getSubServices_(request).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loading.setValue(Boolean.FALSE);
                    items.setValue(new Resource<>(response));
                    itemsState.setValue(response.getItems());
                }, e -> {
                    loading.setValue(Boolean.FALSE);
                    error.setValue(new Resource<>(e.getMessage()));
                });
    }

    @Override
    protected void onCleared() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
