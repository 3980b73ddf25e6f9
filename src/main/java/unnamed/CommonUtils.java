package unnamed;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import ru.rentazo.ukclient.model.ThisApp;

/**
 * Small shared constants and checks.
 */
public final class CommonUtils {

    public static final String[] EMPTY_STRINGS = new String[0];

    private CommonUtils() {
    }

    /** Whether the app may use the camera (to scan a QR code). */
    public static boolean isCameraPermissionGranted() {
        return ContextCompat.checkSelfPermission(ThisApp.getApp(), "android.permission.CAMERA")
                == PackageManager.PERMISSION_GRANTED;
    }
}
