package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap helpers for attached photos: reading a picked or taken image and bringing it down to a
 * size fit for sending.
 */
public final class LogUtil {
    /** Longest side of a photo that is sent, in pixels. */
    public static final int MAX_SIDE = 1920;

    private LogUtil() {
    }

    /** The image behind uri, or null when it cannot be read. */
    public static Bitmap decodeBitmap(Context context, Uri uri) throws IOException {
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            return stream == null ? null : BitmapFactory.decodeStream(stream);
        }
    }

    /** The bitmap scaled so that its longest side is at most MAX_SIDE; the same bitmap if it fits. */
    public static Bitmap scaleBitmap(Bitmap bitmap) {
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side <= MAX_SIDE) {
            return bitmap;
        }
        float scale = (float) MAX_SIDE / side;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }
}
