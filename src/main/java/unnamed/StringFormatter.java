package unnamed;

/** Starts a text with two parts, to which more is appended. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static StringBuilder builder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
