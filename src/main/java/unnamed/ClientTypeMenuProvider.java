/*
 * Inflates the client type list's toolbar menu and handles its search item by navigating from
 * ClientTypeListFragment to the search screen, with the fragment's forAppeal flag passed under the
 * "isPaid" key.
 */
package unnamed;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.navigation.fragment.NavHostFragment;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.ui.appeal.create.ClientTypeListFragment;

/**
 * The client type list's toolbar: a search item that opens the search over all leaf types. Shown
 * through the fragment's options menu (see MenuProviderAdapter).
 */
public final class ClientTypeMenuProvider {

    public final ClientTypeListFragment fragment;
    public final int kind;

    public ClientTypeMenuProvider(ClientTypeListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_appeal_client_types, menu);
    }

    public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_search_client_types) {
            Bundle args = new Bundle();
            // The value is read from the list fragment's forAppeal field at click time, so the
            // destination receives whatever that field holds then.
            args.putBoolean("isPaid", fragment.forAppeal);
            NavHostFragment.findNavController(fragment)
                    .navigate(R.id.action_clientTypeListFragment_to_searchClientTypesFragment, args);
            // Returning true marks the item as handled; any other item id returns false, so other
            // menu handlers still get to process it.
            return true;
        }
        return false;
    }
}
