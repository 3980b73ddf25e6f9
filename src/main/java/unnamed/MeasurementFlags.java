/*
 * Defines three boolean measurement flags, each defaulting to true, through a factory built from
 * FlagUriProvider's Uri when the class is first loaded; only the first result is kept in a field.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags {
    public static final Flag checkOnResetFlag;

    static {
        Uri uri = FlagUriProvider.getUri();
        FlagFactory flagFactory = new FlagFactory(uri, false, true);
        checkOnResetFlag = flagFactory.defineBoolean(
                "measurement.client.sessions.check_on_reset_and_enable2", true);
        flagFactory.defineBoolean("measurement.client.sessions.check_on_startup", true);
        flagFactory.defineBoolean("measurement.client.sessions.start_session_before_view_screen", true);
    }
}
