/*
 * Clears the end icon's long-click handling on its host when built with mode 0; any other mode
 * makes resetState do nothing.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class CheckableButtonResetter extends ViewResetTask {
    public final int mode;

    public CheckableButtonResetter(EndIconHost host, int mode) {
        super(host);
        this.mode = mode;
    }

    @Override
    public void resetState() {
        switch (mode) {
            case 0:
                EndIconHost host = this.host;
                host.endIconLongClickListener = null;
                CheckableImageButton endIconView = host.endIconView;
                // The listener is dropped from the host field, from the view and through the
                // shared helper, so none of the three keeps the old handler.
                endIconView.setOnLongClickListener(null);
                TextInputUtils.setIconOnLongClickListener(endIconView, null);
                return;
            default:
                return;
        }
    }
}
