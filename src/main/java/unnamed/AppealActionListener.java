package unnamed;

import android.view.View;

/**
 * The buttons of a shown appeal: kind 0 cancels it, kind 1 rates it.
 */
public final class AppealActionListener implements View.OnClickListener {
    public final AppealContract screen;
    public final int kind;

    public AppealActionListener(AppealContract screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            screen.openCancelDialog();
        } else {
            screen.openRating();
        }
    }
}
