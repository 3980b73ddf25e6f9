package unnamed;

/**
 * Checks of numbers held as text (an appeal's rating comes from the server as a string).
 */
public final class NumberUtil {

    private NumberUtil() {
    }

    /** Whether text is a whole number, such as "4" or "-1"; null and "" are not. */
    public static boolean isInteger(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        try {
            Integer.parseInt(text.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
