/*
 * Gives a LinearLayout child its width, height and weight in a single constructor call.
 */
package unnamed;

import android.widget.LinearLayout;

/**
 * LinearLayout.LayoutParams with a weight.
 */
public final class WeightedLayoutParams extends LinearLayout.LayoutParams {

    public WeightedLayoutParams(int width, int height, float weight) {
        super(width, height, weight);
    }
}
