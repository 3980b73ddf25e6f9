package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * The app's dialogs.
 */
public class BaseDialogFragment extends DialogFragment {
}
