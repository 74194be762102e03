package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** Stand-in for an ad SDK internal: the future an ad request's response is set into. */
public final class TaskRunner extends CompletableFuture<Object> {
    /** Runs listener on executor once this future is done (set, failed or cancelled). */
    public void execute(Runnable listener, Executor executor) {
        whenCompleteAsync((result, failure) -> listener.run(), executor);
    }
}
