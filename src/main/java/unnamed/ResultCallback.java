package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import ru.rentazo.ukclient.ui.authorize.AppealToSupportFragment;

/**
 * Activity results of the support form: kind 0 a picked image is added, kind 1 the camera opens
 * once its permission is granted.
 */
public final class ResultCallback implements ActivityResultCallback<Object> {
    public final AppealToSupportFragment fragment;
    public final int kind;

    public ResultCallback(AppealToSupportFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 0) {
            if (result != null) {
                fragment.refreshPhotos(fragment.compressPhoto((Uri) result));
            }
        } else if (Boolean.TRUE.equals(((Map) result).get("android.permission.CAMERA"))) {
            fragment.launchCamera();
        }
    }
}
