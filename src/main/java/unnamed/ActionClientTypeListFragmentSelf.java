/*
 * Describes a navigation action that targets R.id.action_clientTypeListFragment_self and carries
 * two arguments, an isPaid flag and a ClientTypeApi value. The constructor stores both in the
 * arguments map. getArguments turns that map into a Bundle for the navigation library, and the
 * getters, equals, hashCode and toString read the same map.
 */
package unnamed;

import ru.rentazo.ukclient.R;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.rentazo.ukclient.model.api.appeal.ClientTypeApi;

public final class ActionClientTypeListFragmentSelf implements NavDirections {
    /**
     * Keyed by the argument names "isPaid" and "clientType"; values are stored boxed and cast back
     * on every read, so the types used in put and get must stay matched.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionClientTypeListFragmentSelf(boolean isPaid, ClientTypeApi clientType) {
        arguments.put("isPaid", isPaid);
        arguments.put("clientType", clientType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __outArguments = new Bundle();
        if (arguments.containsKey("isPaid")) {
            boolean isPaid = (boolean) arguments.get("isPaid");
            __outArguments.putBoolean("isPaid", isPaid);
        }
        if (arguments.containsKey("clientType")) {
            ClientTypeApi clientType = (ClientTypeApi) arguments.get("clientType");
            // The Bundle type is chosen from the declared class, not the runtime value: a null
            // clientType is always written with putParcelable, since casting null succeeds for any
            // type, and a class that is neither Parcelable nor Serializable makes the whole call
            // throw.
            if (Parcelable.class.isAssignableFrom(ClientTypeApi.class) || clientType == null) {
                __outArguments.putParcelable("clientType", (Parcelable) Parcelable.class.cast(clientType));
            } else if (Serializable.class.isAssignableFrom(ClientTypeApi.class)) {
                __outArguments.putSerializable("clientType", (Serializable) Serializable.class.cast(clientType));
            } else {
                throw new UnsupportedOperationException(ClientTypeApi.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outArguments;
    }

    @Override
    public int getActionId() {
        return R.id.action_clientTypeListFragment_self;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPaid() {
        // Unboxing would throw if the key were absent, but the constructor always sets it.
        return (boolean) arguments.get("isPaid");
    }

    @SuppressWarnings("unchecked")
    public ClientTypeApi getClientType() {
        return (ClientTypeApi) arguments.get("clientType");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionClientTypeListFragmentSelf that = (ActionClientTypeListFragmentSelf) object;
        // Presence of each key is compared before its value, so two instances differ if only one
        // holds an argument, even when the values would match.
        if (arguments.containsKey("isPaid") != that.arguments.containsKey("isPaid")) {
            return false;
        }
        if (getIsPaid() != that.getIsPaid()) {
            return false;
        }
        if (arguments.containsKey("clientType") != that.arguments.containsKey("clientType")) {
            return false;
        }
        if (getClientType() != null ? !getClientType().equals(that.getClientType()) : that.getClientType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: isPaid true and clientType null give 31*1+1 = 32, then 31*32+0 = 992, then
        // 992*31 plus the action id.
        result = 31 * result + (getIsPaid() ? 1 : 0);
        result = 31 * result + (getClientType() != null ? getClientType().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionClientTypeListFragmentSelf(actionId=" + getActionId() + "){"
                + "isPaid=" + getIsPaid()
                + ", clientType=" + getClientType()
                + "}";
    }
}
