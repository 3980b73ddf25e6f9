package unnamed;

import android.widget.CompoundButton;

import ru.rentazo.ukclient.ui.account.AccountFragment;

/** 0: the push notifications switch of My account posts the person's choice. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public CheckedChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 0:
            default: {
                // Only the person's own tap is posted, not the value the screen sets from the server.
                if (button.isPressed()) {
                    ((AccountFragment) target).accountViewModel.allowPushNotifications(isChecked);
                }
                break;
            }
        }
    }
}
