package unnamed;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ru.rentazo.ukclient.ui.authorize.AppealToSupportFragment;

/**
 * Click handlers of several screens; kind picks the screen and the action.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickListener(Object target, int kind) {
        this(kind, target, null);
    }

    public ClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                // A photo of the support form: asks whether to remove it.
                AppealToSupportFragment fragment = (AppealToSupportFragment) target;
                Uri uri = (Uri) argument;
                new AlertDialog.Builder(fragment.requireContext())
                        .setMessage("Удалить фото?")
                        .setNegativeButton("Отмена", null)
                        .setPositiveButton("Удалить", (dialog, which) -> {
                            fragment.photos.remove(uri);
                            fragment.refreshPhotos(null);
                        })
                        .show();
                break;
            }
            default:
                break;
        }
    }
}
