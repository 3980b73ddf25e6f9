package unnamed;

import android.widget.LinearLayout;

/**
 * The appeal view's photo thumbnail params: width, height and weight.
 */
public final class WeightedLayoutParams extends LinearLayout.LayoutParams {
    public WeightedLayoutParams(int width, int height, float weight) {
        super(width, height, weight);
    }
}
