/*
 * Static singleton that creates one MeasurementFlags when the class loads. It wraps an
 * InstanceSupplier through SupplierFactory.wrap, and get casts the result back to
 * MeasurementFlags.
 */
package unnamed;

public final class SingletonSupplier2 implements Supplier2 {
    public static final SingletonSupplier2 INSTANCE = new SingletonSupplier2();
    public final Supplier2 provider;

    public SingletonSupplier2() {
        MeasurementFlags measurementFlags = new MeasurementFlags();
        InstanceSupplier instanceSupplier = new InstanceSupplier(measurementFlags);
        this.provider = SupplierFactory.wrap(instanceSupplier);
    }

    @Override
    public final Object get() {
        return (MeasurementFlags) this.provider.get();
    }
}
