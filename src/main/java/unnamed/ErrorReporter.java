package unnamed;

import io.reactivex.CompletableEmitter;
import io.reactivex.SingleEmitter;

/**
 * Small helpers of the repositories: an error reported to a waiting emitter, and names joined.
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

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
