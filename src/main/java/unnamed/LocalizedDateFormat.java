package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A date format of the paid appeal form, in the given locale.
 */
public final class LocalizedDateFormat extends SimpleDateFormat {
    public LocalizedDateFormat(String pattern, Locale locale) {
        super(pattern, locale);
    }
}
