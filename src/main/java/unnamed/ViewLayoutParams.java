/*
 * Layout parameters that add a ChildViewInfo slot, built from explicit sizes, XML attributes or
 * existing parameters.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ViewLayoutParams extends BaseLayoutParams {
    /**
     * Starts null, since none of the constructors set it.
     */
    public ChildViewInfo extras;

    public ViewLayoutParams(int width, int height) {
        super(width, height);
    }

    public ViewLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ViewLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ViewLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
