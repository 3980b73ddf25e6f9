package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/**
 * What an {@link AlertDialogBuilder} will show: texts and the buttons' texts and listeners.
 */
public final class AlertDialogParams {

    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public CharSequence neutralButtonText;
    public DialogInterface.OnClickListener neutralButtonListener;
    public boolean cancelable = true;

    public AlertDialogParams(Context context) {
        this.context = context;
    }
}
