/*
 * Receives activity results for the new-appeal screen. Kind 0 takes a picked image URI, compresses
 * it through the fragment and adds the result as a photo. Any other kind reads a permission-result
 * map and opens the camera only when the camera permission is granted.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

import androidx.activity.result.ActivityResultCallback;

import ru.rentazo.ukclient.ui.appeal.create.AppealNewFragment;

public final class AppealNewCallback implements ActivityResultCallback<Object> {

    public final AppealNewFragment fragment;
    // 0 handles a picked image, any other value handles the camera permission result.
    public final int kind;

    public AppealNewCallback(AppealNewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        final AppealNewFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                final Uri uri = (Uri) result;
                if (uri != null) {
                    fragment.addPhoto(fragment.compressPhoto(uri));
                }
                return;
            default:
                final Map<String, Boolean> map = (Map<String, Boolean>) result;
                // Boolean.TRUE.equals treats a missing key, null or false as not granted.
                if (Boolean.TRUE.equals(map.get("android.permission.CAMERA"))) {
                    fragment.openCamera();
                }
        }
    }
}
