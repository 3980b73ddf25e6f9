package unnamed;

import io.reactivex.functions.Predicate;

/**
 * Filter of a form field's text changes (kind 1 description, kind 2 e-mail): only non-empty text
 * passes, so an untouched field shows no error. Also the failure helpers of library code.
 */
public final class Assertions implements Predicate<CharSequence> {
    public final int kind;

    public Assertions(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(CharSequence text) {
        return text != null && text.length() > 0;
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failRuntime(String message) {
        throw new RuntimeException(message);
    }
}
