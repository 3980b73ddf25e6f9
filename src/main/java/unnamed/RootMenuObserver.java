/*
 * Passes each home-screen LiveData change to the fragment, chosen by mode. Loading and error
 * changes go on to the fragment's own loadingObserver and errorObserver and end the swipe spinner.
 * Resource payloads set unreadNews, navigationPrefs or unreadCounts and redraw through
 * updateScreen. Nothing runs once the fragment's binding is null, so a change that arrives after
 * the view is gone is dropped.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.Map;

import ru.rentazo.ukclient.model.api.user.NavigationPrefsApi;
import ru.rentazo.ukclient.ui.root.RootMenuFragmentNew;

/**
 * The home screen's observers: 0 news loading, 1 news error, 2 unread news count, 3 the account's
 * menu settings, 4 the other accounts' unread counts, 5 this account's unread count per section.
 */
public final class RootMenuObserver implements Observer {
    public final RootMenuFragmentNew fragment;
    public final int mode;

    public RootMenuObserver(RootMenuFragmentNew fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object obj) {
        if (fragment.binding == null) {
            return;
        }
        switch (mode) {
            case 0:
                fragment.loadingObserver.onChanged(obj);
                // The spinner stops on false or null; only TRUE, a load still running, keeps it
                // turning.
                if (!Boolean.TRUE.equals(obj)) {
                    fragment.binding.layoutSwipe.setRefreshing(false);
                }
                break;
            case 1:
                fragment.errorObserver.onChanged(obj);
                fragment.binding.layoutSwipe.setRefreshing(false);
                break;
            case 2: {
                Resource r = (Resource) obj;
                if (r != null && r.data != null) {
                    fragment.unreadNews = (Integer) r.data;
                    fragment.updateScreen();
                }
                break;
            }
            case 3: {
                Resource r = (Resource) obj;
                if (r != null && r.data != null) {
                    fragment.navigationPrefs = (NavigationPrefsApi) r.data;
                    fragment.updateScreen();
                }
                // This runs even when the Resource or its data is null, so an empty settings
                // answer still ends the pull-to-refresh spinner.
                fragment.binding.layoutSwipe.setRefreshing(false);
                break;
            }
            case 4:
                RootMenuFragmentNew.updateOtherAccountsBadge(fragment, (Resource) obj);
                break;
            // Mode 5 and any other mode land here, and r.data must be a Map or the cast throws.
            default: {
                Resource r = (Resource) obj;
                if (r != null && r.data != null) {
                    fragment.unreadCounts = (Map) r.data;
                    fragment.updateScreen();
                }
                break;
            }
        }
    }
}
