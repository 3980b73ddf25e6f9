/*
 * Relays each frame of a ValueAnimator to a transition host: on every update it passes the fixed
 * pair of views given at construction and the animator's current animated fraction to
 * onFractionChanged.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class FractionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedTransitionHost transition;
    public final View fromView;
    public final View toView;

    public FractionUpdateListener(AnimatedTransitionHost transition, View fromView, View toView) {
        this.transition = transition;
        this.fromView = fromView;
        this.toView = toView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        transition.onFractionChanged(fromView, toView, animation.getAnimatedFraction());
    }
}
