package unnamed;

public class MutableLiveDataValue extends androidx.lifecycle.b {

    @Override
    public final void h(Object obj) {
        androidx.lifecycle.b.a("setValue");
        this.g++;
        this.e = obj;
        c(null);
    }

    public final void postValue(Object obj) {
        boolean wasUnset;
        // The pending value is replaced under the lock, so concurrent posts keep only the latest
        // one.
        synchronized (this.a) {
            wasUnset = this.f == androidx.lifecycle.b.k;
            this.f = obj;
        }
        // A dispatch is already scheduled when a posted value is still pending
        if (wasUnset) {
            ServiceLocator.getInstance().postToMainThread(this.j);
        }
    }
}
