/*
 * A predicate over billing product-details parameters whose kind field selects a branch in test.
 * Both branches cast the argument to BillingFlowParams.ProductDetailsParams, read
 * BillingFlags.current and return false.
 */
package unnamed;

import com.android.billingclient.api.BillingFlowParams;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class ProductDetailsFilter implements Predicate {
    public final int kind;

    public ProductDetailsFilter(int i) {
        kind = i;
    }

    public Predicate and(Predicate predicate) {
        final int kind = this.kind;
        // The and, or and negate methods ignore kind and delegate to the Predicate$_CC default
        // combinators, which call back into test.
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        switch (kind) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    public Predicate or(Predicate predicate) {
        final int kind = this.kind;
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // An argument that is not a ProductDetailsParams throws ClassCastException at the cast
        // before false can be returned. So negate() yields true only for such parameters.
        switch (kind) {
            case 0:
                {
                    final BillingFlowParams.ProductDetailsParams params = (BillingFlowParams.ProductDetailsParams) obj;
                    final int flag = BillingFlags.current;
                    return false;
                }
            default:
                {
                    final BillingFlowParams.ProductDetailsParams params = (BillingFlowParams.ProductDetailsParams) obj;
                    final int flag = BillingFlags.current;
                    return false;
                }
        }
    }
}
