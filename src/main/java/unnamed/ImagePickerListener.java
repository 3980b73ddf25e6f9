package unnamed;

import android.content.DialogInterface;

import ru.rentazo.ukclient.ui.meter.MeterValueInputFragment;

/**
 * The meter photo source dialog's buttons: kind 2 the camera, kind 0 the gallery (several
 * images while more than one place is left, else one).
 */
public final class ImagePickerListener implements DialogInterface.OnClickListener {
    public final MeterValueInputFragment fragment;
    public final int kind;

    public ImagePickerListener(MeterValueInputFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 2) {
            fragment.launchCamera();
        } else if (3 - fragment.photoUris.size() > 1) {
            fragment.pickImagesLauncher.launch("image/*");
        } else {
            fragment.pickImageLauncher.launch("image/*");
        }
    }
}
