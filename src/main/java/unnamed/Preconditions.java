/*
 * Shared helpers that raise exceptions with messages built by concatenation; every static method
 * except hardwareConfig throws and never returns. The class also acts as a Function2 that turns a
 * MessagingClientEventExtension into its serialized bytes.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.squareup.picasso.Downloader;

import java.io.IOException;

public final class Preconditions implements Function2 {
    @Override
    public Object apply(Object value) {
        // Any other value type fails this cast with ClassCastException.
        return ((MessagingClientEventExtension) value).toByteArray();
    }

    public static Bitmap.Config hardwareConfig() {
        // Bitmap.Config.HARDWARE was added in Android API level 26, so this must not be reached on
        // older releases.
        return Bitmap.Config.HARDWARE;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwArgumentWithIndex(int i, int i2, Object obj) {
        // The int given to the StringBuilder constructor is only its initial capacity, not text,
        // so the message is obj followed by i2; e.g. (16, 3, "bad index ") gives "bad index 3". A
        // negative i throws NegativeArraySizeException instead.
        StringBuilder sb = new StringBuilder(i);
        sb.append(obj);
        sb.append(i2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwWithIntSuffix(int i, String str) {
        // The prefix comes first: (5, "size ") yields "size 5".
        throw new IllegalArgumentException(new StringBuilder(str).append(i).toString());
    }

    public static void throwIllegalArgumentPair(Object obj, Object obj2) {
        // String concatenation renders null arguments as "null", so null inputs still produce a
        // message.
        throw new IllegalArgumentException((obj + "" + obj2));
    }

    public static void throwIllegalArgumentPrefixed(Object obj, Object obj2, String str) {
        // Although str is the last parameter it is the message prefix: (a, b, p) yields p then a
        // then b, as in throwIllegalStatePrefixed and throwIllegalStateAfterPair.
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalArgumentSuffixed(Object obj, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static void throwIllegalArgumentTriple(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException((new StringBuilder(str).append(obj).append(obj2).append(obj3).toString()));
    }

    public static void throwIllegalStateQuad(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString());
    }

    public static void throwRuntime(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    public static void throwIllegalStateBuilder(StringBuilder sb, Object obj) {
        // The caller's builder is modified in place before the throw, so it keeps the appended
        // text if the exception is caught.
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalStateBuilderPair(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwRuntimeCause(Throwable th) {
        throw new RuntimeException(th);
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwResponseException(int i, int i2, Object obj) throws Downloader.ResponseException {
        // The message is i, a space, then obj, e.g. (7, 2, "x") gives "7 x"; i2 and i are passed
        // on as the constructor's two int arguments in that order.
        throw new Downloader.ResponseException((i + " " + obj), i2, i);
    }

    public static void throwIOExceptionWithCount(int i, String str) throws IOException {
        throw new IOException((new StringBuilder(str).append(i).toString()));
    }

    public static void throwIllegalStatePrefixed(Object obj, Object obj2, String str) {
        throw new IllegalStateException((new StringBuilder(str).append(obj).append(obj2).toString()));
    }

    public static void throwIllegalArgumentQuoted(Object obj, String str) {
        // Only a closing double quote is appended after obj, so any opening quote must already end
        // str.
        throw new IllegalArgumentException((new StringBuilder(str).append(obj).append('\"').toString()));
    }

    public static void throwIOException(String str) {
        // sneakyThrow never returns; the leading throw lets this method compile as ending in a
        // throw without declaring IOException.
        throw sneakyThrow(new IOException(str));
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // Generic casts are erased, so this cast checks nothing at runtime and the given exception
        // is thrown as is; callers infer T as RuntimeException, so no throws clause is forced on
        // them.
        throw (T) th;
    }

    public static void throwIllegalStateTriple(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException((new StringBuilder(str).append(obj).append(obj2).append(obj3).toString()));
    }

    public static void throwIllegalStateAfterPair(Object obj, Object obj2, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalStateSuffix(Object obj, String str) {
        throw new IllegalStateException((new StringBuilder(str).append(obj).toString().toString()));
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    public static void throwIllegalStateMessage(Object obj, String str) {
        throw new IllegalStateException((new StringBuilder(str).append(obj).toString()));
    }
}
