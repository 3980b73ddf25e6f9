package unnamed;

import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.util.Base64;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.components.DependencyException;
import com.google.gson.JsonSyntaxException;

import io.reactivex.functions.Predicate;

import java.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.NoSuchElementException;

import ru.rentazo.ukclient.ui.root.RootActivity;

/**
 * Holds unrelated callback implementations plus static helpers. Every throwX helper always throws,
 * so a call to one never returns to its caller.
 */
public final class ContextLoader implements DatabaseFunction, FailureListener, Predicate, Callback2, TaskCallback, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Configuration.fontWeightAdjustment exists only from API 31, so callers must check the SDK
     * level first.
     */
    public static int getFontWeightAdjustment(Configuration config) {
        return config.fontWeightAdjustment;
    }

    /**
     * Bitmap.Config.RGBA_F16 exists only from API 26, so callers must check the SDK level first.
     */
    public static Bitmap.Config getRgbaF16Config() {
        return Bitmap.Config.RGBA_F16;
    }

    /**
     * Converts the platform stream from CharSequence.codePoints into the j$ IntStream type that
     * callers use.
     */
    public static IntStream codePointsOf(CharSequence sequence) {
        return IntStream$VivifiedWrapper.convert(sequence.codePoints());
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * Example: size 10 and contentLength 12 give "Content-Length (12) and stream length (10)
     * disagree".
     */
    public static void throwLengthMismatch(int size, long contentLength) {
        // the IOException leaves this method without being declared
        throw ContextLoader.<RuntimeException>sneakyThrow(
                new IOException("Content-Length (" + contentLength + ") and stream length (" + size + ") disagree"));
    }

    /**
     * The prefix comes before the number: prefix "code " with 5 gives "code 5".
     */
    public static void throwIllegalStateWithNumber(int number, String prefix) {
        String message = new StringBuilder(prefix).append(number).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalStateWithCause(Object first, Object second, Object third, Throwable throwable) {
        // The leading "" makes this string concatenation, so null parts print as "null" instead of
        // throwing.
        String message = "" + first + second + third;
        throw new IllegalStateException(message, throwable);
    }

    public static void throwDependencyException(Object component, Object dependency, String prefix) {
        throw new DependencyException(new StringBuilder(prefix).append(component).append(dependency).toString());
    }

    public static void throwIllegalState(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwIllegalStateOfParts(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalStateException(message);
    }

    public static void throwRuntimeException(String prefix, Object value, Throwable throwable) {
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString(), throwable);
    }

    /**
     * If the format and args don't match, String.format throws before this exception is built.
     */
    public static void throwFormattedIllegalArgument(String format, Object[] args) {
        String message = String.format(format, args);
        throw new IllegalArgumentException(message);
    }

    public static IntStream charsOf(CharSequence sequence) {
        return IntStream$VivifiedWrapper.convert(sequence.chars());
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIllegalArgumentOfPair(Object first, Object second, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwJsonSyntax(Object value, String prefix) {
        throw new JsonSyntaxException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwFailure(String message) throws FailureException {
        throw new FailureException(message);
    }

    public static void throwIllegalArgumentWith(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIOException(Object value, String prefix) throws IOException {
        throw new IOException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwFileNotFound(Object value, String prefix) throws FileNotFoundException {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new FileNotFoundException(message);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Position 0 gets the first label and every other position gets the second, so a third tab
        // would repeat the second label.
        tab.setText(position == 0 ? "Активные" : "Завершенные");
    }

    @Override
    public Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // Returns each transport context that has at least one event. DISTINCT stops a context
        // with many events from repeating. Column 0 is selected but never read.
        Cursor query = database.rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                new String[0]);
        try {
            ArrayList arrayList = new ArrayList();
            while (query.moveToNext()) {
                BackendRequest builder = TransportContextData.builder();
                builder.setBackendName(query.getString(1));
                builder.priority = PriorityCodes.fromValue(query.getInt(2));
                String string = query.getString(3);
                // Extras are stored as Base64 text, and a null column stays null. Malformed Base64
                // makes Base64.decode throw IllegalArgumentException.
                builder.extras = string == null ? null : Base64.decode(string, 0);
                arrayList.add(builder.build());
            }
            return arrayList;
        } finally {
            // The cursor is closed even when building or decoding a row throws.
            query.close();
        }
    }

    @Override
    public void onFailure(Exception throwable) {
        RootActivity instance = RootActivity.instance;
        throwable.printStackTrace();
    }

    @Override
    public boolean test(Object obj) {
        // Accepts sequences of three or more chars. Anything that is not a CharSequence throws
        // ClassCastException.
        return ((CharSequence) obj).length() >= 3;
    }

    /**
     * The unchecked cast to T is erased, so a checked throwable escapes with no throws clause. The
     * return type lets callers write "throw sneakyThrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
