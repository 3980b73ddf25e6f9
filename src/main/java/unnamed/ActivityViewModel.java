package unnamed;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import ru.rentazo.ukclient.model.manager.DataManager;

/** Shared by the screens of the root activity: signing the person out on the server. */
public final class ActivityViewModel extends ScreenViewModel {

    public ActivityViewModel(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Deletes the app's push token and then the person's profile on the server. Either may fail
     * (no network, token already gone): signing out goes on locally all the same.
     */
    public void signOut(Runnable whenDone) {
        loading.setValue(Boolean.TRUE);
        disposable = dataManager.deleteAppToken().onErrorComplete()
                .andThen(Completable.defer(() -> dataManager.deleteProfile()).onErrorComplete())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    loading.setValue(Boolean.FALSE);
                    whenDone.run();
                });
    }
}
