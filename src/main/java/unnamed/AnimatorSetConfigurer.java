package unnamed;

/**
 * String checks of the models.
 */
public final class AnimatorSetConfigurer {

    private AnimatorSetConfigurer() {
    }

    public static boolean isPresent(String value) {
        return value != null && !value.isEmpty();
    }

    public static boolean isNotBlank(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
