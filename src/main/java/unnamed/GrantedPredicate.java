package unnamed;

import java.util.function.Predicate;

/**
 * Tests one permission result: kind 0 is true for a granted permission.
 */
public final class GrantedPredicate implements Predicate<Boolean> {
    public final int kind;

    public GrantedPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Boolean granted) {
        return Boolean.TRUE.equals(granted);
    }
}
