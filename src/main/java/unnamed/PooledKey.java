/*
 * Wraps a key object so that equality and hashing go to that object, reusing a wrapper from a
 * shared pool when one is available.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PooledKey {
    public static final ArrayDeque POOL = new ArrayDeque<>(0);
    public Object value;

    public static PooledKey obtain(Object key) {

        PooledKey pooledKey;
        synchronized (POOL) {
            // The poll runs under the POOL lock so threads can share the deque; an empty pool
            // yields null and a new wrapper is made.
            pooledKey = (PooledKey) POOL.poll();
        }

        PooledKey pooledKey1 = pooledKey;
        if (pooledKey == null) {
            pooledKey1 = new PooledKey();
        }

        pooledKey1.value = key;
        return pooledKey1;
    }

    @Override
    public final boolean equals(Object other) {

        if (other instanceof PooledKey) {
            PooledKey pooledKey = (PooledKey) other;
            // value must be non-null here and in hashCode, since both call methods on it.
            if (this.value.equals(pooledKey.value)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {

        return this.value.hashCode();
    }
}
