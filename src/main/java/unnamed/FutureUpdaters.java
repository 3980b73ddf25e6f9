/*
 * Implements the AtomicHelper operations for a future's waiter list, listener list and value,
 * using reflective field updaters supplied by the caller. setNext and setThread use lazySet, an
 * ordered write that other threads may not see at once. Each cas method retries compareAndSet
 * while the field still holds the expected value, and returns false once it holds something else.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Atomic helper backed by AtomicReferenceFieldUpdater instances. */
public final class FutureUpdaters extends AtomicHelper
{
    public final AtomicReferenceFieldUpdater thread;
    public final AtomicReferenceFieldUpdater next;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public FutureUpdaters(
            AtomicReferenceFieldUpdater thread,
            AtomicReferenceFieldUpdater next,
            AtomicReferenceFieldUpdater listeners,
            AtomicReferenceFieldUpdater waiters,
            AtomicReferenceFieldUpdater v)
    {
        this.thread = thread;
        this.next = next;
        this.listenersUpdater = listeners;
        this.waitersUpdater = waiters;
        this.valueUpdater = v;
    }

    @Override
    public final void setNext(Node node, Node next)
    {
        this.next.lazySet(node, next);
    }

    @Override
    public final void setThread(Node node, Thread newValue)
    {
        thread.lazySet(node, newValue);
    }

    /** swaps the expected waiter for the tombstone marker */
    @Override
    public final boolean casWaiters(Owner future, Waiter expect)
    {
        // There is no update argument here: success always stores Waiter.TOMBSTONE.
        while (!waitersUpdater.compareAndSet(future, expect, Waiter.TOMBSTONE))
        {
            if (waitersUpdater.get(future) != expect)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casValue(Owner future, Object expect, Object update)
    {
        // False means another thread changed the field first; for example, expecting null when a
        // value is already set returns false without writing.
        while (!valueUpdater.compareAndSet(future, expect, update))
        {
            if (valueUpdater.get(future) != expect)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casListeners(Owner future, Node expect, Node update)
    {
        while (!listenersUpdater.compareAndSet(future, expect, update))
        {
            if (listenersUpdater.get(future) != expect)
            {
                return false;
            }
        }
        return true;
    }
}
