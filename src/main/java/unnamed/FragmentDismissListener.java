package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class FragmentDismissListener implements DialogInterface.OnDismissListener {
   public FragmentDismissListener(DialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      DialogFragment fragment = this.fragment;
      Dialog dialog = fragment.getDialog();
      // Forwards the dismiss only while the fragment still holds its dialog; a null dialog skips
      // the call.
      if (dialog != null) {
         fragment.onDismiss(dialog);
      }
   }

   public final DialogFragment fragment;
}
