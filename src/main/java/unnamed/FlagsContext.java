/*
 * Value object pairing an Android Context with optional hermetic overrides, comparing and hashing
 * both fields so equal instances behave as the same map key.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
    public final Context context;
    public final HermeticOverrides overrides;

    /**
     * context must be non-null, since equals, hashCode and toString dereference it; overrides may
     * be null.
     */
    public FlagsContext(Context context, HermeticOverrides hermeticFileOverrides) {
        this.context = context;
        this.overrides = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FlagsContext) {
            FlagsContext flagsContext = (FlagsContext) obj;
            if (this.context.equals(flagsContext.context)) {
                HermeticOverrides hermeticOverrides = this.overrides;
                HermeticOverrides hermeticOverrides2 = flagsContext.overrides;
                return hermeticOverrides == null ? hermeticOverrides2 == null : hermeticOverrides.equals(hermeticOverrides2);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.context.hashCode();
        HermeticOverrides hermeticOverrides = this.overrides;
        // Hashes the same two fields equals compares, null overrides counting as 0; e.g. a context
        // hash of 0 with no overrides gives (0^1000003)*1000003, which overflows int to
        // -721379959.
        return (hashCode ^ 1000003) * 1000003 ^ (hermeticOverrides == null ? 0 : hermeticOverrides.hashCode());
    }

    @Override
    public final String toString() {
        return "FlagsContext{context=" + this.context.toString() + ", hermeticFileOverrides=" + this.overrides + "}";
    }
}
