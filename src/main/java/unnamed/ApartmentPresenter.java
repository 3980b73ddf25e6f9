package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.request.auth.AddAccountByAddressRequest;
import ru.rentazo.ukclient.model.request.auth.AddAccountByLoginAndPassRequest;
import ru.rentazo.ukclient.model.request.auth.AddAccountByQrCodeRequest;
import ru.rentazo.ukclient.model.request.auth.LSAccount;

/**
 * The signed-in person's apartments (accounts): the list, adding one (by login and password, by
 * QR code, by address), checking that the current one still exists, and deleting one. RootActivity
 * keeps it as its mainViewModel; the apartment screens share it through the activity's store.
 * Several screens read the same value under their own name, so some fields below are the same
 * LiveData under a second name.
 */
public class ApartmentPresenter extends ViewModel {

    public final DataManager repository;
    /** The same data manager, for the callers that name it so. */
    public final DataManager api;
    public Disposable disposable;
    public Disposable subscription;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** Set while an apartment is added at a chosen address: selecting a found one then adds it. */
    public String addressGuid;
    /** The LS number last read from a receipt's QR code. */
    public String lsNumber;

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = loading;
    /** An error text to show once (a Resource of String). */
    public final MutableLiveData<Object> error = new MutableLiveData<>();
    public final MutableLiveData<Object> errorLiveData = error;

    /** Resource of the person's accounts (ArrayList of LSAccount), from loadApartments. */
    public final MutableLiveData<Resource<ArrayList<LSAccount>>> apartments = new MutableLiveData<>();
    public final MutableLiveData<Resource<ArrayList<LSAccount>>> apartmentsLiveData = apartments;
    public final MutableLiveData<Resource<ArrayList<LSAccount>>> accountsEvent = apartments;
    public final MutableLiveData<Resource<ArrayList<LSAccount>>> accountsSynced = apartments;
    public final MutableLiveData<Resource<ArrayList<LSAccount>>> rooms = apartments;

    /** Resource of the account just added (by login and password, QR code or address). */
    public final MutableLiveData<Resource<LSAccount>> addedAccount = new MutableLiveData<>();
    public final MutableLiveData<Resource<LSAccount>> authEvent = addedAccount;
    public final MutableLiveData<Resource<LSAccount>> addResult = addedAccount;
    public final MutableLiveData<Resource<LSAccount>> doneLiveData = addedAccount;

    /** Resource of TRUE when an account could not be added by login and password or QR code. */
    public final MutableLiveData<Resource<Boolean>> failed = new MutableLiveData<>();
    public final MutableLiveData<Resource<Boolean>> statusEvent = failed;

    /** Resource of the account deleted by delete. */
    public final MutableLiveData<Resource<LSAccount>> removalEvent = new MutableLiveData<>();

    /** The current account as the server now has it (a Resource of LSAccount). */
    public final MutableLiveData<Resource<LSAccount>> accountResult = new MutableLiveData<>();
    /** Resource of TRUE when the current account still exists on the server, FALSE when not. */
    public final MutableLiveData<Resource<Boolean>> accountAdded = new MutableLiveData<>();

    /** Address suggestions for the typed letters (a Resource of a List). */
    public final MutableLiveData<Resource<Object>> accountsLoaded = new MutableLiveData<>();
    /** Accounts found at the chosen address (a Resource of an ArrayList of LSAccount). */
    public final MutableLiveData<Resource<Object>> accountsFound = new MutableLiveData<>();
    public final MutableLiveData<Resource<Object>> addressLiveData = accountsFound;
    /** Accounts found by the LS number of a receipt's QR code. */
    public final MutableLiveData<Resource<Object>> accountsRestored = new MutableLiveData<>();
    public final MutableLiveData<Resource<Object>> scanResult = accountsRestored;
    /** The fields the server rejected when adding by address. */
    public final MutableLiveData<Resource<Object>> fieldErrors = new MutableLiveData<>();

    public ApartmentPresenter(DataManager repository) {
        this.repository = repository;
        this.api = repository;
    }

    public void showError(String message) {
        loading.setValue(Boolean.FALSE);
        error.setValue(new Resource<>(message));
    }

    /** Loads the person's accounts into apartments. */
    public void loadApartments() {
        loading.setValue(Boolean.TRUE);
        disposable = repository.getAccountList().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(this, 6), new ResponseConsumer(this, 7));
        disposables.add(disposable);
    }

    /** Adds the account that a login and password open (the one-tap login link). */
    /** Reloads the person's apartments, as after a change made on another screen. */
    public void refresh() {
        loadApartments();
    }

    public void authorize(String login, String password) {
        loading.setValue(Boolean.TRUE);
        disposable = repository.requestAddApartmentByLoginAndPass(new AddAccountByLoginAndPassRequest(login, password))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(this, 11), new ResponseConsumer(this, 12));
        disposables.add(disposable);
    }

    /** Adds the account of a QR code's two values: the release domain and the account token. */
    public void processQrValues(String domain, String token) {
        AddAccountByQrCodeRequest request = new AddAccountByQrCodeRequest();
        request.setDomain(domain);
        request.setToken(token);
        loading.setValue(Boolean.TRUE);
        disposable = repository.requestAddApartmentByQr(request).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(this, 11), new ResponseConsumer(this, 12));
        disposables.add(disposable);
    }

    /** Finds the accounts of an LS number for the chosen address, to add one of them by address. */
    public void findAccounts(String address, String lsNumber) {
        addressGuid = address;
        loading.setValue(Boolean.TRUE);
        disposable = repository.getAccountListByLsNumber(lsNumber).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(this, 9), new ResponseConsumer(this, 10));
        disposables.add(disposable);
    }

    /** Adds an account found at an address. */
    public void addAccount(AddAccountByAddressRequest request) {
        loading.setValue(Boolean.TRUE);
        disposable = repository.requestAddApartmentByAddress(request).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(this, 15), new ResponseConsumer(this, 16));
        disposables.add(disposable);
    }

    /** Removes the account from the person's accounts on the server. */
    public void delete(LSAccount account) {
        loading.setValue(Boolean.TRUE);
        disposable = repository.deleteAccount(account.getGuid()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    loading.setValue(Boolean.FALSE);
                    removalEvent.setValue(new Resource<>(account));
                }, e -> showError(e.getMessage()));
        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
        if (disposable != null) {
            disposable.dispose();
        }
        if (subscription != null) {
            subscription.dispose();
        }
    }
}
