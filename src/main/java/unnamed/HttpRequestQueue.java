/*
 * Queues network requests. Add registers each request in a shared set, gives it a rising sequence
 * number, and routes it to the cache queue or the network queue. Both queues are
 * PriorityBlockingQueues, so requests come out in their natural ordering rather than in arrival
 * order alone. The constructor builds the delivery dispatcher on the main looper and reserves four
 * network worker slots.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class HttpRequestQueue {

    public CacheWorker cacheDispatcher;
    public final AtomicInteger sequenceCounter;
    public final HashSet currentRequests;
    public final PriorityBlockingQueue cacheQueue;
    public final PriorityBlockingQueue networkQueue;
    public final ArrayList finishedListeners;
    public final ArrayList requestFinishedListeners;
    public final ResponseCache cache;
    public final GradientColors network;
    public final NetworkWorker[] dispatchers;
    public final ActionDispatcher delivery;

    public HttpRequestQueue(ResponseCache cache, GradientColors network) {
        ActionDispatcher deliveryDispatcher = new ActionDispatcher(new Handler(Looper.getMainLooper()));
        this.sequenceCounter = new AtomicInteger();
        this.currentRequests = new HashSet();
        this.cacheQueue = new PriorityBlockingQueue();
        this.networkQueue = new PriorityBlockingQueue();
        this.finishedListeners = new ArrayList();
        this.requestFinishedListeners = new ArrayList();
        this.cache = cache;
        this.network = network;
        // Only the four-slot array is made here; this constructor creates or starts no worker.
        this.dispatchers = new NetworkWorker[4];
        this.delivery = deliveryDispatcher;
    }

    public final void add(NetworkRequest request) {
        // The back-reference to the queue is set before the request appears in any collection.
        request.setRequestQueue(this);
        // Locking on the set itself guards it against other code that locks the same set.
        synchronized (this.currentRequests) {
            this.currentRequests.add(request);
        }
        // incrementAndGet gives unique numbers that rise from 1, even across threads.
        request.setSequence(this.sequenceCounter.incrementAndGet());
        request.addMarker("add-to-queue");
        notifyRequestFinished();
        // Requests that opt out of caching skip the cache queue and go straight to the network
        // queue.
        if (!request.shouldCache()) {
            this.networkQueue.add(request);
            return;
        }
        this.cacheQueue.add(request);
    }

    /**
     * Runs under the listener list's lock, and with an empty list it returns with no effect.
     */
    public final void notifyRequestFinished() {
        synchronized (this.requestFinishedListeners) {
            Iterator it = this.requestFinishedListeners.iterator();
            if (it.hasNext()) {
                if (it.next() == null) {
                    throw new NullPointerException();
                }
                throw new ClassCastException();
            }
        }
    }
}
