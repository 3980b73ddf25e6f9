package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.request.auth.AddAccountByAddressRequest;
import ru.rentazo.ukclient.model.request.auth.AddAccountByLoginAndPassRequest;
import ru.rentazo.ukclient.model.request.auth.AddAccountByAddressResponse;
import ru.rentazo.ukclient.model.request.auth.Company;
import ru.rentazo.ukclient.model.request.auth.ErrorField;

/**
 * State of the add-apartment screens (by login and password, by company/address/account number,
 * and the company and address searches), shared by them through the activity's store.
 */
public final class AddApartmentViewModel extends ViewModel {

    public final DataManager dataManager;

    /** Error messages to show once (Resource of String). */
    public final MutableLiveData errors = new MutableLiveData();
    public final MutableLiveData loading = new MutableLiveData();

    /** The added apartment (one-shot Resource of LSAccount). */
    public final MutableLiveData apartmentState = new MutableLiveData();

    /** Field errors of the account number, flat and address fields (Resource of String; null data = no error). */
    public final MutableLiveData lsNumberState = new MutableLiveData();
    public final MutableLiveData flatState = new MutableLiveData();
    public final MutableLiveData addressState = new MutableLiveData();

    /** The chosen company (Resource of Company). */
    public final MutableLiveData results = new MutableLiveData();

    /** The companies to search in (Resource of ArrayList of Company). */
    public final MutableLiveData companies = new MutableLiveData();

    /** Shared with the result screen: the last added apartment. */
    public final MutableLiveData addedApartment;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public String login = "";
    public String password = "";

    /** The chosen address (the building), as the address search gave it. */
    public String address;

    public AddApartmentViewModel(DataManager dataManager, MutableLiveData addedApartment) {
        this.dataManager = dataManager;
        this.addedApartment = addedApartment;
        addressState.setValue(new Resource(null));
    }

    public void showError(String message) {
        loading.setValue(Boolean.FALSE);
        errors.setValue(new Resource(message));
    }

    /** Adds the apartment whose login and password were typed. */
    public void addByLoginAndPass() {
        loading.setValue(Boolean.TRUE);
        disposables.add(dataManager.requestAddApartmentByLoginAndPass(new AddAccountByLoginAndPassRequest(login, password))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(account -> {
                    loading.setValue(Boolean.FALSE);
                    apartmentState.setValue(new Resource(account));
                }, new ActionConsumer(this, 0)));
    }

    /** Picks the address: it fills the address field and clears its error. */
    public void setAddress(String address) {
        this.address = address;
        addressState.setValue(new Resource(null));
    }

    public Company getCompany() {
        Resource resource = (Resource) results.getValue();
        return resource == null ? null : (Company) resource.data;
    }

    /** Loads the companies that serve the chosen address (all of them while none is chosen). */
    public void loadCompanies() {
        loading.setValue(Boolean.TRUE);
        disposables.add(dataManager.getCompanyByAddress(address != null ? address : "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    loading.setValue(Boolean.FALSE);
                    companies.setValue(new Resource(new ArrayList(list)));
                }, new ActionConsumer(this, 0)));
    }

    /**
     * Adds the apartment by the chosen company and address and the typed account number and flat.
     * The server's field errors go to the fields' states.
     */
    public void addByAddress(String lsNumber, String flat) {
        AddAccountByAddressRequest request = new AddAccountByAddressRequest();
        request.setNumber(lsNumber);
        request.setFlat(flat);
        request.setBuilding(address);
        Company company = getCompany();
        if (company != null && company.getGuid() != null) {
            request.setCompanyGuid(company.getGuid());
        }
        loading.setValue(Boolean.TRUE);
        disposables.add(dataManager.requestAddApartmentByAddress(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAddByAddressResult, new ActionConsumer(this, 0)));
    }

    private void onAddByAddressResult(AddAccountByAddressResponse response) {
        loading.setValue(Boolean.FALSE);
        if (response.isSuccess()) {
            apartmentState.setValue(new Resource(response.getLsAccount()));
            return;
        }
        if (response.getFieldValidateErrorResponse() == null || response.getFieldValidateErrorResponse().getErrorFields() == null) {
            return;
        }
        for (ErrorField field : response.getFieldValidateErrorResponse().getErrorFields()) {
            String name = field.getField() == null ? "" : field.getField();
            switch (name) {
                case "number":
                    lsNumberState.setValue(new Resource(field.getMessage()));
                    break;
                case "flat":
                    flatState.setValue(new Resource(field.getMessage()));
                    break;
                case "building":
                case "address":
                    addressState.setValue(new Resource(field.getMessage()));
                    break;
                default:
                    errors.setValue(new Resource(field.getMessage()));
                    break;
            }
        }
    }

    /** In the app (not at sign-in): the result screen shows the apartment just added. */
    public void onApartmentAdded() {
        Resource resource = (Resource) apartmentState.getValue();
        addedApartment.setValue(new Resource(resource == null ? null : resource.data));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
