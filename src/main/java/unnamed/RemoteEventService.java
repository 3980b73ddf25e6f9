/*
 * Binder interface that reports named events with parameters and timestamp, and reports its
 * version.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface RemoteEventService extends IInterface {

    int getVersion();

    void reportEvent(final String origin, final String name, final Bundle params, final long timestamp);
}
