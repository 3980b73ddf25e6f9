/*
 * Refreshes the home screen on a pull-down. The target is cast to RootMenuFragmentNew, whose
 * account view model refreshes and whose notifications view model reloads unread news.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.rentazo.ukclient.ui.root.RootMenuFragmentNew;

/** Pull-to-refresh of the home screen (5): reloads the settings and all unread counts. */
public final class RequestManagerTreeNode implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public RequestManagerTreeNode(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        // Kind 5 and every other kind take the same branch, so target must be a
        // RootMenuFragmentNew or the cast throws.
        switch (kind) {
            case 5:
            default: {
                RootMenuFragmentNew fragment = (RootMenuFragmentNew) target;
                fragment.accountViewModel.refresh();
                fragment.notificationsViewModel.loadUnreadNews();
                break;
            }
        }
    }
}
