package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for an ad SDK internal: the SDK's executors, a background pool (INSTANCE) and the main thread (main). */
public final class ExecutorProvider {
    public static final ExecutorProvider INSTANCE = new ExecutorProvider(Executors.newCachedThreadPool());
    public static final Executor main = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private final ExecutorService pool;

    private ExecutorProvider(ExecutorService pool) {
        this.pool = pool;
    }

    public PendingTask submit(Runnable work) {
        PendingTask task = new PendingTask(work);
        pool.execute(task);
        return task;
    }
}
