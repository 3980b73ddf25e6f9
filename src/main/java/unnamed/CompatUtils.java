/*
 * Static helpers that smooth over Android API levels for drawables, outlines, window bounds, the
 * photo picker and editor text. Most methods check Build.VERSION.SDK_INT, or the argument's type,
 * where behaviour differs and take the matching platform path. None keeps state, so calls may come
 * in any order.
 */
package unnamed;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.ColorInt;

public abstract class CompatUtils {

    /**
     * Stacks d2 centred over d1, scaling d2 down to fit inside d1 while keeping its aspect ratio;
     * a null argument returns the other drawable unchanged.
     */
    public static Drawable combineDrawables(Drawable d1, Drawable d2) {
        if (d1 == null) {
            return d2;
        }
        if (d2 == null) {
            return d1;
        }
        LayerDrawable drawable = new LayerDrawable(new Drawable[]{d1, d2});
        int width;
        int height;
        // -1 means d2 has no intrinsic size, so it takes d1's full size.
        if (d2.getIntrinsicWidth() == -1 || d2.getIntrinsicHeight() == -1) {
            width = d1.getIntrinsicWidth();
            height = d1.getIntrinsicHeight();
        } else if (d2.getIntrinsicWidth() <= d1.getIntrinsicWidth() && d2.getIntrinsicHeight() <= d1.getIntrinsicHeight()) {
            width = d2.getIntrinsicWidth();
            height = d2.getIntrinsicHeight();
        } else {
            // Example: d1 is 100x50 and d2 is 80x80, which does not fit; ratio 1.0 is below d1's
            // 2.0, so height becomes 50 and width 50.
            float ratio = ((float) d2.getIntrinsicWidth()) / d2.getIntrinsicHeight();
            if (ratio >= ((float) d1.getIntrinsicWidth()) / d1.getIntrinsicHeight()) {
                width = d1.getIntrinsicWidth();
                height = (int) (width / ratio);
            } else {
                height = d1.getIntrinsicHeight();
                width = (int) (height * ratio);
            }
        }
        if (Build.VERSION.SDK_INT >= 23) {
            drawable.setLayerSize(1, width, height);
            drawable.setLayerGravity(1, Gravity.CENTER);
        } else {
            // Below API 23 the layer cannot be sized directly, so equal insets centre it; the
            // example gives left 25 and top 0.
            int left = (d1.getIntrinsicWidth() - width) / 2;
            int top = (d1.getIntrinsicHeight() - height) / 2;
            drawable.setLayerInset(1, left, top, left, top);
        }
        return drawable;
    }

    /**
     * With a tint, returns a mutated wrapper carrying the tint list and the optional mode, so
     * other users of the same drawable state are not tinted; without one, only API levels below 23
     * mutate the original, which is then returned.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
        final boolean original = Build.VERSION.SDK_INT < 23;

        if (drawable == null) return null;
        if (tint != null) {
            final Drawable wrappedDrawable = LogUtil.wrap(drawable).mutate();
            TintCompat.setTintList(wrappedDrawable, tint);
            if (tintMode != null) TintCompat.setTintMode(wrappedDrawable, tintMode);
            return wrappedDrawable;
        } else if (original) {
            drawable.mutate();
        }
        return drawable;
    }

    public static Rect getWindowBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }

    public static String getPickerMimeType(PickerMediaType type) {
        if (type instanceof ImageOnlyMediaType) {
            return "image/*";
        }
        if (type instanceof AnyMediaType) {
            return null;
        }
        throw new Handler2();
    }

    public static boolean isPhotoPickerAvailable() {
        // True on API 33 and up, or on API 30 to 32 when the R SDK extension is at version 2 or
        // later.
        return Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2);
    }

    public static void setInitialSurroundingText(EditorInfo info, CharSequence slice) {
        info.setInitialSurroundingSubText(slice, 0);
    }

    public static void setOutlinePath(Outline outline, Path path) {
        // API 30 accepts any path; API 29 tries it as a convex path and leaves the outline as it
        // was if rejected; older versions set it only when the path reports itself convex.
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            outline.setPath(path);
        } else if (android.os.Build.VERSION.SDK_INT >= 29) {
            try {
                outline.setConvexPath(path);
            } catch (IllegalArgumentException ignored) {
                // The path is not convex; the outline stays unchanged
            }
        } else if (path.isConvex()) {
            outline.setConvexPath(path);
        }
    }

    public static void setDrawableTint(Drawable drawable, @ColorInt int tintColor) {
        boolean hasVisibleOverlayColor = tintColor != Color.TRANSPARENT;
        // A transparent colour clears the tint or filter instead of applying a colour.
        if (android.os.Build.VERSION.SDK_INT == 21) {
            // API 21 uses a color filter instead of a tint
            if (hasVisibleOverlayColor) {
                drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
            } else {
                drawable.setColorFilter(null);
            }
        } else {
            if (hasVisibleOverlayColor) {
                TintCompat.setTint(drawable, tintColor);
            } else {
                TintCompat.setTintList(drawable, null);
            }
        }
    }
}
