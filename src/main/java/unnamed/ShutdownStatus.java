package unnamed;

/**
 * Which shutdowns a list shows: the current ones or the finished ones.
 */
public enum ShutdownStatus {
    active,
    archive
}
