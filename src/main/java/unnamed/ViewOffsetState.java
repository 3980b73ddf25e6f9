/*
 * Holds views, vertical positions and animation flags as plain fields with no behavior.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewOffsetState {
    public ViewGroup contentView;
    public ViewGroup parentView;
    public int startY;
    public int offsetY;
    public boolean animating;
    public boolean visible;
}
