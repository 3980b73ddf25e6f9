package unnamed;

/**
 * Options of the photos attached to a message, as bit flags.
 */
public final class PhotoOptions {
    public final int flags;

    public PhotoOptions(int flags) {
        this.flags = flags;
    }
}
