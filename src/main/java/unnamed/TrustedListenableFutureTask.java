/*
 * Wraps a Callable, or a Runnable with a fixed result, in a FutureTask that also serves as a
 * ListenableFuture; the constructors are private, so instances come only from the two create
 * factories.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** A task run by AbstractListeningExecutorService; its result is read as a ListenableFuture. */
public final class TrustedListenableFutureTask<V> extends FutureTask<V> implements ListenableFuture<V> {
    private TrustedListenableFutureTask(Callable<V> callable) {
        super(callable);
    }

    private TrustedListenableFutureTask(Runnable runnable, V result) {
        super(runnable, result);
    }

    public static <V> TrustedListenableFutureTask<V> create(Callable<V> callable) {
        return new TrustedListenableFutureTask<>(callable);
    }

    /**
     * get() hands back result once the runnable finishes normally.
     */
    public static <V> TrustedListenableFutureTask<V> create(Runnable runnable, V result) {
        return new TrustedListenableFutureTask<>(runnable, result);
    }
}
