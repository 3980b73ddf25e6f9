/*
 * Supplies a new config object on every get call, with its class fixed by the constructor code: 0
 * and 1 pick their own classes, and any other value picks the default.
 */
package unnamed;

import java.util.function.Supplier;

public final class ComponentSupplier implements Supplier {

    public final int type;

    public ComponentSupplier(int i) {
        this.type = i;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return new FirstSuppliedConfig();
            case 1:
                return new SecondSuppliedConfig();
            default:
                return new DefaultSuppliedConfig();
        }
    }
}
