package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ru.rentazo.ukclient.R;

/**
 * From the unconfirmed lodger's menu to the regular appeals' client type list
 * (action_forUnconfirmedLodgerMainFragment_to_clientTypeListFragment; isPaid false).
 */
public final class NavAction implements NavDirections {

    @Override
    public int getActionId() {
        return R.id.action_forUnconfirmedLodgerMainFragment_to_clientTypeListFragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPaid", false);
        bundle.putParcelable("clientType", null);
        return bundle;
    }
}
