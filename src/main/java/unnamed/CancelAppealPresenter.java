package unnamed;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import ru.rentazo.ukclient.model.api.appeal.AppealApi;
import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.request.appeal.AppealFileRequest;
import ru.rentazo.ukclient.model.request.appeal.AppealNewRequest;
import ru.rentazo.ukclient.model.request.appeal.AppealRequest;
import ru.rentazo.ukclient.model.request.appeal.EditAppealRequest;
import ru.rentazo.ukclient.model.request.appeal.PostPhotoRequest;

/**
 * The activity-scoped view model of the appeal screens: the list pages, the client type choice,
 * the new/edit form and its "created" screen, the appeal view, its cancel dialog and the payment
 * page. Several screens reach the same values under different names, so some fields are aliases
 * of one LiveData.
 */
public final class CancelAppealPresenter extends ViewModel {

    public final DataManager dataManager;
    /** Same as dataManager. */
    public final DataManager api;

    public Disposable disposable;
    /** The comments and files requests of the viewed appeal. */
    private final CompositeDisposable requests = new CompositeDisposable();

    /** Boolean: a request is running. */
    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData loadingLiveData = loading;

    /** Resource of an error text or Throwable. */
    public final MutableLiveData message = new MutableLiveData();
    public final MutableLiveData errorLiveData = message;
    public final MutableLiveData error = message;

    /** 1 creating an appeal, 2 editing the viewed one; read by AppealNewFragment. */
    public int state;
    /** 2 while the form re-picks its client type. */
    public int mode;
    /** 1 when the client type list was opened from a list's add button. */
    public int createMode;
    /** 1 when the next loaded appeal is a paid one; loadAppeal consumes it, as MeterPresenter does. */
    public int openMode;
    public boolean paid;
    public Object statusFilter;

    /** Resource of the created appeal (the form and the "created" screen). */
    public MutableLiveData appeal;
    /** Resource of the chosen leaf client type. */
    public final MutableLiveData clientType = new MutableLiveData();
    /** Resource of a step of sending the form: the sent AppealApi, then each uploaded photo Uri. */
    public MutableLiveData createAppealResult;

    /** Resource of the guid of the appeal to show. */
    public final MutableLiveData appealGuid = new MutableLiveData();
    public final MutableLiveData textLiveData = appealGuid;
    /** Resource of the viewed appeal. */
    public final MutableLiveData rateLiveData = new MutableLiveData();
    /** Resource of the viewed appeal's files. */
    public MutableLiveData stateLiveData;
    /** Resource of the viewed appeal's comments. */
    public final MutableLiveData noticeLiveData = new MutableLiveData();
    /** Resource of the cancel reasons (List of Option). */
    public MutableLiveData cancelReasons;
    /** Resource of the payment form URL. */
    public final MutableLiveData payData = new MutableLiveData();
    /** The guid of the paid appeal whose payment form was asked. */
    private String payGuid;

    public CancelAppealPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        this.api = dataManager;
    }

    public final MutableLiveData errors() {
        return message;
    }

    public final MutableLiveData getRatingState() {
        return rateLiveData;
    }

    public final void showError(Throwable throwable) {
        loading.setValue(Boolean.FALSE);
        message.setValue(new Resource(throwable.getMessage() != null ? throwable.getMessage() : "Ошибка"));
    }

    /** Loads the appeal to show, with its comments. */
    public final void loadAppeal(String guid) {
        AppealRequest request = new AppealRequest(guid);
        request.setPaid(openMode == 1);
        loading.setValue(Boolean.TRUE);
        disposable = dataManager.getAppeal(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading.setValue(Boolean.FALSE);
                    rateLiveData.setValue(new Resource(result));
                }, this::showError);
        loadCounters(guid);
        openMode = 0;
    }

    /** Pull-to-refresh of the appeal view. */
    public final void loadAppeals(String guid, Object filter) {
        if (guid != null) {
            loadAppeal(guid);
        }
    }

    /** Loads the comments of the appeal. */
    public final void loadCounters(String guid) {
        if (guid == null) {
            return;
        }
        AppealRequest request = new AppealRequest(guid);
        request.setPaid(openMode == 1);
        requests.add(dataManager.getAppealComments(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> noticeLiveData.setValue(new Resource(result)), this::showError));
    }

    public final void loadFiles(String guid, boolean isPaid) {
        if (stateLiveData == null) {
            stateLiveData = new MutableLiveData();
        }
        requests.add(dataManager.getAppealFileList(new AppealFileRequest(guid, isPaid || openMode == 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> stateLiveData.setValue(new Resource(result)), this::showError));
    }

    private void sent(AppealApi result) {
        loading.setValue(Boolean.FALSE);
        if (appeal == null) {
            appeal = new MutableLiveData();
        }
        if (createAppealResult == null) {
            createAppealResult = new MutableLiveData();
        }
        appeal.setValue(new Resource(result));
        createAppealResult.setValue(new Resource(result));
    }

    /** Sends a new appeal; photos follow through uploadPhoto. */
    public final void createAppeal(AppealNewRequest request) {
        loading.setValue(Boolean.TRUE);
        disposable = dataManager.postAppeal(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::sent, this::showError);
    }

    /** Sends the changes of the viewed appeal; the view shows the result. */
    public final void editAppeal(EditAppealRequest request) {
        loading.setValue(Boolean.TRUE);
        disposable = dataManager.editAppeal(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    rateLiveData.setValue(new Resource(result));
                    sent(result);
                }, this::showError);
    }

    /** Uploads one photo of the appeal; the photo's Uri is then handed to createAppealResult. */
    public final void uploadPhoto(String guid, Uri photoUri) {
        if (createAppealResult == null) {
            createAppealResult = new MutableLiveData();
        }
        loading.setValue(Boolean.TRUE);
        disposable = dataManager.postPhoto(new PostPhotoRequest(guid, photoUri, paid ? "paidAppeal" : "appeal"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    loading.setValue(Boolean.FALSE);
                    createAppealResult.setValue(new Resource(photoUri));
                }, this::showError);
    }

    /** Asks the payment form URL of a paid appeal. */
    public final void loadPayUrl(String guid) {
        payGuid = guid;
        loading.setValue(Boolean.TRUE);
        disposable = dataManager.getPayUrlForPaidAppeal(guid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> {
                    loading.setValue(Boolean.FALSE);
                    payData.setValue(new Resource(url));
                }, this::showError);
    }

    /** Asks the acquiring backend to confirm the payment of the given order. */
    public final void confirmPayment(String orderId) {
        loading.setValue(Boolean.TRUE);
        disposable = dataManager.getConfirmationOfPayment(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    loading.setValue(Boolean.FALSE);
                    openMode = 1;
                    loadAppeal(payGuid);
                }, this::showError);
    }

    /** Marks the paid appeal to be paid with the settlement centre's order. */
    public final void payViaVckp(String guid) {
        loading.setValue(Boolean.TRUE);
        disposable = dataManager.setFlagToPayViaVckp(guid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    loading.setValue(Boolean.FALSE);
                    openMode = 1;
                    loadAppeal(guid);
                }, this::showError);
    }

    @Override
    protected void onCleared() {
        if (disposable != null) {
            disposable.dispose();
        }
        requests.dispose();
    }
}
