package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.List;

import ru.rentazo.ukclient.model.api.FcmApi;
import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.ui.root.RootActivity;

/**
 * A dialog button with an argument. kind 7: RootActivity's "go to the apartment" answer for a push
 * addressed to another apartment; arg is the person's accounts. It makes that apartment current
 * and opens the push there.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object arg;

    public DialogButtonListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 7) {
            RootActivity activity = (RootActivity) target;
            FcmApi push = activity.pendingPush;
            List accounts = (List) arg;
            if (push == null || push.getAccount() == null || accounts == null) {
                return;
            }
            String guid = push.getAccount().getAttributes().getGuid();
            for (Object item : accounts) {
                LSAccount account = (LSAccount) item;
                if (guid.equals(account.getGuid())) {
                    activity.saveAccount(account);
                    // Now addressed to the current apartment, the push opens its target.
                    activity.onNewIntent(new Intent(activity, RootActivity.class).putExtra("RootActivity", push));
                    return;
                }
            }
        }
    }
}
