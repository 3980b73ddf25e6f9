package unnamed;

import ru.rentazo.ukclient.R;

import ru.rentazo.ukclient.model.api.FcmApi;
import ru.rentazo.ukclient.model.fcm.MassNotice;
import ru.rentazo.ukclient.ui.root.RootActivity;

/**
 * A deferred push action, posted with a delay; kind picks it. Kind 11 opens a mass notice that
 * came with no apartment: the notice goes to the profile view model and the mass-notice screen
 * opens.
 */
public final class ResponseListener implements Runnable {
    public final Object owner;
    public final Object payload;
    public final int kind;
    public final boolean flag;

    public ResponseListener(Object owner, Object payload, int kind, boolean flag) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                RootActivity activity = (RootActivity) owner;
                FcmApi push = (FcmApi) payload;
                // RootActivity may have been destroyed during the delay; then nothing opens.
                if (RootActivity.instance == null) {
                    return;
                }
                activity.profileViewModel.massNotice.setValue(new Resource(new MassNotice(push.getTitle(), push.getBody())));
                activity.navController.navigate(R.id.massNoticeFragment);
                return;
        }
    }
}
