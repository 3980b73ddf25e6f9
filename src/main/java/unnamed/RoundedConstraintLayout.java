/*
 * A ConstraintLayout whose background is a fully rounded drawable, with every corner at a relative
 * size of 0.5. Background color changes recolor that drawable rather than replacing it. The
 * constructor inflates the view's own layout and reads a corner-radius dimension. Adding or
 * removing a child posts one shared update runnable, first removing any pending copy, so bursts of
 * changes collapse into one run. Subclasses finish setup in initialize, after inflation.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.WeakHashMap;

public abstract class RoundedConstraintLayout extends ConstraintLayout {
    public final ShapeDrawableBackground background;
    public int cornerRadius;
    public final ViewRunnable updateRunnable;

    public RoundedConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 2130969355);
        LayoutInflater.from(context).inflate(2131492987, this);
        ShapeDrawableBackground drawable = new ShapeDrawableBackground();
        this.background = drawable;
        RelativeCornerSize cornerSize = new RelativeCornerSize(0.5f);
        ShapeModelBuilder builder = drawable.drawableState.shapeAppearanceModel.toBuilder();
        builder.topLeftCornerSize = cornerSize;
        builder.topRightCornerSize = cornerSize;
        builder.bottomRightCornerSize = cornerSize;
        builder.bottomLeftCornerSize = cornerSize;
        drawable.setShapeAppearanceModel(builder.build());
        // -1 is opaque white as an ARGB int, and stays the fill until setBackgroundColor changes
        // it.
        drawable.setFillColor(ColorStateList.valueOf(-1));
        WeakHashMap weakHashMap = ViewCompatState.viewMap;
        ViewBackgroundCompat.setBackground(this, drawable);
        // The same default style attribute as the super call is passed, so theme values reach
        // both.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, Styleable.roundedLayoutAttrs, 2130969355, 0);
        // Index 0 of the styled attributes, or 0 pixels when the attribute is absent.
        this.cornerRadius = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        this.updateRunnable = new ViewRunnable(this, 11);
        // recycle comes after the last read, because the array may not be used once recycled.
        obtainStyledAttributes.recycle();
    }

    @Override // android.view.ViewGroup
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Children without an id get a generated one, since ConstraintLayout constraints refer to
        // children by id.
        if (child.getId() == -1) {
            WeakHashMap weakHashMap = ViewCompatState.viewMap;
            child.setId(ViewPaddingCompat.generateViewId());
        }
        // getHandler is null while the view is detached, so no update is queued then.
        Handler handler = getHandler();
        if (handler != null) {
            Runnable runnable = this.updateRunnable;
            // Removing before posting keeps at most one pending run, so several child changes in a
            // row trigger a single update.
            handler.removeCallbacks(runnable);
            handler.post(runnable);
        }
    }

    @Override // android.view.View
    public final void onFinishInflate() {
        super.onFinishInflate();
        initialize();
    }

    @Override // android.view.ViewGroup
    public final void onViewRemoved(View child) {
        super.onViewRemoved(child);
        Handler handler = getHandler();
        if (handler != null) {
            Runnable runnable = this.updateRunnable;
            handler.removeCallbacks(runnable);
            handler.post(runnable);
        }
    }

    @Override // android.view.View
    public final void setBackgroundColor(int color) {
        // Only the rounded drawable's fill color changes, so the shape is kept. The base
        // setBackgroundColor, which would replace the background, is not called.
        this.background.setFillColor(ColorStateList.valueOf(color));
    }

    // Called once inflation has finished.
    public abstract void initialize();
}
