package unnamed;

/**
 * Whose documents a file list shows; code is the group the release backend filters by.
 */
public enum UserType {
    GROUP_API_COMPANY("company"),
    GROUP_API_ACCOUNT("account"),
    GROUP_API_FLAT("flat"),
    GROUP_API_PERSON("person"),
    GROUP_API_ACCOUNT_FOR_BUILDING("building");

    public final String code;

    UserType(String code) {
        this.code = code;
    }
}
