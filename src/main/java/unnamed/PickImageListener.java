/*
 * Starts the image source chosen in the appeal form's dialog. Which action runs is fixed by kind,
 * and the dialog's which argument is ignored.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Build;

import ru.rentazo.ukclient.ui.appeal.create.AppealNewFragment;

/**
 * The image source dialog of the appeal form: 0 the camera (after its permission), 1 the gallery.
 */
public final class PickImageListener implements DialogInterface.OnClickListener {

    public final AppealNewFragment fragment;
    public final int kind;

    public PickImageListener(AppealNewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            // On API 33 and above only the camera permission is requested. Older versions also ask
            // for external storage write access.
            if (Build.VERSION.SDK_INT >= 33) {
                fragment.cameraLauncher.launch(new String[]{"android.permission.CAMERA"});
            } else {
                fragment.cameraLauncher.launch(new String[]{"android.permission.CAMERA",
                        "android.permission.WRITE_EXTERNAL_STORAGE"});
            }
        } else {
            // Opens the gallery launcher restricted to images.
            fragment.galleryLauncher.launch("image/*");
        }
    }
}
