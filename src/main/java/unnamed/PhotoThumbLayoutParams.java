package unnamed;

import android.widget.LinearLayout;

/**
 * Layout of a photo thumbnail in a row of photos: fixed size and a weight.
 */
public final class PhotoThumbLayoutParams extends LinearLayout.LayoutParams {
    public PhotoThumbLayoutParams(int width, int height, float weight) {
        super(width, height, weight);
    }
}
