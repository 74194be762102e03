package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/** An executor service whose submissions return ListenableFuture. */
public interface ListeningExecutorService extends ExecutorService {
    /**
     * Submits a task with no result; the future tracks its completion.
     */
    ListenableFuture<?> submitRunnable(Runnable task);

    <T> ListenableFuture<T> submitCallable(Callable<T> task);
}
