/*
 * Walks a view tree to keep views tagged with offset info in place while window insets animate. A
 * view counts as tagged when its tag under one resource key is a ViewOffsetTag, whose
 * ContentInfoBuilderCompat holds the target view, a location buffer, the recorded start Y and the
 * applied translation. recordWindowInsets stores insets and the on-screen start position,
 * updateTranslationY offsets each target against that start, dispatchAnimation forwards progress,
 * and resetTranslationY sets translation back to zero. Apart from recordWindowInsets, each walk
 * stops at the first tagged view on a path and does not visit its children.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.List;

public final class ViewOffsetAnimator extends AnimationBase {
    public ViewOffsetAnimator(int typeMask, Interpolator interpolator, long durationMillis) {
        super(typeMask, interpolator, durationMillis);
    }

    public static void resetTranslationY(View view) {
        ContentInfoBuilderCompat info = getViewInfo(view);
        if (info != null) {
            ((View) info.view).setTranslationY(0.0F);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int index = 0;

            for (int count = group.getChildCount(); index < count; ++index) {
                resetTranslationY(group.getChildAt(index));
            }
        }

    }

    public static void recordWindowInsets(View view, WindowInsets insets, boolean recorded) {
        ContentInfoBuilderCompat info = getViewInfo(view);
        // Once a tagged ancestor has recorded its start, tagged descendants still store the insets
        // but keep their earlier startY.
        boolean childrenRecorded = recorded;
        if (info != null) {
            info.lastInsets = insets;
            childrenRecorded = recorded;
            if (!recorded) {
                View target = (View) info.view;
                int[] location = (int[]) info.tmpLocation;
                target.getLocationOnScreen(location);
                // Index 1 of the location array is the on-screen Y, e.g. a target at screen Y 400
                // records startY 400.
                info.startY = location[1];
                childrenRecorded = true;
            }
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int index = 0;

            for (int count = group.getChildCount(); index < count; ++index) {
                View child = group.getChildAt(index);
                recordWindowInsets(child, insets, childrenRecorded);
            }
        }

    }

    public static void dispatchAnimation(View view, InsetsHolder insets, List runningAnimations) {
        ContentInfoBuilderCompat info = getViewInfo(view);
        if (info != null) {
            info.onProgress(insets, runningAnimations);
        } else {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                int index = 0;

                for (int count = group.getChildCount(); index < count; ++index) {
                    View child = group.getChildAt(index);
                    dispatchAnimation(child, insets, runningAnimations);
                }
            }

        }
    }

    public static void updateTranslationY(View view, InsetsHolder2 bounds) {
        ContentInfoBuilderCompat info = getViewInfo(view);
        if (info != null) {
            View target = (View) info.view;
            int[] location = (int[]) info.tmpLocation;
            target.getLocationOnScreen(location);
            int currentY = location[1];
            // keep the view at the position recorded before the animation started
            target.setTranslationY(info.translationY = info.startY - currentY);
        } else {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                int index = 0;

                for (int count = group.getChildCount(); index < count; ++index) {
                    View child = group.getChildAt(index);
                    updateTranslationY(child, bounds);
                }
            }

        }
    }

    public static WindowInsets applyInsetsFiltered(View view, WindowInsets insets) {

        // A view with a non-null tag under this key is skipped: the insets come back unchanged and
        // its onApplyWindowInsets is not called.
        return view.getTag(2131297124) != null ? insets : view.onApplyWindowInsets(insets);
    }

    public static ContentInfoBuilderCompat getViewInfo(View view) {
        Object tag = view.getTag(2131297132);
        return tag instanceof ViewOffsetTag ? ((ViewOffsetTag) tag).viewInfo : null;
    }
}
