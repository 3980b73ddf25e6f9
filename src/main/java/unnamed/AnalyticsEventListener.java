/*
 * Receives one analytics event with its name, params string, bundle data and timestamp.
 */
package unnamed;

import android.os.Bundle;

public interface AnalyticsEventListener {

    void onEvent(String name, String params, Bundle data, long timestamp);
}
