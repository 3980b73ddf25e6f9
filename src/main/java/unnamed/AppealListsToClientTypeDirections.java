/*
 * Describes one navigation action, from the appeal lists pager to the client type list, together
 * with the arguments it carries. The constructor fills a map with isPaid and a null clientType.
 * The getters read back from that map, and getArguments copies it into a Bundle for the navigation
 * library. equals, hashCode and toString are derived from the same two entries plus the action id,
 * so two instances with equal arguments compare equal.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.model.api.appeal.ClientTypeApi;

public final class AppealListsToClientTypeDirections implements NavDirections {
    /**
     * Keyed by argument name; isPaid() unboxes the stored value, so it needs a non-null Boolean
     * under the isPaid key.
     */
    public final HashMap arguments;

    public AppealListsToClientTypeDirections(boolean isPaid) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("isPaid", Boolean.valueOf(isPaid));
        // clientType is optional: the key exists from the start but holds null until the entry in
        // the public map is replaced.
        hashMap.put("clientType", null);
    }

    public final ClientTypeApi getClientType() {
        return (ClientTypeApi) arguments.get("clientType");
    }

    public final boolean isPaid() {
        return ((Boolean) arguments.get("isPaid")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly this class; null and any other type compare unequal.
        if (obj == null || AppealListsToClientTypeDirections.class != obj.getClass()) {
            return false;
        }
        AppealListsToClientTypeDirections appealListsToClientTypeDirections = (AppealListsToClientTypeDirections) obj;
        HashMap hashMap = this.arguments;
        // Key presence must match before values are compared; isPaid values are compared as
        // unboxed booleans.
        if (hashMap.containsKey("isPaid") != appealListsToClientTypeDirections.arguments.containsKey("isPaid")
                || isPaid() != appealListsToClientTypeDirections.isPaid() || hashMap.containsKey("clientType") != appealListsToClientTypeDirections.arguments.containsKey("clientType")) {
            return false;
        }
        // A non-null clientType is compared with its own equals; two null values count as equal.
        if (getClientType() != null) {
            if (!getClientType().equals(appealListsToClientTypeDirections.getClientType())) {
                return false;
            }
        } else if (appealListsToClientTypeDirections.getClientType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_appealListsPagerFragment_to_clientTypeListFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("isPaid")) {
            bundle.putBoolean("isPaid", ((Boolean) hashMap.get("isPaid")).booleanValue());
        }
        if (hashMap.containsKey("clientType")) {
            ClientTypeApi clientTypeApi = (ClientTypeApi) hashMap.get("clientType");
            // A null clientType always goes in as a Parcelable entry. A non-null value is stored
            // as Parcelable or, failing that, as Serializable, depending on what ClientTypeApi
            // implements.
            if (Parcelable.class.isAssignableFrom(ClientTypeApi.class) || clientTypeApi == null) {
                bundle.putParcelable("clientType", (Parcelable) Parcelable.class.cast(clientTypeApi));
            } else if (Serializable.class.isAssignableFrom(ClientTypeApi.class)) {
                bundle.putSerializable("clientType", (Serializable) Serializable.class.cast(clientTypeApi));
            } else {
                // Reached only for a non-null value whose type implements neither interface; the
                // error goes through ContextLoader.throwUnsupported with the class name in the
                // message.
                ContextLoader.throwUnsupported(ClientTypeApi.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int i;
        if (isPaid()) {
            hashCode = 1;
        } else {
            hashCode = 0;
        }
        int i2 = hashCode + 31;
        i = 0;
        if (getClientType() != null) {
            i = getClientType().hashCode();
        }
        // Example: isPaid true and clientType null give i2 = 32, then (32 * 31 + 0) * 31 = 30752,
        // plus the action id; int arithmetic may wrap.
        return ((((i2 * 31) + i) * 31) + R.id.action_appealListsPagerFragment_to_clientTypeListFragment);
    }

    @Override
    public final String toString() {
        return "ActionAppealListsPagerFragmentToClientTypeListFragment(actionId=R.id.action_appealListsPagerFragment_to_clientTypeListFragment){isPaid=" + isPaid() + ", clientType=" + getClientType() + "}";
    }
}
