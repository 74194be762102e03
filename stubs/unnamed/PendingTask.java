package unnamed;

import java.util.concurrent.FutureTask;

/** Stand-in for an ad SDK internal: work submitted to the SDK's background executor, which can be cancelled. */
public final class PendingTask extends FutureTask<Void> {
    public PendingTask(Runnable work) {
        super(work, null);
    }
}
