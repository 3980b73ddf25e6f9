package unnamed;

import android.widget.LinearLayout;

/**
 * A photo thumbnail's layout params: width, height and weight in a horizontal row.
 */
public final class SquareLayoutParams extends LinearLayout.LayoutParams {
    public SquareLayoutParams(int width, int height, float weight) {
        super(width, height, weight);
    }
}
