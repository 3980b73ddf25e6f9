/*
 * Holds one navigation argument, "isPaid", in a map, filled only by fromBundle. When the bundle
 * lacks the key, fromBundle stores true. getIsPaid unboxes the stored Boolean and needs the key
 * present, which fromBundle always ensures. equals, hashCode and toString all read through
 * getIsPaid, so two instances match when both hold the key with the same value.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class AppealListsPagerArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static AppealListsPagerArgs fromBundle(Bundle bundle) {
        AppealListsPagerArgs appealListsPagerArgs = new AppealListsPagerArgs();
        // The class loader is set before any key is read, so the bundle unpacks its contents with
        // this app's classes.
        bundle.setClassLoader(AppealListsPagerArgs.class.getClassLoader());
        if (bundle.containsKey("isPaid")) {
            appealListsPagerArgs.arguments.put("isPaid", Boolean.valueOf(bundle.getBoolean("isPaid")));
        } else {
            // Absent key defaults to true, not false.
            appealListsPagerArgs.arguments.put("isPaid", Boolean.TRUE);
        }
        return appealListsPagerArgs;
    }

    public final boolean getIsPaid() {
        return ((Boolean) this.arguments.get("isPaid")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && AppealListsPagerArgs.class == obj.getClass()) {
            AppealListsPagerArgs appealListsPagerArgs = (AppealListsPagerArgs) obj;
            if (this.arguments.containsKey("isPaid") != appealListsPagerArgs.arguments.containsKey("isPaid")) {
                return false;
            }
            return getIsPaid() == appealListsPagerArgs.getIsPaid();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Gives 32 for true and 31 for false.
        return 31 + (getIsPaid() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "AppealListsPagerFragmentArgs{isPaid=" + getIsPaid() + "}";
    }
}
