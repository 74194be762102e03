/*
 * Holds a dispatcher and a continuation until run, and then makes a single resume with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

/** Resumes a delayed continuation with Unit on the dispatcher's thread, without dispatching again. */
public final class ResumeTask implements Runnable {
    private final CoroutineDispatcher dispatcher;
    private final CancellableContinuation<? super Unit> continuation;

    public ResumeTask(CoroutineDispatcher dispatcher, CancellableContinuation<? super Unit> continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    /**
     * The cast narrows the wildcard type so Unit can be passed. The dispatcher is given to
     * resumeUndispatched so the resume runs in the current thread instead of being dispatched
     * again.
     */
    @Override
    public void run() {
        ((CancellableContinuation<Unit>) this.continuation).resumeUndispatched(this.dispatcher, Unit.INSTANCE);
    }
}
