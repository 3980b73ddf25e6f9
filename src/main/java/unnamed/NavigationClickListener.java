package unnamed;

import android.view.View;

import androidx.navigation.Navigation;

/** A toolbar's back arrow; 2: the shutdown details go back to the list. */
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;

    public NavigationClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
            default:
                Navigation.findNavController(view).popBackStack();
                break;
        }
    }
}
