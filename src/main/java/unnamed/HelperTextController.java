/*
 * Manages the error and helper indicator text views shown under a TextInputLayout.
 * addIndicatorView builds the indicator row on first use, and removeIndicatorView hides it once
 * its view count drops to zero. The indicator states are ints: getIndicatorTextView maps 1 to the
 * error view and 2 to the helper view, and maps 0 or any other value to no view. errorState holds
 * the state now shown and pendingState the target. setIndicatorState moves from one state to
 * another, either animated through addFadeAnimators or at once, then calls the input layout's q, t
 * and w.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class HelperTextController {
    public final float captionTranslationY;
    public final Context context;
    public AnimatorSet currentAnimator;
    public FrameLayout errorFrame;
    public boolean errorEnabled;
    public int errorState;
    public ColorStateList errorTextColor;
    public int errorTextAppearance;
    public CharSequence errorText;
    public AppCompatTextView errorView;
    public final int fadeInDuration;
    public final TimeInterpolator fadeInInterpolator;
    public final int fadeOutDuration;
    public final TimeInterpolator fadeOutInterpolator;
    public ColorStateList helperTextColor;
    public boolean helperEnabled;
    public int helperTextAppearance;
    public CharSequence helperText;
    public int helperTextSize;
    public AppCompatTextView helperView;
    public LinearLayout indicatorArea;
    public final TextInputLayout inputLayout;
    public int pendingState;
    public CharSequence pendingErrorText;
    public final int slideDuration;
    public final TimeInterpolator slideInterpolator;
    public int viewCount;
    public Typeface errorTypeface;

    public HelperTextController(TextInputLayout inputLayout) {
        this.context = inputLayout.getContext();
        this.inputLayout = inputLayout;
        this.captionTranslationY = this.context.getResources().getDimensionPixelSize(2131165325);
        this.slideDuration = AbstractCollector.resolveInteger(this.context, 2130969413, 217);
        this.fadeInDuration = AbstractCollector.resolveInteger(this.context, 2130969409, 167);
        this.fadeOutDuration = AbstractCollector.resolveInteger(this.context, 2130969413, 167);
        // Slide-in and fade-in share one attribute and take different fallbacks; fade-out resolves
        // from its own attribute.
        this.slideInterpolator = AbstractCollector.resolveInterpolator(this.context, 2130969418, InterpolatorConstants.SLIDE);
        LinearInterpolator linear = InterpolatorConstants.LINEAR;
        this.fadeInInterpolator = AbstractCollector.resolveInterpolator(this.context, 2130969418, linear);
        this.fadeOutInterpolator = AbstractCollector.resolveInterpolator(this.context, 2130969421, linear);
    }

    public final void addIndicatorView(AppCompatTextView appCompatTextView, int i) {
        // The row and the error frame are created together, so both are null or both exist.
        if (this.indicatorArea == null && this.errorFrame == null) {
            Context context = this.context;
            this.indicatorArea = new LinearLayout(context);
            this.indicatorArea.setOrientation(0);
            LinearLayout linearLayout = this.indicatorArea;
            TextInputLayout textInputLayout = this.inputLayout;
            // The row is added to the input layout at full width and wrap-content height.
            textInputLayout.addView(linearLayout, -1, -2);
            this.errorFrame = new FrameLayout(context);
            // Zero width with weight 1 lets the error frame take whatever width the other
            // indicators leave in the row.
            this.indicatorArea.addView(this.errorFrame, new LinearLayout.LayoutParams(0, -2, 1.0f));
            // Padding needs the edit text's own padding, so it is only applied once an edit text
            // exists.
            if (textInputLayout.getEditText() != null) {
                adjustIndicatorPadding();
            }
        }
        // Indicators 0 and 1 share the weighted error frame; any other indicator sits beside it at
        // its natural size.
        if (i != 0 && i != 1) {
            this.indicatorArea.addView(appCompatTextView, new LinearLayout.LayoutParams(-2, -2));
        } else {
            this.errorFrame.setVisibility(0);
            this.errorFrame.addView(appCompatTextView);
        }
        this.indicatorArea.setVisibility(0);
        // Counts added views so that removeIndicatorView can hide the row when the last one goes.
        this.viewCount++;
    }

    /**
     * Gives the indicator row the edit text's start and end padding, so the captions line up with
     * the typed text. The top padding always comes from a resource, and the bottom padding is
     * always 0.
     */
    public final void adjustIndicatorPadding() {
        if (this.indicatorArea != null) {
            TextInputLayout textInputLayout = this.inputLayout;
            if (textInputLayout.getEditText() != null) {
                EditText editText = textInputLayout.getEditText();
                Context context = this.context;
                boolean e = AccessibilityUtils.isLargeScale(context);
                LinearLayout linearLayout = this.indicatorArea;
                WeakHashMap weakHashMap = ViewCompatCache.VIEWS;
                int f = ViewPaddingCompat.getPaddingStart(editText);
                // When isLargeScale is true, start, top and end padding all come from resource
                // dimensions instead of the edit text.
                if (e) {
                    f = context.getResources().getDimensionPixelSize(2131165738);
                }
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131165737);
                if (e) {
                    dimensionPixelSize = context.getResources().getDimensionPixelSize(2131165739);
                }
                int e2 = ViewPaddingCompat.getPaddingEnd(editText);
                if (e) {
                    e2 = context.getResources().getDimensionPixelSize(2131165738);
                }
                ViewPaddingCompat.setPaddingRelative(linearLayout, f, dimensionPixelSize, e2, 0);
            }
        }
    }

    public final void cancelAnimations() {
        AnimatorSet animatorSet = this.currentAnimator;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    // i is the indicator, i2 the state being left and i3 the state being entered.
    public final void addFadeAnimators(ArrayList arrayList, boolean z, AppCompatTextView appCompatTextView, int i, int i2, int i3) {
        ObjectAnimator objectAnimator;
        if (appCompatTextView != null && z) {
            // Only indicators taking part in the transition, being left or entered, get animators.
            // A disabled or missing view gets none.
            if (i == i3 || i == i2) {
                boolean z2 = i3 == i;
                objectAnimator = ObjectAnimator.ofFloat(appCompatTextView, View.ALPHA, z2 ? 1.0f : 0.0f);
                long j = this.fadeOutDuration;
                objectAnimator.setDuration(z2 ? this.fadeInDuration : j);
                objectAnimator.setInterpolator(z2 ? this.fadeInInterpolator : this.fadeOutInterpolator);
                // An entering view waits fadeOutDuration when some state is being left. Helper to
                // error: the helper fades out first, then the error fades in and slides from
                // -captionTranslationY to 0. From state 0 there is no delay and no slide.
                if (i3 == i && i2 != 0) {
                    objectAnimator.setStartDelay(j);
                }
                arrayList.add(objectAnimator);
                if (i3 == i && i2 != 0) {
                    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(appCompatTextView, View.TRANSLATION_Y, (-this.captionTranslationY), 0.0f);
                    ofFloat.setDuration(this.slideDuration);
                    ofFloat.setInterpolator(this.slideInterpolator);
                    ofFloat.setStartDelay(j);
                    arrayList.add(ofFloat);
                }
            }
        }
    }

    public final TextView getIndicatorTextView(int i) {
        if (i != 1) {
            if (i != 2) {
                return null;
            }
            return this.helperView;
        }
        return this.errorView;
    }

    public final void refreshState() {
        // Any queued error text is dropped, and a running transition is cancelled before a new one
        // starts.
        this.pendingErrorText = null;
        cancelAnimations();
        // Only a shown error is replaced: by helper state 2 if the helper is enabled with
        // non-empty text, otherwise by state 0.
        if (this.errorState == 1) {
            if (this.helperEnabled && !TextUtils.isEmpty(this.helperText)) {
                this.pendingState = 2;
            } else {
                this.pendingState = 0;
            }
        }
        // Passing an empty string makes any non-empty error text count as a change for the
        // animation check.
        setIndicatorState(this.errorState, this.pendingState, shouldUpdateText(this.errorView, ""));
    }

    public final void removeIndicatorView(AppCompatTextView appCompatTextView, int i) {
        ViewGroup viewGroup;
        ViewGroup viewGroup2 = this.indicatorArea;
        if (viewGroup2 == null) {
            return;
        }
        // Indicators 0 and 1 are removed from the error frame when it exists; all others come out
        // of the row itself.
        if ((i == 0 || i == 1) && (viewGroup = this.errorFrame) != null) {
            viewGroup.removeView(appCompatTextView);
        } else {
            viewGroup2.removeView(appCompatTextView);
        }
        int i2 = this.viewCount - 1;
        this.viewCount = i2;
        LinearLayout linearLayout = this.indicatorArea;
        if (i2 == 0) {
            // The row is set to GONE, so it takes no space until a view is added again.
            linearLayout.setVisibility(8);
        }
    }

    public final boolean shouldUpdateText(AppCompatTextView appCompatTextView, CharSequence charSequence) {
        WeakHashMap weakHashMap = ViewCompatCache.VIEWS;
        TextInputLayout textInputLayout = this.inputLayout;
        // Animates only when the input layout is laid out and enabled, and the target state
        // differs from the shown one, the view is null, or its text differs from charSequence.
        return ViewAccessibility.isLaidOut(textInputLayout) && textInputLayout.isEnabled() && (this.pendingState != this.errorState || appCompatTextView == null || !TextUtils.equals(appCompatTextView.getText(), charSequence));
    }

    public final void setIndicatorState(final int i, final int i2, boolean z) {
        View textView;
        // Equal states return before the input layout is touched.
        if (i == i2) {
            return;
        }
        if (z) {
            AnimatorSet animatorSet = new AnimatorSet();
            // Kept so that cancelAnimations can stop this set if another change comes in.
            this.currentAnimator = animatorSet;
            ArrayList arrayList = new ArrayList();
            addFadeAnimators(arrayList, this.helperEnabled, this.helperView, 2, i, i2);
            addFadeAnimators(arrayList, this.errorEnabled, this.errorView, 1, i, i2);
            AnimatorSetConfigurer.playTogether(animatorSet, arrayList);
            final TextView indicatorTextView = getIndicatorTextView(i);
            final TextView indicatorTextView2 = getIndicatorTextView(i2);
            // errorState is not assigned in this branch; only the instant branch below sets it
            // directly.
            animatorSet.addListener(new IndicatorAnimatorListener(this, i2, indicatorTextView, i, indicatorTextView2));
            animatorSet.start();
        } else if (i != i2) {
            // The entering view is shown at full alpha at once, undoing any faded-out alpha.
            if (i2 != 0 && (textView = getIndicatorTextView(i2)) != null) {
                textView.setVisibility(0);
                textView.setAlpha(1.0f);
            }
            if (i != 0) {
                View view = getIndicatorTextView(i);
                if (view != null) {
                    // INVISIBLE, not GONE, keeps the view's layout space.
                    view.setVisibility(4);
                    // Only the error view has its text cleared when it is left.
                    if (i == 1) {
                        ((TextView) view).setText((CharSequence) null);
                    }
                }
            }
            this.errorState = i2;
        }
        TextInputLayout textInputLayout = this.inputLayout;
        textInputLayout.q();
        textInputLayout.t(z, false);
        textInputLayout.w();
    }
}
