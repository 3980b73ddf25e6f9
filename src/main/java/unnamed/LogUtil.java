package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * Shared helpers: text checks, log tags and messages, and the loading and scaling of a picked
 * photo before it is sent.
 */
public final class LogUtil {

    /** The longer side of a photo that is sent, in pixels. */
    private static final int MAX_PHOTO_SIDE = 1920;

    private LogUtil() {
    }

    public static boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public static boolean isBlank(String text) {
        return !hasText(text);
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    /** Whether text contains query, ignoring case; a null text contains nothing. */
    public static boolean containsQuery(String text, String query) {
        if (text == null || query == null) {
            return false;
        }
        return text.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text == null ? "" : text);
    }

    /** builder followed by middle and end, as one text. */
    public static String join(StringBuilder builder, String middle, String end) {
        builder.append(middle);
        builder.append(end);
        return builder.toString();
    }

    /** The position of a tab: an enum's ordinal or a number's value; 0 for anything else. */
    public static int getTabIndex(Object tab) {
        if (tab instanceof Enum) {
            return ((Enum<?>) tab).ordinal();
        }
        if (tab instanceof Number) {
            return ((Number) tab).intValue();
        }
        return 0;
    }

    /** A log tag as Android accepts it: at most 23 characters. */
    public static String getTag(String tag) {
        return tag.length() <= 23 ? tag : tag.substring(0, 23);
    }

    public static void logError(String tag, String message, Throwable error) {
        String logTag = getTag(tag);
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, message, error);
        }
    }

    /** Logs format filled with value at info level. */
    public static void logInfo(Object value, String tag, String format) {
        String logTag = getTag(tag);
        if (Log.isLoggable(logTag, Log.INFO)) {
            Log.i(logTag, String.format(format, value));
        }
    }

    /** The picture behind uri, or null when it can't be read. */
    public static Bitmap loadBitmap(Context context, Uri uri) throws IOException {
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            return stream == null ? null : BitmapFactory.decodeStream(stream);
        }
    }

    public static Bitmap decodeBitmap(Context context, Uri uri) throws IOException {
        return loadBitmap(context, uri);
    }

    /** The picture scaled down so that its longer side is at most 1920 pixels. */
    public static Bitmap resizeBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longer = Math.max(width, height);
        if (longer <= MAX_PHOTO_SIDE) {
            return bitmap;
        }
        float scale = (float) MAX_PHOTO_SIDE / longer;
        return Bitmap.createScaledBitmap(bitmap, Math.round(width * scale), Math.round(height * scale), true);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap) {
        return resizeBitmap(bitmap);
    }
}
