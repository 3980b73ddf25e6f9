/*
 * An okio Timeout whose timeout and deadline setters store nothing and return the same object, and
 * whose throwIfReached never throws, so no limit ever applies.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okio.Timeout;

public final class NoOpTimeout extends Timeout {
    @Override
    public final Timeout timeout(long timeout, TimeUnit unit) {
        unit.getClass();
        return this;
    }

    @Override
    public final Timeout deadlineNanoTime(long deadlineNanoTime) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }

}
