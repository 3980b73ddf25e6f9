/*
 * Shows the edit item only while the fragment's isRated flag is set. Choosing it sets the
 * activity-scoped CancelAppealPresenter's state to 2 and then navigates to the form-start
 * destination, which gets the same shared presenter instance.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.ui.appeal.basic.AppealFragment;

/**
 * The appeal view's toolbar (shown through the fragment's options menu, see MenuProviderAdapter):
 * "edit" while the appeal is editable, which opens the form in its edit state (state 2).
 */
public final class AppealMenuProvider {
    public final AppealFragment fragment;
    public final int kind;

    public AppealMenuProvider(AppealFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        if (fragment.isRated) {
            menuInflater.inflate(R.menu.appeal_edit_menu, menu);
        }
    }

    public boolean onMenuItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_edit_appeal) {
            CancelAppealPresenter presenter = new ViewModelProvider(fragment.requireActivity().getViewModelStore(),
                    new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(CancelAppealPresenter.class);
            // Set before navigating so that the form, reading the same activity-scoped presenter,
            // already sees state 2 when it opens.
            presenter.state = 2;
            NavHostFragment.findNavController(fragment).navigate(R.id.beforeAppealCreatingFragment);
            return true;
        }
        // Returning false leaves every other menu item to other handlers.
        return false;
    }
}
