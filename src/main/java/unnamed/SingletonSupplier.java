package unnamed;

/**
 * Shared FeatureFlags supplier; all users of INSTANCE go through the same delegate.
 */
public final class SingletonSupplier implements Supplier2 {

    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final Supplier2 delegate;

    public SingletonSupplier() {
        InstanceSupplier supplier = new InstanceSupplier(new FeatureFlags());
        // Wraps the instance supplier so the value is created once and cached.
        this.delegate = Preconditions2.memoize(supplier);
    }

    @Override
    public final FeatureFlags get() {
        return (FeatureFlags) this.delegate.get();
    }
}
