package unnamed;

/**
 * String building helpers the screens use to put texts together.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    /** A builder that holds text followed by separator, to append the next part to. */
    public static StringBuilder builder(String text, String separator) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        builder.append(separator);
        return builder;
    }

    /** Same as builder: text, then separator. */
    public static StringBuilder join(String text, String separator) {
        return builder(text, separator);
    }

    /** The two texts one after the other. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
