/*
 * Loads the number of unread regional news for the current account and publishes it in
 * notifications. Nothing is requested when there is no current account or it has no release.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.model.request.auth.UnreadRssCountRequest;

/** The number of unread regional news of the current account, for the news tile's badge. */
public final class NotificationsViewModel extends ScreenViewModel {
    /** The news service of the auth backend. */
    public static final String NEWS_SERVICE_GUID = "83c0f1ce-1414-4da9-9008-437dbab128bf";

    /**
     * A failed request also delivers a Resource of 0, so the badge shows zero instead of an error.
     */
    public final MutableLiveData<Resource<Integer>> notifications = new MutableLiveData<>();

    public NotificationsViewModel(DataManager dataManager) {
        super(dataManager);
    }

    public void loadUnreadNews() {
        LSAccount account = dataManager.getCurrentAccount();
        // Returns without a request or a loading flag, so notifications keeps its previous value.
        if (account == null || account.getRelease() == null) {
            return;
        }
        // The account's token and the fixed news service guid form the request; the result is
        // observed on the main thread because LiveData.setValue requires it.
        disposable = dataManager.getUnreadRssCount(new UnreadRssCountRequest(account.getToken(), NEWS_SERVICE_GUID))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> notifications.setValue(new Resource<>(count)),
                        e -> notifications.setValue(new Resource<>(0)));
    }
}
