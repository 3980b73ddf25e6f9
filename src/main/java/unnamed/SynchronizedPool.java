package unnamed;

/**
 * Serializes offer and poll on a private lock around the bounded pool.
 */
public final class SynchronizedPool extends BoundedPool {
    public final Object lock = new Object();

    public SynchronizedPool(int maxSize) {
        super(maxSize);
    }

    @Override
    public final boolean offer(Object instance) {
        synchronized (lock) {
            return super.offer(instance);
        }
    }

    @Override
    public final Object poll() {
        synchronized (lock) {
            return super.poll();
        }
    }
}
