package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import ru.rentazo.ukclient.model.api.user.NavigationPrefsApi;
import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.request.account.UnreadCountInOtherAccountsRequest;
import ru.rentazo.ukclient.model.request.account.UnreadMessagesCount;
import ru.rentazo.ukclient.model.request.auth.LSAccount;

/**
 * The home screen's account data: the account's menu settings (relevance), the unread counts of
 * the person's other accounts (unreadMessages) and this account's unread count per menu section
 * (badgeCounts, keyed by the server entity: appeal, paidAppeal, shutdown).
 */
public final class NotificationPresenter extends ScreenViewModel {
    /** The sections whose unread counts the server gives. */
    public static final String[] UNREAD_ENTITIES = {"appeal", "paidAppeal", "shutdown"};

    public MutableLiveData<Resource<NavigationPrefsApi>> relevance = new MutableLiveData<>();
    public final MutableLiveData<Resource<ArrayList<UnreadMessagesCount>>> unreadMessages = new MutableLiveData<>();
    public final MutableLiveData<Resource<Map<String, Integer>>> badgeCounts = new MutableLiveData<>();
    public final CompositeDisposable requests = new CompositeDisposable();

    public NotificationPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /** Reloads the menu settings and all unread counts of the current account. */
    public void refresh() {
        LSAccount account = dataManager.getCurrentAccount();
        if (account == null || account.getRelease() == null) {
            return;
        }
        loading.setValue(Boolean.TRUE);
        requests.add(dataManager.updateNavigationPrefs()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(prefs -> {
                    if (relevance == null) {
                        relevance = new MutableLiveData<>();
                    }
                    relevance.setValue(new Resource<>(prefs));
                    loading.setValue(Boolean.FALSE);
                }, e -> {
                    loading.setValue(Boolean.FALSE);
                    showError(e.getMessage());
                }));
        loadBadgeCounts();
        loadUnreadInOtherAccounts(account);
    }

    /** Asks the unread count of each section and hands them over together. */
    public void loadBadgeCounts() {
        Map<String, Integer> counts = new HashMap<>();
        for (String entity : UNREAD_ENTITIES) {
            requests.add(dataManager.getMenuItemNotificationCount(entity)
                    .onErrorReturnItem(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(count -> {
                        counts.put(entity, count);
                        badgeCounts.setValue(new Resource<>(new HashMap<>(counts)));
                    }));
        }
    }

    /** Sums up nothing here: the screen filters out the current account and adds the others. */
    public void loadUnreadInOtherAccounts(LSAccount current) {
        String domain = current.getRelease().getDomain();
        requests.add(dataManager.getAccountList()
                .flatMap(accounts -> {
                    ArrayList<String> guids = new ArrayList<>();
                    for (LSAccount a : accounts) {
                        // Only the accounts served by the same release can be asked together.
                        if (a.getRelease() != null && domain != null && domain.equals(a.getRelease().getDomain())) {
                            guids.add(a.getGuid());
                        }
                    }
                    if (guids.isEmpty()) {
                        return Single.just(new ArrayList<UnreadMessagesCount>());
                    }
                    return dataManager.getUnreadCountsInOtherAccounts(
                            new UnreadCountInOtherAccountsRequest(domain, current.getApiToken(), guids));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> unreadMessages.setValue(new Resource<>(list)),
                        e -> unreadMessages.setValue(new Resource<>(null))));
    }

    @Override
    protected void onCleared() {
        requests.dispose();
        super.onCleared();
    }
}
