/*
 * Adapts the standard executor so that every submit path hands back a ListenableFuture. The two
 * newTaskFor overrides make the inherited submit methods wrap each task with
 * TrustedListenableFutureTask.create, and the casts to ListenableFuture depend on that wrapping.
 * The untyped submit overloads route through the typed ones or cast directly.
 */
package unnamed;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class AbstractListeningExecutorService extends AbstractExecutorService implements ListeningExecutorService {
    @Override
    public final ListenableFuture<?> submitRunnable(Runnable task) {
        return (ListenableFuture) super.submit(task);
    }

    @Override
    public final <T> ListenableFuture<T> submitCallable(Callable<T> task) {
        return (ListenableFuture) super.submit(task);
    }

    /**
     * AbstractExecutorService calls this from submit(Runnable) and submit(Runnable, value); with a
     * plain Runnable the value passed is null.
     */
    @Override // java.util.concurrent.AbstractExecutorService
    public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        return TrustedListenableFutureTask.create(runnable, value);
    }

    @Override // java.util.concurrent.AbstractExecutorService
    public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return TrustedListenableFutureTask.create(callable);
    }

    @Override
    public Future submit(Runnable runnable) {
        return submitRunnable(runnable);
    }

    @Override
    public Future submit(Runnable runnable, @NullableDecl Object value) {
        return (ListenableFuture) super.submit(runnable, value);
    }

    @Override
    public Future submit(Callable callable) {
        return submitCallable(callable);
    }
}
