/*
 * Holds a compiled, serializable regular expression whose toString gives back the source pattern.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class RegexHolder implements Serializable {

    public final Pattern pattern;

    public RegexHolder(String pattern) {
        // Compiling in the constructor makes an invalid pattern throw PatternSyntaxException here.
        Pattern compile = Pattern.compile(pattern);
        this.pattern = compile;
    }

    @Override
    public final String toString() {
        String pattern = this.pattern.toString();
        return pattern;
    }
}
