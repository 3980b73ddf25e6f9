/*
 * Builds the start section of a TextInputLayout: a horizontal strip holding a checkable start icon
 * followed by a prefix text view, configured from the layout's styled attributes. The constructor
 * reads tint list and tint mode, then the drawable with its description and checkable flag, the
 * icon size, the scale type and the prefix text appearance, color and text, then adds both
 * children. setStartIconDrawable drives setIconVisible, which refreshes the prefix padding and
 * calls updateVisibility. That method shows the strip when either the icon or the prefix is
 * visible and then calls the layout's p(). Padding is refreshed again after every measure pass.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

import ru.rentazo.ukclient.R;

public final class StartIconView extends LinearLayout {
    public final AppCompatTextView prefixTextView;
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton startIcon;
    public ImageView.ScaleType startIconScaleType;
    public View.OnLongClickListener startIconOnLongClickListener;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    public CharSequence prefixText;
    public boolean prefixHidden;
    public int iconSize;

    public StartIconView(TextInputLayout layout, AttributeHolder attributes) {
        super(layout.getContext());
        this.textInputLayout = layout;
        // The strip starts GONE; updateVisibility decides later whether it shows.
        setVisibility(8);
        setOrientation(0);
        // Wraps content in width, matches the parent in height, and sits at the start edge.
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        this.startIcon = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(2131492915, this, false);
        // On API 22 and below the icon gets a ripple background whose radius is 4 dp converted to
        // pixels.
        if (Build.VERSION.SDK_INT <= 22) {
            CheckableImageButton icon = this.startIcon;
            Context context = icon.getContext();
            int radius = (int) FixDrawableHelper.dpToPx(this.startIcon.getContext(), 4);
            int[] attrs = ThemeAttrs.ATTRS;
            icon.setBackground(RippleDrawableFactory.createRipple(context, radius));
        }

        this.prefixTextView = new AppCompatTextView(this.getContext(), null);
        if (AccessibilityUtils.isAccessibilityEnabled(this.getContext())) {
            MarginUtils.setMarginStart((ViewGroup.MarginLayoutParams) this.startIcon.getLayoutParams(), 0);
        }

        // The stored long-click listener is read before the field is nulled, so
        // applyLongClickListener sees the old value first and then null; both click listeners end
        // up cleared.
        View.OnLongClickListener listener = this.startIconOnLongClickListener;
        this.startIcon.setOnClickListener(null);
        TextInputUtils.applyLongClickListener(this.startIcon, listener);
        this.startIconOnLongClickListener = null;
        this.startIcon.setOnLongClickListener(null);
        TextInputUtils.applyLongClickListener(this.startIcon, null);
        TypedArray typedArray = (TypedArray) attributes.typedArray;
        // Tint list and mode are read before the drawable so that setStartIconDrawable below can
        // apply them straight away.
        if (typedArray.hasValue(67)) {
            this.startIconTintList = AccessibilityUtils.resolveColorStateList(this.getContext(), attributes, 67);
        }

        if (typedArray.hasValue(68)) {
            this.startIconTintMode = FixDrawableHelper.parseTintMode(typedArray.getInt(68, -1), null);
        }

        if (typedArray.hasValue(64)) {
            this.setStartIconDrawable(attributes.getDrawable(64));
            // Description and checkable flag are only read when a drawable attribute exists;
            // checkable defaults to true.
            if (typedArray.hasValue(63)) {
                CharSequence description = typedArray.getText(63);
                // Reference comparison: the description is set only when it is a different object.
                if (this.startIcon.getContentDescription() != description) {
                    this.startIcon.setContentDescription(description);
                }
            }

            this.startIcon.setCheckable(typedArray.getBoolean(62, true));
        }

        // The size defaults to the material minimum touch target; a negative size fails through
        // Assertions.fail and construction stops there.
        int size = typedArray.getDimensionPixelSize(65, this.getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (size < 0) {
            Assertions.fail("startIconSize cannot be less than 0");
            throw null;
        } else {
            // iconSize starts at 0, so a size of 48 becomes the icon's minimum width and height,
            // while a size of 0 leaves both unchanged.
            if (size != this.iconSize) {
                this.iconSize = size;
                this.startIcon.setMinimumWidth(size);
                this.startIcon.setMinimumHeight(size);
            }

            if (typedArray.hasValue(66)) {
                this.startIcon.setScaleType(this.startIconScaleType = TextInputUtils.toScaleType(typedArray.getInt(66, -1)));
            }

            // The prefix starts GONE and is shown only by updateVisibility.
            this.prefixTextView.setVisibility(8);
            this.prefixTextView.setId(R.id.textinput_prefix_text);
            this.prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            WeakHashMap cache = ViewCompatCache.CACHE;
            ViewAccessibility.setLiveRegion(this.prefixTextView, 1);
            TextAppearance.setTextAppearance(this.prefixTextView, typedArray.getResourceId(58, 0));
            if (typedArray.hasValue(59)) {
                this.prefixTextView.setTextColor(attributes.getColorStateList(59));
            }

            // Null or empty text leaves prefixText null, which keeps the prefix hidden, though the
            // view still receives the raw text.
            CharSequence text = typedArray.getText(57);
            this.prefixText = !TextUtils.isEmpty(text) ? text : null;
            this.prefixTextView.setText(text);
            this.updateVisibility();
            // The icon is added first, so it precedes the prefix in the horizontal row.
            this.addView(this.startIcon);
            this.addView(this.prefixTextView);
        }
    }

    /**
     * With a drawable, applies the stored tint and shows the icon; with null, hides it and strips
     * both listeners and the content description.
     */
    public final void setStartIconDrawable(Drawable drawable) {
        CheckableImageButton icon = this.startIcon;
        icon.setImageDrawable(drawable);
        if (drawable != null) {
            ColorStateList tintList = this.startIconTintList;
            PorterDuff.Mode tintMode = this.startIconTintMode;
            TextInputLayout layout = this.textInputLayout;
            TextInputUtils.applyIconTint(layout, icon, tintList, tintMode);
            this.setIconVisible(true);
            TextInputUtils.applyIconColorState(layout, icon, this.startIconTintList);
        } else {
            this.setIconVisible(false);
            View.OnLongClickListener listener = this.startIconOnLongClickListener;
            icon.setOnClickListener(null);
            TextInputUtils.applyLongClickListener(icon, listener);
            this.startIconOnLongClickListener = null;
            icon.setOnLongClickListener(null);
            TextInputUtils.applyLongClickListener(icon, null);
            if (icon.getContentDescription() != null) {
                icon.setContentDescription(null);
            }
        }

    }

    /**
     * Works only when the request differs from the current state. For example, a visible icon (0)
     * with visible false gives true != false, so visibility becomes 8 (GONE) and padding and strip
     * visibility are refreshed; a matching request returns without work.
     */
    public final void setIconVisible(boolean visible) {
        CheckableImageButton icon = this.startIcon;
        int current = icon.getVisibility();
        int visibility = 8;
        if (current == 0 != visible) {
            if (visible) {
                visibility = 0;
            }

            icon.setVisibility(visibility);
            this.updatePrefixTextViewPadding();
            this.updateVisibility();
        }

    }

    /**
     * Does nothing while layout.d is null. Start padding is 0 when the icon is visible, otherwise
     * d's start padding; top and bottom copy d's compound padding, and the end uses a fixed
     * dimension.
     */
    public final void updatePrefixTextViewPadding() {
        TextInputLayout layout = this.textInputLayout;
        if (layout.d != null) {
            int start;
            if (this.startIcon.getVisibility() == 0) {
                start = 0;
            } else {
                WeakHashMap cache = ViewCompatCache.CACHE;
                start = ViewPaddingCompat.getPaddingStart(layout.d);
            }

            AppCompatTextView prefix = this.prefixTextView;
            int top = layout.d.getCompoundPaddingTop();
            int end = this.getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
            int bottom = layout.d.getCompoundPaddingBottom();
            WeakHashMap cache = ViewCompatCache.CACHE;
            ViewPaddingCompat.setPaddingRelative(prefix, start, top, end, bottom);
        }

    }

    /**
     * The prefix shows only when prefixText is non-null and prefixHidden is false. The whole strip
     * goes GONE only when neither the icon nor the prefix is visible, so a hidden icon with a
     * shown prefix still leaves the strip visible.
     */
    public final void updateVisibility() {
        int prefixVisibility;
        if (this.prefixText != null && !this.prefixHidden) {
            prefixVisibility = 0;
        } else {
            prefixVisibility = 8;
        }

        byte visibility;
        if (this.startIcon.getVisibility() != 0 && prefixVisibility != 0) {
            visibility = 8;
        } else {
            visibility = 0;
        }

        this.setVisibility(visibility);
        this.prefixTextView.setVisibility(prefixVisibility);
        this.textInputLayout.p();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Padding is recomputed after each measure so the prefix follows any change in d's
        // padding.
        this.updatePrefixTextViewPadding();
    }
}
