/*
 * Reacts to RootActivity's view-model changes, chosen by mode. One-shot Resources are read through
 * takeData, so a value delivered again to a new observer is not acted on twice. The accounts list
 * in mode 2 is read through data instead, because it is state rather than an event. When the
 * current account is missing from the person's accounts, or has just been deleted,
 * dropCurrentAccount forgets it, removes the outdated data manager, updates the bottom navigation
 * and opens the apartment list.
 */
package unnamed;

import ru.rentazo.ukclient.R;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import java.util.List;

import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.ui.root.RootActivity;

/**
 * RootActivity's observers of its view models. mode 0: ProfileViewModel.requestState; 1: the
 * account's services of ServiceViewModel; 2: the person's accounts; 3: the account added by the one-tap
 * login link or by address (it becomes current and the accounts are loaded again); 4: an account
 * deleted; 5: an account that could not be added.
 */
public final class RootObserver implements Observer<Object> {

    /** RootActivity's destination for a person without a current account (the apartment list). */
    private static final int APARTMENT_LIST = R.id.myApartmentsFragment;

    public final RootActivity activity;
    public final int mode;

    public RootObserver(RootActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {
            case 0: {
                // takeData gives null once the event was handled, so a stale state neither hides
                // the progress nor shows a toast.
                Object state = value == null ? null : ((Resource<?>) value).takeData();
                if (state == null) {
                    return;
                }
                activity.hideProgress();
                // Only a String state shows a toast; any other non-null state just hides the
                // progress.
                if (state instanceof String) {
                    Toast.makeText(activity, (String) state, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1:
                // A null list is ignored, so the services already known stay.
                if (value != null) {
                    activity.serviceItems = (List) value;
                }
                return;
            case 2: {
                List accounts = value == null ? null : (List) ((Resource<?>) value).data;
                LSAccount current = activity.getCurrentAccount();
                // Without a list or a current guid there is nothing to compare. A non-null but
                // empty list does pass this check, finds no match and drops the current account.
                if (accounts == null || current == null || current.getGuid() == null) {
                    return;
                }
                for (Object item : accounts) {
                    LSAccount account = (LSAccount) item;
                    // Guids are compared with equals, and one match is enough to keep the current
                    // account.
                    if (current.getGuid().equals(account.getGuid())) {
                        return;
                    }
                }
                // The current account is no longer the person's: forget it and offer the list.
                dropCurrentAccount(current);
                return;
            }
            case 3: {
                LSAccount account = value == null ? null : (LSAccount) ((Resource<?>) value).takeData();
                if (account != null) {
                    // The account is saved before the apartments reload, which is how an added
                    // account becomes the current one.
                    activity.saveAccount(account);
                    activity.mainViewModel.loadApartments();
                }
                return;
            }
            case 4: {
                LSAccount removed = value == null ? null : (LSAccount) ((Resource<?>) value).takeData();
                if (removed == null) {
                    return;
                }
                activity.showRoomDeleted(removed.getBuilding());
                LSAccount current = activity.getCurrentAccount();
                // Only a removed account whose guid equals the current guid drops it; removing any
                // other account just reloads the apartment list.
                if (current != null && current.getGuid() != null && current.getGuid().equals(removed.getGuid())) {
                    dropCurrentAccount(current);
                } else {
                    activity.mainViewModel.loadApartments();
                }
                return;
            }
            default: {
                Object failed = value == null ? null : ((Resource<?>) value).takeData();
                // Only TRUE reports a failure; false, null or an already taken event shows
                // nothing.
                if (Boolean.TRUE.equals(failed)) {
                    activity.hideProgress();
                    Toast.makeText(activity, "Не удалось добавить помещение", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * The account is deleted through the shared data manager before that manager is removed as
     * outdated. Navigation comes last and is skipped when the controller or its destination is
     * null, or when the apartment list is already shown, so that screen is not opened a second
     * time.
     */
    private void dropCurrentAccount(LSAccount current) {
        DataManager dataManager = ThisApp.getApp().sharedDataManager();
        dataManager.deleteCurrentAccount(current);
        ThisApp.getApp().removeOutdatedDataManager();
        activity.updateBottomNavigation();
        if (activity.navController != null && activity.navController.getCurrentDestination() != null
                && activity.navController.getCurrentDestination().getId() != APARTMENT_LIST) {
            activity.navController.navigate(APARTMENT_LIST);
        }
    }
}
