package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ru.rentazo.ukclient.R;

/**
 * From the appeal form back to the client type list, to pick the appeal's type again
 * (action_appealNewFragment_to_appealSelectTypeFragment; arguments isPaid, clientType null).
 */
public final class PaidAppealAction implements NavDirections {

    public final boolean isPaid;

    public PaidAppealAction(boolean isPaid) {
        this.isPaid = isPaid;
    }

    @Override
    public int getActionId() {
        return R.id.action_appealNewFragment_to_appealSelectTypeFragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPaid", isPaid);
        bundle.putParcelable("clientType", null);
        return bundle;
    }
}
