package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Photo helpers of the appeal forms: a picked image read from its Uri, and scaled down so that its
 * longer side is at most MAX_SIDE pixels.
 */
public final class BitmapUtils {

    public static final int MAX_SIDE = 1600;

    private BitmapUtils() {
    }

    /** Decodes the image, subsampled to about MAX_SIDE; null when it can't be read. */
    public static Bitmap decodeBitmap(Context context, Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in, null, options);
        }
    }

    /** The bitmap itself when small enough, else a scaled copy; null when scaling fails. */
    public static Bitmap resizeBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longer = Math.max(width, height);
        if (longer <= MAX_SIDE) {
            return bitmap;
        }
        float scale = (float) MAX_SIDE / longer;
        try {
            return Bitmap.createScaledBitmap(bitmap, Math.round(width * scale), Math.round(height * scale), true);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
