/*
 * Runs a loop on a background-priority thread: it takes each request from the queue, skips
 * cancelled ones, performs the rest through network and parses the result. When the request allows
 * caching it also stores the cache entry, then posts the response or the error through delivery.
 * The loop stops only when an interrupt arrives while quit is set.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

/**
 * Thread performing requests over the network: the parsed response is stored in the cache when the
 * request allows it, then delivered; a failure is delivered as an error.
 */
public class NetworkDispatcher extends Thread {
    public final BlockingQueue<Request<?>> queue;
    public final Network network;
    public final Cache cache;
    public final ResponseDelivery delivery;
    /**
     * volatile so the value set by quit() on another thread is visible to the loop in run.
     */
    public volatile boolean quit;

    public NetworkDispatcher(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    public void quit() {
        // The flag must be set before interrupt(), or the woken loop would see quit still false
        // and go back to waiting.
        this.quit = true;
        interrupt();
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            Request<?> request;
            try {
                request = this.queue.take();
            } catch (InterruptedException e) {
                // An interrupt without quit is ignored and take() is retried. On quit, the
                // interrupt status cleared by the catch is restored before returning.
                if (this.quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
                continue;
            }
            request.addMarker("network-queue-take");
            // A request cancelled while queued is finished here and never reaches the network.
            if (request.isCanceled()) {
                request.finish("network-discard-cancelled");
                request.notifyCancel();
                continue;
            }
            try {
                NetworkResponse networkResponse = this.network.performRequest(request);
                request.addMarker("network-http-complete");
                Response<?> response = request.parseNetworkResponse(networkResponse);
                // Nothing is stored when parsing produced no cache entry, even if the request
                // allows caching.
                if (request.shouldCache() && response.cacheEntry != null) {
                    this.cache.put(request.getCacheKey(), response.cacheEntry);
                    request.addMarker("network-cache-written");
                }
                this.delivery.postResponse(request, response);
                request.notifyResponse(response);
            } catch (RequestError error) {
                // Any RequestError thrown inside the try, from performing or parsing, is posted
                // here, and the loop goes on to the next request.
                this.delivery.postError(request, error);
                request.notifyCancel();
            }
        }
    }
}
