/*
 * Static wrappers over android.icu.util.ULocale for converting a java.util.Locale, adding likely
 * subtags and reading the script; the Object parameters must be ULocale instances or the casts
 * fail.
 */
package unnamed;

import android.icu.util.ULocale;

import java.util.Locale;

public abstract class ULocaleHelper {

    public static ULocale fromLocale(Locale locale) {
        return ULocale.forLocale(locale);
    }

    public static ULocale addLikelySubtags(Object obj) {
        return ULocale.addLikelySubtags((ULocale) obj);
    }

    public static String getScript2(Object obj) {
        return ((ULocale) obj).getScript();
    }
}
