/*
 * Animator listener with two behaviours chosen by constructor. Kind 0 makes a host view visible
 * when its animation starts and applies a final visibility at the end unless the animation was
 * cancelled. Kind 1 tracks a group of animators: it reports the group's start once and its end
 * after every animator has ended, then resets for the next run.
 */
package unnamed;

public final class StateAnimatorListener extends Preconditions2 {
    public final int kind;
    public final Object target;
    /**
     * Kind 0: the visibility applied at end. Kind 1: how many animators of the group have ended so
     * far.
     */
    public int counter;
    // For kind 0 set on cancel; for kind 1 set once the group has started.
    public boolean started;

    public StateAnimatorListener(AnimatedView host, int finalVisibility) {
        super(0);
        this.kind = 0;
        this.target = host;
        this.counter = finalVisibility;
        this.started = false;
    }

    public StateAnimatorListener(AnimatorGroup group) {
        super(0);
        this.kind = 1;
        this.target = group;
        this.started = false;
        this.counter = 0;
    }

    @Override
    public void onAnimationCancel() {
        switch (kind) {
            case 0:
                // After a cancel, onAnimationEnd leaves the view's visibility as it is.
                started = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart() {
        switch (kind) {
            case 0:
                ((AnimatedView) target).view.setVisibility(0);
                return;
            default:
                // Every animator in the group reports its start; only the first one triggers the
                // callback.
                if (!started) {
                    started = true;
                    AnimationCallback callback = ((AnimatorGroup) target).callback;
                    if (callback != null) {
                        callback.onStart();
                    }
                }
                return;
        }
    }

    @Override
    public final void onAnimationEnd() {
        switch (kind) {
            case 0:
                if (!started) {
                    ((AnimatedView) target).view.setVisibility(counter);
                }
                return;
            default:
                int i = counter + 1;
                counter = i;
                AnimatorGroup animatorGroup = (AnimatorGroup) target;
                // Example: with three animators the first two ends return here, and the third
                // calls onEnd and resets counter, started and the group's running flag.
                if (i != animatorGroup.animators.size()) {
                    return;
                }
                AnimationCallback callback = animatorGroup.callback;
                if (callback != null) {
                    callback.onEnd();
                }
                counter = 0;
                started = false;
                animatorGroup.running = false;
                return;
        }
    }
}
