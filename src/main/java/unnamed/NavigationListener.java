package unnamed;

import android.view.View;

import ru.rentazo.ukclient.ui.root.RootActivity;

/**
 * A toolbar's navigation (back) button. Kind 0: back in the root activity.
 */
public final class NavigationListener implements View.OnClickListener {
    public final int kind;

    public NavigationListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (RootActivity.instance != null) {
            RootActivity.instance.onBackPressed();
        }
    }
}
