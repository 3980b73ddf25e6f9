package unnamed;

import io.reactivex.CompletableEmitter;
import io.reactivex.SingleEmitter;

/**
 * Small helpers of the repositories and forms: an error reported to a waiting emitter, names
 * joined, a form's flags and title.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(String message, SingleEmitter<?> emitter) {
        emitter.onError(new Exception(message));
    }

    public static void report(String message, CompletableEmitter emitter) {
        emitter.onError(new Exception(message));
    }

    /** Whether the flag's bits are set in value. */
    public static boolean hasFlag(int value, int flag) {
        return (value & flag) != 0;
    }

    /** The title of a form of the given type: 1 is the message to support. */
    public static String describe(int type) {
        return type == 1 ? "Обращение в поддержку" : "";
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
