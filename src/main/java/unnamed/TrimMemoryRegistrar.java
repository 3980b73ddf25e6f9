/*
 * Registers and unregisters Consumer listeners for trim-memory callbacks.
 */
package unnamed;

import androidx.core.util.Consumer;

public interface TrimMemoryRegistrar {

    void addOnTrimMemoryListener(Consumer listener);

    void removeOnTrimMemoryListener(Consumer listener);
}
