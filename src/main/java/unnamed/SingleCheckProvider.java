/*
 * Wraps a provider so its value is computed once and then reused, with double-checked locking on
 * volatile fields. The UNINITIALIZED marker tells an empty slot apart from any stored value,
 * including null.
 */
package unnamed;

public final class SingleCheckProvider implements ValueProvider {

    public static final Object UNINITIALIZED = new Object();

    public volatile DelegateProvider provider;
    public volatile Object instance;

    public static ValueProvider of(DelegateProvider delegate) {
        // A delegate that is already wrapped is returned as it is, so wrapping twice does not
        // nest.
        if ((Object) delegate instanceof SingleCheckProvider) {
            return delegate;
        }
        SingleCheckProvider singleCheckProvider = new SingleCheckProvider();
        singleCheckProvider.instance = UNINITIALIZED;
        singleCheckProvider.provider = delegate;
        return singleCheckProvider;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        Object object = UNINITIALIZED;
        if (result == object) {
            synchronized (this) {
                result = this.instance;
                // Checking again under the lock keeps two threads from both calling the provider.
                if (result == object) {
                    result = this.provider.get();
                    Object previous = this.instance;
                    // A recursive get inside provider.get may already have stored a value. It must
                    // be the same object, or the dependencies form a cycle.
                    if (!(previous == object || previous == result)) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + previous + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Dropping the provider lets it be collected, and no later call reaches it
                    // because instance is set.
                    this.provider = null;
                }
            }
        }
        return result;
    }
}
