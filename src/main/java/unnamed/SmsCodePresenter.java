package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.manager.auth.PostAppTokenRequest;
import ru.rentazo.ukclient.model.request.auth.PhoneConfirmRequest;

/**
 * View model shared by the sign-in screens of AuthActivity (slider, phone entry, code entry, terms):
 * it registers the app's push token, requests a confirmation code for a phone, checks the code and
 * loads the terms of use.
 */
public class SmsCodePresenter extends ViewModel {
    public final DataManager dataManager;
    /** The same data manager, under the name the code-check click uses. */
    public final DataManager api;
    public Disposable disposable;
    /** The phone the last code was requested for, digits only ("79991234567"). */
    public String phone;
    /** How the last code was delivered: "sms" or "call". */
    public String way;

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /** Errors to show once. */
    public final MutableLiveData<Resource<String>> result = new MutableLiveData<>();
    /** Set once the app's token is registered with the auth backend (or failed to be). */
    public final MutableLiveData<Resource<Boolean>> appTokenResult = new MutableLiveData<>();
    /** True once a code was sent to the phone. */
    public final MutableLiveData<Resource<Boolean>> codeRequestResult = new MutableLiveData<>();
    /** The person the backend returned for a valid code. */
    public final MutableLiveData<Resource<Object>> codeCheckResult = new MutableLiveData<>();
    public final MutableLiveData<Resource<Object>> termsOfUse = new MutableLiveData<>();
    /** True when the terms were accepted in the terms dialog. */
    public final MutableLiveData<Resource<Boolean>> termsAccepted = new MutableLiveData<>();

    public SmsCodePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        this.api = dataManager;
    }

    /** Sends the push token to the auth backend, which identifies this installation by it. */
    public void postAppToken(PostAppTokenRequest request) {
        loading.setValue(true);
        disposable = dataManager.postAppToken(request).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SmsCodePresenterConsumer(this, 0), new SmsCodePresenterConsumer(this, 1));
    }

    /**
     * Asks the backend to send a code to the phone; way is "sms" or "call".
     */
    public void requestCode(String phone, String way) {
        this.phone = phone;
        this.way = way;
        loading.setValue(true);
        disposable = dataManager.getConfirmPhoneCode(new PhoneConfirmRequest(phone, way))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SmsCodeResultHandler(this, 0), new SmsCodeResultHandler(this, 3));
    }

    @Override
    protected void onCleared() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
