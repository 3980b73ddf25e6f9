package unnamed;

import ru.rentazo.ukclient.ui.root.RootMenuFragmentNew;

/** Runs a delayed start-up step; 16: the home screen asks its unread counts once it shows. */
public final class StartupTask implements Runnable {
    public final Object target;
    public final int kind;

    public StartupTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
            default: {
                RootMenuFragmentNew fragment = (RootMenuFragmentNew) target;
                if (fragment.isAdded()) {
                    fragment.notificationsViewModel.loadUnreadNews();
                    fragment.accountViewModel.loadBadgeCounts();
                }
                break;
            }
        }
    }
}
