package unnamed;

/**
 * Starts a StringBuilder from a text and what follows it.
 */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder startWith(String text, String next) {
        return new StringBuilder(text).append(next);
    }
}
