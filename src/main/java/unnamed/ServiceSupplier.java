package unnamed;

/**
 * Singleton supplier that builds one ServiceHub when constructed, wraps it in a memoized supplier
 * and returns that hub from each get call.
 */
public final class ServiceSupplier implements Supplier2 {
    public static final ServiceSupplier INSTANCE = new ServiceSupplier();
    public final Supplier2 delegate;

    public ServiceSupplier() {
        this.delegate = Preconditions2.memoize(new InstanceSupplier(new ServiceHub()));
    }

    @Override
    public final ServiceHub get() {
        return (ServiceHub)this.delegate.get();
    }
}
