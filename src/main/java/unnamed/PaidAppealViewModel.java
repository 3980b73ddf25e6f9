/*
 * Loads a paid appeal by guid and sends its edited version followed by its photos, reporting
 * progress through the LiveData fields. A load sets loading on and puts the fetched appeal into
 * appeal. A send posts the appeal, then hands off to uploadNext, which uploads the photos one at a
 * time. Each finished upload starts the next, and once none remain it publishes the server's
 * appeal to both appeal and sent. Any failure along the way goes to fail. Every subscription is
 * added to disposables, so onCleared cancels whatever is still pending.
 */
package unnamed;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import ru.rentazo.ukclient.model.api.appeal.AppealApi;
import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.request.appeal.AppealRequest;
import ru.rentazo.ukclient.model.request.appeal.PostPaidAppealRequest;
import ru.rentazo.ukclient.model.request.appeal.PostPhotoRequest;

/**
 * The paid appeal screen's view model (activity-scoped, shared by its pages): appeal holds a
 * Resource of the loaded paid appeal with its services; send posts the form and its service
 * list, then uploads the photos, and sent gets a one-shot Resource of the sent appeal.
 */
public final class PaidAppealViewModel extends ViewModel {
    public final DataManager dataManager;
    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData errors = new MutableLiveData();
    public final MutableLiveData appeal = new MutableLiveData();
    public final MutableLiveData sent = new MutableLiveData();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PaidAppealViewModel(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /** The loaded paid appeal, or null. */
    public final AppealApi getAppeal() {
        // appeal holds a Resource whose data is the AppealApi, and it has no value until load or
        // send succeeds.
        Resource resource = (Resource) appeal.getValue();
        return resource == null ? null : (AppealApi) resource.data;
    }

    public final void load(String guid) {
        AppealRequest request = new AppealRequest(guid);
        request.setPaid(true);
        // Both the success path and fail turn loading off again.
        loading.setValue(Boolean.TRUE);
        disposables.add(dataManager.getAppeal(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading.setValue(Boolean.FALSE);
                    appeal.setValue(new Resource(result));
                }, this::fail));
    }

    /** Posts the edited appeal (with its service list), then each photo. */
    public final void send(AppealApi paidAppeal, List<Uri> photos) {
        // The list is copied because uploadNext removes entries from its head, and that must not
        // change the caller's list. A null list becomes empty, so the post alone completes the
        // send.
        final List<Uri> toUpload = photos == null ? new ArrayList<>() : new ArrayList<>(photos);
        loading.setValue(Boolean.TRUE);
        disposables.add(dataManager.postPaidAppeal(new PostPaidAppealRequest(paidAppeal))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> uploadNext(result, paidAppeal.getGuid(), toUpload), this::fail));
    }

    /**
     * Works through the list recursively. For example, with two photos the post completes, photo 1
     * uploads, photo 2 uploads, and then the empty list publishes the result. A failed upload goes
     * to fail, which stops the chain: the remaining photos are not uploaded and sent is never set.
     */
    private void uploadNext(AppealApi result, String guid, List<Uri> photos) {
        if (photos.isEmpty()) {
            loading.setValue(Boolean.FALSE);
            // appeal is refreshed as well, so getAppeal returns the server's version after a send.
            appeal.setValue(new Resource(result));
            sent.setValue(new Resource(result));
            return;
        }
        Uri photo = photos.remove(0);
        // Null entries are skipped synchronously, with no request made for them.
        if (photo == null) {
            uploadNext(result, guid, photos);
            return;
        }
        disposables.add(dataManager.postPhoto(new PostPhotoRequest(guid, photo, "paidAppeal"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> uploadNext(result, guid, photos), this::fail));
    }

    private void fail(Throwable error) {
        loading.setValue(Boolean.FALSE);
        errors.setValue(new Resource(error));
    }

    @Override
    protected void onCleared() {
        // Disposes every request still running, so no callback writes to LiveData after the view
        // model is gone.
        disposables.clear();
    }
}
