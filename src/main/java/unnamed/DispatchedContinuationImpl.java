/*
 * Wraps a caller's continuation as a scoped coroutine that hands its final state back to that
 * continuation. afterResume resumes the delegate directly on the current thread. afterCompletion
 * intercepts the delegate and goes through resumeCancellable, so the delegate's dispatcher and job
 * cancellation apply. Both first turn an exceptional state into a failed result with
 * recoverResult.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletionStateKt;

public class DispatchedContinuationImpl<T> extends AbstractCoroutine<T> implements CoroutineStackFrame {
   public final Continuation<T> delegate;

   public DispatchedContinuationImpl(CoroutineContext context, Continuation<? super T> delegate) {
      super(context, true);
      this.delegate = (Continuation<T>)delegate;
   }

   @Override
   public void afterResume(Object state) {
      Continuation<T> delegate = this.delegate;
      delegate.resumeWith(CompletionStateKt.recoverResult(state, delegate));
   }

   @Override
   public final boolean isScopedCoroutine() {
      return true;
   }

   @Override
   public final CoroutineStackFrame getCallerFrame() {
      return (CoroutineStackFrame)this.delegate;
   }

   @Override
   public final StackTraceElement getStackTraceElement() {
      return null;
   }

   @Override
   public void afterCompletion(Object state) {
      DispatchedTaskKt.resumeCancellable(IntrinsicsKt.intercepted(this.delegate), CompletionStateKt.recoverResult(state, this.delegate));
   }
}
