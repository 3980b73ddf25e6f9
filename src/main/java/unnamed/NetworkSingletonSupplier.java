/*
 * Static singleton that creates one DeeplinkFlags when the class loads. It wraps an
 * InstanceSupplier through SupplierFactory.wrap, and get casts the wrapped supplier's result back
 * to DeeplinkFlags.
 */
package unnamed;

public final class NetworkSingletonSupplier implements Supplier2 {
    public static final NetworkSingletonSupplier INSTANCE = new NetworkSingletonSupplier();
    public final Supplier2 provider;

    public NetworkSingletonSupplier() {
        DeeplinkFlags deeplinkFlags = new DeeplinkFlags();
        InstanceSupplier instanceSupplier = new InstanceSupplier(deeplinkFlags);
        this.provider = SupplierFactory.wrap(instanceSupplier);
    }

    @Override
    public final Object get() {
        return (DeeplinkFlags) this.provider.get();
    }
}
