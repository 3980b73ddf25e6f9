/*
 * Keeps the banner list and one-shot error messages for the slider screen, and cancels the pending
 * request when the model is cleared.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

import ru.rentazo.ukclient.model.manager.DataManager;

/**
 * Holds the advertising banners of the slider screen.
 */
public class AdvertisingViewModel extends ViewModel {
    public final DataManager dataManager;
    /**
     * Set by whoever subscribes to the banner request. Only the subscription assigned last is
     * disposed in onCleared.
     */
    public Disposable disposable;
    /** The banners (AdvertisingBannerApi) once loaded. */
    public final MutableLiveData<List> banners = new MutableLiveData<>();
    public final MutableLiveData<Resource<String>> errors = new MutableLiveData<>();

    public AdvertisingViewModel(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    protected void onCleared() {
        // Null when no request was ever started.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
