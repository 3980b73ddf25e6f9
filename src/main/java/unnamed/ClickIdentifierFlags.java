/*
 * Defines one boolean flag, created once at class load from FlagUriProvider's URI, with false
 * passed alongside its name.
 */
package unnamed;

import android.net.Uri;

public final class ClickIdentifierFlags {
    public static final Flag CLICK_IDENTIFIER_CONTROL;

    static {
        Uri uri = FlagUriProvider.getUri();
        CLICK_IDENTIFIER_CONTROL = (new FlagFactory(uri, false, true)).getBoolean("measurement.client.click_identifier_control.dev", false);
    }
}
