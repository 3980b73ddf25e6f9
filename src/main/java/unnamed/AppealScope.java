package unnamed;

/**
 * Which appeals a list shows: the open ones or the completed ones.
 */
public enum AppealScope {
    Active,
    Complete
}
