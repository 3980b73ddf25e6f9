/*
 * Wraps platform WindowInsets in an implementation chosen by API level (30, 29, 28 or older) and
 * reads the four side insets through it. wrapInsets builds a holder and, when the view is
 * attached, links it to the root window insets and the root view. inset builds a new holder with
 * replacement values through a builder chosen by API level as well. toWindowInsets returns the
 * platform object when the implementation keeps one.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class InsetsHolder {

    /**
     * The shared instance for consumed insets, chosen once when the class loads to match the
     * running API level.
     */
    public static InsetsHolder CONSUMED;
    public final InsetsImplBase impl;

    static {
        if (Build.VERSION.SDK_INT >= 30) {
            CONSUMED = InsetsImpl30.CONSUMED;
        } else {
            CONSUMED = InsetsImplBase.CONSUMED;
        }
    }

    public InsetsHolder() {
        this.impl = new InsetsImplBase(this);
    }

    public InsetsHolder(WindowInsets windowInsets) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new InsetsImpl30(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            this.impl = new InsetsImpl29(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 28) {
            this.impl = new InsetsImpl28(this, windowInsets);
        } else {
            this.impl = new InsetsImpl20(this, windowInsets);
        }
    }

    public static InsetsRect subtractInsets(InsetsRect insetsRect, int i, int i2, int i3, int i4) {
        // Shrinks each side by the given amount, never below 0. For example, a left of 10 minus 15
        // gives 0, and a top of 20 minus 5 gives 15.
        int max = Math.max(0, insetsRect.left - i);
        int max2 = Math.max(0, insetsRect.top - i2);
        int max3 = Math.max(0, insetsRect.right - i3);
        int max4 = Math.max(0, insetsRect.bottom - i4);
        // Reuse the original when nothing changed
        return (max == insetsRect.left && max2 == insetsRect.top && max3 == insetsRect.right && max4 == insetsRect.bottom) ? insetsRect : InsetsRect.of(max, max2, max3, max4);
    }

    public static InsetsHolder wrapInsets(View view, WindowInsets windowInsets) {
        // A null WindowInsets throws NullPointerException here rather than later.
        android.view.WindowInsets windowInsets2 = (android.view.WindowInsets) Objects.requireNonNull(windowInsets);
        InsetsHolder holder = new InsetsHolder(windowInsets2);
        if (view != null) {
            WeakHashMap weakHashMap = ViewCompatCache.tags;
            // Root insets and the root view are linked only for an attached view. A null or
            // detached view gets a holder with just the raw insets.
            if (ViewAccessibility.isAttached(view)) {
                InsetsHolder rootInsets = ViewCompatCache.getRootWindowInsets(view);
                InsetsImplBase insetsImplBase = holder.impl;
                insetsImplBase.setParent(rootInsets);
                insetsImplBase.setRootView(view.getRootView());
            }
        }
        return holder;
    }

    public final int getBottom() {
        return this.impl.getInsets().bottom;
    }

    public final int getLeft() {
        return this.impl.getInsets().left;
    }

    public final int getRight() {
        return this.impl.getInsets().right;
    }

    public final int getTop() {
        return this.impl.getInsets().top;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetsHolder)) {
            return false;
        }
        return kl0.a(this.impl, ((InsetsHolder) other).impl);
    }

    public final InsetsHolder inset(int i, int i2, int i3, int i4) {
        InsetsBuilderBase insetsImpl;
        if(Build.VERSION.SDK_INT >= 30) {
            insetsImpl = new InsetsBuilder30(this);
        }
        else if (Build.VERSION.SDK_INT >= 29) {
            insetsImpl = new InsetsBuilder29(this);
        }
        else {
            insetsImpl = new InsetsBuilder20(this);
        }
        // The four values go to the builder as one InsetsRect, in left, top, right, bottom order.
        insetsImpl.setInsets(InsetsRect.of(i, i2, i3, i4));
        return insetsImpl.build();
    }

    public final WindowInsets toWindowInsets() {
        InsetsImplBase insetsImplBase = this.impl;
        // Only an implementation that keeps the platform object can return it; for any other, the
        // result is null.
        if (insetsImplBase instanceof InsetsImplCompat) {
            return ((InsetsImplCompat) insetsImplBase).windowInsets;
        }
        return null;
    }

    @Override
    public final int hashCode() {
        InsetsImplBase insetsImplBase = this.impl;
        if (insetsImplBase == null) {
            return 0;
        }
        return insetsImplBase.hashCode();
    }
}
