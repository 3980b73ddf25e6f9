/*
 * Property reference that returns itself as its reflected form and forwards delegate, getter and
 * setter lookups to getReflected().
 */
package unnamed;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

public abstract class BoundMutablePropertyReference extends ReferenceBase implements MutablePropertyAccess {
        @Override
        public CallableTarget computeReflected() {
                // This reference serves as its own reflected form.
                return this;
        }

        @Override
        public Object getDelegate() {
                // The result of getReflected() must be a BoundMutablePropertyReference, or the
                // cast throws ClassCastException.
                return ((BoundMutablePropertyReference) getReflected()).getDelegate();
        }

        @Override
        public PropertyGetter getGetter() {
                return ((BoundMutablePropertyReference) getReflected()).getGetter();
        }

        public PropertySetter getSetter() {
                return ((BoundMutablePropertyReference) getReflected()).getSetter();
        }

        @Override
        public Object invoke() {
                // Calling the reference with no arguments reads the property value.
                return get();
        }

        public BoundMutablePropertyReference(PublicSuffixDatabase database) {
                super(database);
        }
}
