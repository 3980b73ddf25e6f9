/*
 * Handles two launcher results for the paid appeal form, chosen by kind. Kind 0 receives a picked
 * Uri. Any other kind receives the map from a permission request.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import ru.rentazo.ukclient.ui.appeal.paid.subfragments.PaidAppealNewFragment;

/**
 * The paid appeal form's results: 0 a picked gallery image (compressed and added), 1 the camera
 * permission (granted: the camera opens).
 */
public final class PhotoResultCallback implements ActivityResultCallback<Object> {

    public final PaidAppealNewFragment fragment;
    public final int kind;

    public PhotoResultCallback(PaidAppealNewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 0) {
            Uri uri = (Uri) result;
            if (uri != null) {
                // A picked image is compressed before it is added. A cancelled pick gives a null
                // Uri and adds nothing.
                fragment.addPhoto(fragment.compressPhoto(uri));
            }
        } else {
            Map<String, Boolean> grants = (Map<String, Boolean>) result;
            // Boolean.TRUE.equals counts a missing key or a null value as denied, so the camera
            // opens only on an explicit grant.
            if (grants != null && Boolean.TRUE.equals(grants.get("android.permission.CAMERA"))) {
                fragment.openCamera();
            }
        }
    }
}
