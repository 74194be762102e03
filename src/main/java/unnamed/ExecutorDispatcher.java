/*
 * Runs coroutine work on the Executor from getExecutor and falls back to the shared
 * DefaultExecutor when that executor rejects a task or cannot schedule a delay. dispatch passes
 * each task through the current TimeSource before executing it. scheduleResumeAfterDelay uses the
 * executor's own scheduler only while useScheduler is true, and updateSchedulerState sets that
 * flag from the executor. Equality and hashing follow the identity of the executor, so two
 * dispatchers over the same executor instance are equal.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.TimeSource;
import kotlinx.coroutines.TimeSourceKt;
import kotlinx.coroutines.internal.ConcurrentKt;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorDispatcher extends ExecutorCoroutineDispatcher implements Delay {
    /**
     * Set only by updateSchedulerState. While false, every delay goes to DefaultExecutor even if
     * the executor could schedule it.
     */
    public boolean useScheduler;

    @Override
    public void close() {
        Executor executor = getExecutor();
        // Only an ExecutorService is shut down; a plain Executor is left running.
        if (!(executor instanceof ExecutorService)) {
            executor = null;
        }
        ExecutorService executorService = (ExecutorService) executor;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Compares executors by reference, which matches the identityHashCode used in hashCode.
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).getExecutor() == getExecutor();
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(getExecutor());
    }

    @Override
    public void scheduleResumeAfterDelay(long j, CancellableContinuation<? super Unit> cancellableContinuation) {
        ScheduledFuture schedule = this.useScheduler ? scheduleDelayed(new ResumeTask(this, cancellableContinuation), j, TimeUnit.MILLISECONDS) : null;
        // The future is null when the scheduler is off, when the executor is not a
        // ScheduledExecutorService, or when it rejected the task; all three cases fall back to
        // DefaultExecutor.
        if (schedule != null) {
            // Cancelling the continuation also cancels the scheduled future, so the resume does
            // not run later.
            JobKt.cancelFutureOnCancellation(cancellableContinuation, schedule);
        } else {
            DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(j, cancellableContinuation);
        }
    }

    public final ScheduledFuture<?> scheduleDelayed(Runnable runnable, long j, TimeUnit timeUnit) {
        try {
            Executor executor = getExecutor();
            if (!(executor instanceof ScheduledExecutorService)) {
                executor = null;
            }
            ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) executor;
            if (scheduledExecutorService != null) {
                return scheduledExecutorService.schedule(runnable, j, timeUnit);
            }
            return null;
        } catch (RejectedExecutionException e) {
            return null;
        }
    }

    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        try {
            Executor executor = getExecutor();
            TimeSource current = TimeSourceKt.getTimeSource();
            Runnable wrapped;
            // With no TimeSource, or when wrapTask returns null, the raw runnable is executed.
            if (current == null || (wrapped = current.wrapTask(runnable)) == null) {
                wrapped = runnable;
            }
            executor.execute(wrapped);
        } catch (RejectedExecutionException e) {
            // On rejection the TimeSource is told to untrack the task, and the original unwrapped
            // runnable is queued on DefaultExecutor instead.
            TimeSource current2 = TimeSourceKt.getTimeSource();
            if (current2 != null) {
                current2.unTrackTask();
            }
            DefaultExecutor.INSTANCE.enqueue(runnable);
        }
    }

    @Override
    public String toString() {
        return getExecutor().toString();
    }

    public final void updateSchedulerState() {
        // Call this once the executor exists; until then useScheduler keeps Java's default of
        // false and delays use DefaultExecutor.
        this.useScheduler = ConcurrentKt.removeFutureOnCancel(getExecutor());
    }
}
