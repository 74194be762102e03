/*
 * Queues requests for one cache dispatcher and a fixed number of network dispatchers, all reading
 * from two shared priority queues. start2 creates and starts the dispatchers; add2 registers a
 * request, numbers it and routes it to the cache or network queue; finish removes it and notifies
 * listeners. The current-request set and both listener lists are guarded by synchronizing on the
 * collection itself.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue {
    public CacheDispatcher dispatcher;
    public final AtomicInteger sequenceGenerator;
    public final NetworkDispatcher[] networkDispatchers;
    public final Set<Request<?>> currentRequests;

    public final Cache cache;
    public final Network network;

    public final PriorityBlockingQueue<Request<?>> cacheQueue;
    public final PriorityBlockingQueue<Request<?>> networkQueue;

    public final ResponseDelivery responseDelivery;
    public final List<ResponseListener> responseListeners;
    public final List<RequestEventListener> requestFinishedListeners;


    public RequestQueue(Cache cache, Network network) {
        // Uses four network dispatchers by default.
        this(cache, network, 4);
    }

    public RequestQueue(Cache cache, Network network, int dispatcherCount) {
        // Delivery wraps a Handler bound to the main looper.
        this(cache, network, dispatcherCount, new ExecutorDelivery(new Handler(Looper.getMainLooper())));
    }

    public RequestQueue(Cache cache, Network network, int dispatcherCount,   ResponseDelivery delivery) {
        this.sequenceGenerator = new AtomicInteger();
        this.currentRequests = new HashSet();
        this.cacheQueue = new PriorityBlockingQueue();
        this.networkQueue = new PriorityBlockingQueue();
        this.responseListeners = new ArrayList();
        this.requestFinishedListeners = new ArrayList();
        this.cache = cache;
        this.network = network;
        // The slot count is dispatcherCount and sets how many network dispatchers start2 creates.
        this.networkDispatchers = new NetworkDispatcher[dispatcherCount];
        this.responseDelivery = delivery;
    }



    public final void start2() {
        // Dispatchers left from an earlier call are asked to quit before new ones are created and
        // stored in the same fields.
        CacheDispatcher cacheDispatcher = this.dispatcher;
        if (cacheDispatcher != null) {
            cacheDispatcher.quit();
        }
        for (NetworkDispatcher networkDispatcher : this.networkDispatchers) {
            if (networkDispatcher != null) {
                networkDispatcher.quit();
            }
        }
        CacheDispatcher newCacheDispatcher = new CacheDispatcher(this.cacheQueue, this.networkQueue, this.cache, this.responseDelivery);
        this.dispatcher = newCacheDispatcher;
        newCacheDispatcher.start();
        // Every slot gets a new dispatcher, and all of them share networkQueue, network, cache and
        // responseDelivery.
        int length = this.networkDispatchers.length;
        for (int i = 0; i < length; i++) {
            NetworkDispatcher newNetworkDispatcher = new NetworkDispatcher(this.networkQueue, this.network, this.cache, this.responseDelivery);
            this.networkDispatchers[i] = newNetworkDispatcher;
            newNetworkDispatcher.start();
        }
    }



    /**
     * Callbacks run on the calling thread while the list's lock is held; the codes used here are 0
     * for an add and 5 for a finish.
     */
    public final void sendEvent(Request<?> request, int event) {
        List<RequestEventListener> list = this.requestFinishedListeners;
        synchronized (list) {
            for (RequestEventListener requestEventListener : list) {
                requestEventListener.onRequestEvent(request, event);
            }
        }
    }


    public final <T> Request<T> add2(Request<T> request) {

        request.setRequestQueue(this);
        synchronized (this.currentRequests) {
            this.currentRequests.add(request);
        }
        // Sequence numbers start at 1 and rise by one per add; the atomic increment gives
        // concurrent adds distinct values.
        request.setSequence(this.sequenceGenerator.incrementAndGet());
        request.addMarker("add-to-queue");
        sendEvent(request, 0);

        // Cacheable requests go to the cache dispatcher first; all others go straight to the
        // network dispatchers.
        PriorityBlockingQueue<Request<?>> queue = request.shouldCache() ? cacheQueue : networkQueue;
        queue.add(request);
        return request;

    }

    public final <T> void finish(Request<T> request) {
        synchronized (this.currentRequests) {
            // The request is removed before listeners run, so they see it already gone from
            // currentRequests.
            this.currentRequests.remove(request);
        }
        List<ResponseListener> list = this.responseListeners;
        synchronized (list) {
            for (ResponseListener responseListener : list) {
                responseListener.onRequestFinished(request);
            }
        }
        sendEvent(request, 5);
    }

}
