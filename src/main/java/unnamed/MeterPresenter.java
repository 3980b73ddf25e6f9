package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import ru.rentazo.ukclient.model.api.meter.PersonalMeterApi;
import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.request.meter.MeterValueListRequest;
import ru.rentazo.ukclient.model.request.meter.PostMeterValuesRequest;

/**
 * The meters' state, shared (activity scope) by the meter list, the meter screen with its info
 * and history pages, and the value input screen.
 */
public final class MeterPresenter extends MeterViewModel {
    public final DataManager dataManager;
    public Disposable disposable;
    private final CompositeDisposable requests = new CompositeDisposable();

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Object> message = new MutableLiveData<>();

    /** Resource of the list of the account's meters. */
    public final MutableLiveData<Resource> contentData = new MutableLiveData<>();
    /** True while the list screen exists. */
    public boolean active;
    /** Set once the list has loaded, so an empty list then shows the empty text. */
    public boolean initialLoad;

    /** Resource of the current meter (PersonalMeterApi). */
    public final MutableLiveData<Resource> photoState = new MutableLiveData<>();
    public final MutableLiveData<Resource> personalMeter = photoState;
    /** Resource of the values just sent (MeterValueApi). */
    public final MutableLiveData<Resource> uploadState = new MutableLiveData<>();
    public final MutableLiveData<Resource> savedValue = uploadState;
    /** Resource of Boolean: one photo of the sent values uploaded. */
    public final MutableLiveData<Resource> saveState = new MutableLiveData<>();
    /** Resource of one page of the current meter's values, to append. */
    public final MutableLiveData<Resource> meterValues = new MutableLiveData<>();
    public final MutableLiveData<Resource> meterHistory = meterValues;
    /** The current meter's values are all loaded. */
    public boolean listEnd;
    private boolean valuesLoading;

    /** Page of the meter screen to show first: 0 info, 1 history. Set from openMode. */
    public int selectedTab;
    /** Page to open the next loaded meter on (1 from a push). */
    public int openMode;

    private String meterGuid;

    public MeterPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public final void showError(String text) {
        valuesLoading = false;
        loading.postValue(Boolean.FALSE);
        message.postValue(new Resource<>(text));
    }

    /** Reloads the list of meters. */
    public final void refresh() {
        loadMeters();
    }

    public final void loadMeters() {
        active = true;
        loading.setValue(Boolean.TRUE);
        disposable = dataManager.getPersonalMeterList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    initialLoad = true;
                    contentData.setValue(new Resource<List<PersonalMeterApi>>(list));
                    loading.setValue(Boolean.FALSE);
                }, error -> {
                    contentData.setValue(new Resource<>(null));
                    showError(error.getMessage());
                });
        requests.add(disposable);
    }

    @Override
    public final void load(String guid) {
        loadMeter(guid);
    }

    /** Makes the meter with this guid the current one; its values follow. */
    public final void loadMeter(String guid) {
        meterGuid = guid;
        selectedTab = openMode;
        openMode = 0;
        loading.setValue(Boolean.TRUE);
        disposable = dataManager.getMeter(guid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MeterValueConsumer(this, 2), new MeterValueConsumer(this, 1));
        requests.add(disposable);
    }

    /** First page of the current meter's values. */
    public final void loadMeterValues(MeterValueListRequest request) {
        listEnd = false;
        valuesLoading = true;
        meterValues.setValue(null);
        request.setMeterGuid(meterGuid);
        disposable = dataManager.getMeterValueList(request)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> valuesLoading = false)
                .subscribe(new MeterValueConsumer(this, 5), new MeterValueConsumer(this, 6));
        requests.add(disposable);
    }

    /** A further page of the current meter's values, unless all are loaded or one is on its way. */
    public final void loadValues(MeterValueListRequest request) {
        if (listEnd || valuesLoading || meterGuid == null) {
            return;
        }
        valuesLoading = true;
        request.setMeterGuid(meterGuid);
        loading.setValue(Boolean.TRUE);
        disposable = dataManager.getMeterValueList(request)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> valuesLoading = false)
                .subscribe(new MeterValueConsumer(this, 0), new MeterValueConsumer(this, 6));
        requests.add(disposable);
    }

    /** Sends the readings, one per tariff zone, of the meter with this guid. */
    public final void sendValues(String guid, List<Float> values) {
        loading.setValue(Boolean.TRUE);
        disposable = dataManager.postMeterValues(new PostMeterValuesRequest(guid, values))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MeterValueConsumer(this, 7), new MeterValueConsumer(this, 3));
        requests.add(disposable);
    }

    /** The readings (and their photos) of this meter are in: reload it for its new values. */
    public final void onSent(String guid) {
        openMode = 1;
        loadMeter(guid);
    }

    @Override
    protected void onCleared() {
        requests.dispose();
    }
}
