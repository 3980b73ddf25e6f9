/*
 * Defines, once at class load, a single boolean flag defaulting to true through a FlagFactory
 * built on FlagUriProvider's Uri, and exposes it statically.
 */
package unnamed;

import android.net.Uri;

public final class DeeplinkFlags {
    public static final Flag deeplinkFromBow;

    static {
        Uri uri = FlagUriProvider.getUri();
        FlagFactory flagFactory = new FlagFactory(uri, false, true);
        deeplinkFromBow = flagFactory.defineBoolean(
                "measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);
    }
}
