/*
 * Resumes a continuation with a result, dispatching it when it is a DispatchedContinuation whose
 * dispatcher asks for it, and otherwise running it on the current thread's event loop. In that
 * inline path, a context job that is no longer active turns the resume into a cancellation
 * failure. Otherwise the coroutine's thread context is installed around the resume and restored
 * after it, and queued unconfined tasks are drained before the loop's use count is released. Any
 * other continuation is resumed directly.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;

import java.util.concurrent.CancellationException;

public final class DispatchedTaskKt {
   public static final Symbol undefinedMarker = new Symbol("UNDEFINED");
   public static final Symbol reusableClaimedMarker = new Symbol("REUSABLE_CLAIMED");

   public static final Symbol getUndefinedMarker() {
      return undefinedMarker;
   }

   public static final <T> void resumeCancellable(Continuation<? super T> continuation, Object result) {
      if (continuation instanceof DispatchedContinuation) {
         DispatchedContinuation dispatched = (DispatchedContinuation)continuation;
         Object state = CompletionStateKt.toState(result, (kotlin.jvm.functions.Function1) null);
         if (dispatched.dispatcher.isDispatchNeeded(dispatched.getContext())) {
            // Mode 1 marks the stored state as a cancellable resume for the task that the
            // dispatcher later runs.
            dispatched._state = state;
            dispatched.resumeMode = 1;
            dispatched.dispatcher.dispatch(dispatched.getContext(), dispatched);
         } else {
            EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
            // If an unconfined loop is already running on this thread, the task is queued there
            // instead of being resumed now, which keeps nested resumes from growing the stack.
            if (eventLoop.isUnconfinedLoopActive()) {
               dispatched._state = state;
               dispatched.resumeMode = 1;
               eventLoop.dispatchUnconfined(dispatched);
            } else {
               // The use count keeps this thread's event loop alive while the resume and the
               // draining below run; it is released after normal handling and also before a fatal
               // error is rethrown.
               eventLoop.incrementUseCount(true);
               try {
                  Job job = dispatched.getContext().get(Job.Key);
                  boolean cancelled;
                  if (job != null && !job.isActive()) {
                     CancellationException exception = job.getCancellationException();
                     Result.Companion companion = Result.Companion;
                     Object failure = ResultKt.createFailure(exception);
                     dispatched.resumeWith(failure);
                     cancelled = true;
                  } else {
                     cancelled = false;
                  }

                  if (!cancelled) {
                     CoroutineContext context = dispatched.getContext();
                     Object oldValue = ThreadContextKt.updateThreadContext(context, dispatched.countOrElement);
                     try {
                        dispatched.continuation.resumeWith(result);
                        Unit unit = Unit.INSTANCE;
                     } finally {
                        ThreadContextKt.restoreThreadContext(context, oldValue);
                     }
                  }

                  // Runs the queued unconfined tasks.
                  while (eventLoop.processUnconfinedEvent()) {
                  }
               } catch (Throwable e) {
                  try {
                     dispatched.handleFatalException$kotlinx_coroutines_core(e, null);
                  } catch (Throwable fatal) {
                     eventLoop.decrementUseCount(true);
                     throw fatal;
                  }
               }

               eventLoop.decrementUseCount(true);
            }
         }
      } else {
         continuation.resumeWith(result);
      }
   }
}
