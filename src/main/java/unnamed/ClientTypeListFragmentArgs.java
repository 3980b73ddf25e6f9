/*
 * Holds the navigation arguments isPaid and clientType in a map filled by fromBundle. Both keys
 * are required, and the typed getters read them back from the map. equals, hashCode and toString
 * are all built on those getters.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.rentazo.ukclient.model.api.appeal.ClientTypeApi;

public final class ClientTypeListFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static ClientTypeListFragmentArgs fromBundle(Bundle bundle) {
        ClientTypeListFragmentArgs __result = new ClientTypeListFragmentArgs();
        // The class loader is set before any reads so that the ClientTypeApi value can be restored
        // from the bundle.
        bundle.setClassLoader(ClientTypeListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isPaid")) {
            boolean isPaid = bundle.getBoolean("isPaid");
            __result.arguments.put("isPaid", Boolean.valueOf(isPaid));
            if (bundle.containsKey("clientType")) {
                // Accepts ClientTypeApi only if it implements Parcelable or Serializable;
                // otherwise fromBundle returns null after throwUnsupported.
                if (!Parcelable.class.isAssignableFrom(ClientTypeApi.class) && !Serializable.class.isAssignableFrom(ClientTypeApi.class)) {
                    ContextLoader.throwUnsupported(ClientTypeApi.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    return null;
                }
                // A key that maps to null gives a null clientType, which equals and hashCode both
                // handle.
                ClientTypeApi clientType = (ClientTypeApi) bundle.get("clientType");
                __result.arguments.put("clientType", clientType);
                return __result;
            }
            throw new IllegalArgumentException("Required argument \"clientType\" is missing and does not have an android:defaultValue");
        }
        // isPaid is checked first, so a bundle missing both keys reports isPaid.
        throw new IllegalArgumentException("Required argument \"isPaid\" is missing and does not have an android:defaultValue");
    }

    public boolean getIsPaid() {
        // Unboxing throws NullPointerException if the map holds no isPaid, as in an instance made
        // with the plain constructor.
        return (boolean) arguments.get("isPaid");
    }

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
        ClientTypeListFragmentArgs that = (ClientTypeListFragmentArgs) object;
        // Key presence is compared before values, so an absent key and a key stored with null are
        // not equal.
        if (arguments.containsKey("isPaid") != that.arguments.containsKey("isPaid")) {
            return false;
        }
        if (getIsPaid() != that.getIsPaid()) {
            return false;
        }
        if (arguments.containsKey("clientType") != that.arguments.containsKey("clientType")) {
            return false;
        }
        return getClientType() != null ? getClientType().equals(that.getClientType()) : that.getClientType() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: isPaid true and clientType null give 31*1+1 = 32, then 31*32+0 = 992.
        result = 31 * result + (getIsPaid() ? 1 : 0);
        result = 31 * result + (getClientType() != null ? getClientType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ClientTypeListFragmentArgs{" + "isPaid=" + getIsPaid() + ", clientType=" + getClientType() + "}";
    }

}
