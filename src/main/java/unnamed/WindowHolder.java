/*
 * Keeps the given Window and passes the fixed value 24 to its superclass.
 */
package unnamed;

import android.view.Window;

public class WindowHolder extends AnimatorSetConfigurer {
    public final Window window;

    public WindowHolder(Window window) {
        super(24);
        this.window = window;
    }
}
