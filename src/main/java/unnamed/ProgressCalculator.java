/*
 * Maps a timestamp to progress in two phases: the first covers 0 to 0.5, and a second phase, once
 * secondStartTime is reached, covers 1 - secondPhaseWeight up to 1.
 */
package unnamed;

import androidx.core.math.MathUtils;

public final class ProgressCalculator {
    public long lastTime;
    public long startTime;
    public int firstDuration;
    public float startScale;
    public float endScale;
    public int secondDuration;
    public long secondStartTime;
    public float secondPhaseWeight;
    public int mode;

    public final float progressAt(long nowNanos) {
        if (nowNanos < startTime) {
            return 0;
        }
        long t = this.secondStartTime;
        if (t >= 0L && nowNanos >= t) {
            float weight = this.secondPhaseWeight;
            // Example: weight 0.5 and halfway through secondDuration give 0.5 * 0.5 + 0.5 = 0.75;
            // a negative secondStartTime keeps the second phase off.
            return MathUtils.clamp((nowNanos - t) / (float) secondDuration, 0f, 1f) * weight + (1f - weight);
        }
        // Halfway through firstDuration gives 0.25; after firstDuration the value holds at 0.5
        // until the second phase starts.
        return 0.5f * MathUtils.clamp((nowNanos - startTime) / (float) firstDuration, 0f, 1f);
    }
}
