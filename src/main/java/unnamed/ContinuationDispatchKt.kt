/*
 * Resumes a coroutine task in one of three integer modes. Mode 0 resumes plainly, mode 1 resumes
 * with cancellation checks, and mode 2 resumes in place inside the continuation's own coroutine
 * context. resume either hands the task back to its dispatcher or falls through to resumeInMode.
 * When the dispatcher needs no dispatch, resumeInEventLoop runs the task through the thread-local
 * unconfined queue and drains that queue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.RECOVER_STACK_TRACES
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.withCoroutineContext

/**
 * True only for mode 1.
 */
internal val Int.isResumeMode: Boolean
    get() = this == 1

/**
 * True for modes 0 and 1; mode 2 is not cancellable.
 */
internal val Int.isCancellableMode: Boolean
    get() = this == 0 || this == 1

internal fun <T> resumeInMode(task: DispatchedTask<T>, delegate: Continuation<T>, mode: Int) {
    val state = task.takeState()
    // A non-null exception means the task ended in failure; otherwise the state holds the success
    // value.
    val exception = task.getExceptionalResult(state)
    val result: Result<T> = when {
        exception != null -> {
            // Stack recovery applies only when the library flag is on and the delegate exposes
            // stack frames.
            val exception = if (RECOVER_STACK_TRACES && delegate is CoroutineStackFrame) recoverStackTrace(exception, delegate) else exception
            Result.failure(exception)
        }
        else -> Result.success(task.getSuccessfulResult(state))
    }
    when (mode) {
        0 -> delegate.resumeWith(result)
        1 -> delegate.resumeCancellableWith(result)
        // undispatched: resume in place with the continuation's thread context
        2 -> {
            // Mode 2 requires a DispatchedContinuation; any other delegate makes this cast throw.
            delegate as DispatchedContinuation<T>
            withCoroutineContext(delegate.context, delegate.countOrElement) {
                @Suppress("UNCHECKED_CAST")
                delegate.continuation.resumeWith(result)
            }
        }
        else -> throw IllegalStateException("Invalid mode $mode")
    }
}

internal fun <T> DispatchedTask<T>.resume(useMode: Int) {
    val delegate = this.delegate
    val mode = this.resumeMode
    // Direct dispatch needs a cancellable mode, a dispatched delegate, and agreement with the
    // task's own mode on whether it is mode 1. Example: useMode 1 with resumeMode 0 fails the last
    // test, so the task goes to resumeInMode with mode 1.
    if (useMode.isCancellableMode && delegate is DispatchedContinuation<*> && useMode.isResumeMode == mode.isResumeMode) {
        // dispatch this task directly
        val dispatcher = delegate.dispatcher
        val context = delegate.context
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, this)
        } else {
            resumeInEventLoop()
        }
    } else {
        resumeInMode(this, delegate, useMode)
    }
}

internal fun DispatchedTask<*>.resumeInEventLoop() {
    val eventLoop = ThreadLocalEventLoop.eventLoop
    // If an unconfined loop is already running on this thread, the task is queued on it rather
    // than run here.
    if (eventLoop.isUnconfinedLoopActive) {
        eventLoop.dispatchUnconfined(this)
    } else {
        // Was not dispatched, process unconfined queue
        eventLoop.incrementUseCount(unconfined = true)
        // The use count is raised before running and lowered in finally, so it stays balanced even
        // when the task or a queued event throws. Throwables go to handleFatalException.
        try {
            resumeInMode(this, delegate, 2)
            while (eventLoop.processUnconfinedEvent()) {
                /* empty */
            }
        } catch (e: Throwable) {
            handleFatalException(e, null)
        } finally {
            eventLoop.decrementUseCount(unconfined = true)
        }
    }
}
