package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.request.auth.AddAccountByAddressRequest;
import ru.rentazo.ukclient.model.request.auth.AddAccountByQrCodeRequest;

/**
 * The QR screen's state: adds the apartment that a scanned code names, either by the code's two
 * values or by the account number of a payment code.
 */
public final class ApartmentViewModel extends ViewModel {

    public final DataManager api;

    public final MutableLiveData loading = new MutableLiveData();

    /** Errors to show once (ErrorEvent). */
    public final MutableLiveData error = new MutableLiveData();

    /** The added apartment (one-shot Resource of LSAccount). */
    public final MutableLiveData addResult = new MutableLiveData();

    /** The apartments found by a payment code's account number (one-shot Resource of a list). */
    public final MutableLiveData scanResult = new MutableLiveData();

    /** Resource of Boolean.FALSE when the code names no apartment that can be added. */
    public final MutableLiveData statusEvent = new MutableLiveData();

    /** The account number read from the last payment code. */
    public String lsNumber;

    public Disposable disposable;

    public ApartmentViewModel(DataManager api) {
        this.api = api;
    }

    public void showError(String message) {
        loading.setValue(Boolean.FALSE);
        error.setValue(new ErrorEvent(message));
    }

    /** Adds the apartment by the values of an app QR code: the release domain and its token. */
    public void processQrValues(String domain, String token) {
        AddAccountByQrCodeRequest request = new AddAccountByQrCodeRequest();
        request.setDomain(domain);
        request.setToken(token);
        loading.setValue(Boolean.TRUE);
        disposable = api.requestAddApartmentByQr(request).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelCallback(this, 11), new ViewModelCallback(this, 12));
    }

    /** Adds an apartment found by a payment code's account number. */
    public void addByAddress(AddAccountByAddressRequest request) {
        loading.setValue(Boolean.TRUE);
        disposable = api.requestAddApartmentByAddress(request).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelCallback(this, 15), new ViewModelCallback(this, 16));
    }

    @Override
    protected void onCleared() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
