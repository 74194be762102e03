/*
 * Answers requests from the cache on its own background thread. It takes each request from
 * cacheQueue and drops it if canceled. A missing or expired entry sends the request on to
 * networkQueue. A fresh entry is parsed as a network response and posted through delivery. quit()
 * stops the loop by setting a flag and then interrupting the blocked take.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

/**
 * Thread answering requests from the cache: a fresh cached entry is parsed and delivered, any
 * other request moves on to the network queue.
 */
public class CacheDispatcher extends Thread {
    public final BlockingQueue<Request<?>> cacheQueue;
    public final BlockingQueue<Request<?>> networkQueue;
    public final Cache cache;
    public final ResponseDelivery delivery;
    /**
     * Volatile so that run, on the dispatcher thread, sees the flag that quit sets from another
     * thread.
     */
    public volatile boolean quit;

    public CacheDispatcher(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, Cache cache, ResponseDelivery delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    public void quit() {
        this.quit = true;
        // The flag is set before the interrupt, so the catch around take already sees quit as true
        // when it wakes.
        interrupt();
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        // Runs on the dispatcher thread before the first take, so setting up the cache does not
        // block the caller that starts the thread.
        this.cache.initialize();
        while (true) {
            Request<?> request;
            try {
                request = this.cacheQueue.take();
            } catch (InterruptedException e) {
                if (this.quit) {
                    // Restores the interrupt status that take cleared when it threw.
                    Thread.currentThread().interrupt();
                    return;
                }
                // An interrupt without quit only restarts the wait.
                continue;
            }
            request.addMarker("cache-queue-take");
            if (request.isCanceled()) {
                request.finish("cache-discard-canceled");
                continue;
            }
            Cache.Entry entry = this.cache.get(request.getCacheKey());
            if (entry == null || entry.isExpired()) {
                request.addMarker(entry == null ? "cache-miss" : "cache-hit-expired");
                this.networkQueue.add(request);
                continue;
            }
            request.addMarker("cache-hit");
            // A cached hit is replayed as status 200 with the stored body and headers.
            Response<?> response = request.parseNetworkResponse(new NetworkResponse(200, entry.data, entry.responseHeaders, false));
            this.delivery.postResponse(request, response);
        }
    }
}
