package unnamed;

/**
 * Registry of trim-memory listeners, added and removed by listener.
 */
public interface TrimMemoryRegistrar {

    void addOnTrimMemoryListener(Consumer2 listener);

    void removeOnTrimMemoryListener(Consumer2 listener);
}
