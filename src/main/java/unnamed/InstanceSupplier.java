/*
 * Supplier that returns the object given at construction, with value equality. Two suppliers are
 * equal when both instances are null or equal, and hashCode is derived from the same instance, so
 * equal suppliers hash alike.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class InstanceSupplier implements Serializable, Supplier2 {
    public final Object instance;

    public InstanceSupplier(Object instance){
        this.instance = instance;
    }

    @Override
    final public boolean equals(Object obj) {
        if (obj instanceof InstanceSupplier) {
           Object other = ((InstanceSupplier)obj).instance;
            return this.instance == other || (this.instance != null && this.instance.equals(other));
        }
        return false;
    }

    @Override
    final public int hashCode() {
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    final public String toString() {
        return "Suppliers.ofInstance(" + this.instance + ")";
    }

    @Override
    final public Object get() {
        return this.instance;
    }
}
