/*
 * Saves and restores thread-local state for the ContextElement entries of a coroutine context
 * around code that runs in it. updateThreadContext counts those elements by folding the context.
 * It then returns the ZERO_CONTEXT marker, folds every element into a ThreadState, or saves the
 * single element's value directly. restoreThreadContext must receive that returned value together
 * with the same context, and it undoes each case the same way.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.Symbol

object ThreadContext {
    /**
     * This marker is compared by identity only, so it cannot be mistaken for any saved element
     * value.
     */
    @JvmField val ZERO_CONTEXT: Any = Symbol("ZERO")
    object UpdateThreadState : Function2<ThreadState, CoroutineContext.Element, ThreadState> {
        override fun invoke(ts: ThreadState, element: CoroutineContext.Element): ThreadState {
            if (element is ContextElement<*>) ts.append(element.saveState(ts.context))
            return ts
        }
    }
    @JvmField val countThreadElements = CountThreadElements()
    @JvmField val threadElementCollector = ThreadElementCollector()
    @JvmField val threadStateFold = UpdateThreadState
    @JvmField val restoreThreadStateFold = RestoreThreadState

    object RestoreThreadState : Function2<ThreadState, CoroutineContext.Element, ThreadState> {
        override fun invoke(ts: ThreadState, element: CoroutineContext.Element): ThreadState {
            if (element is ContextElement<*>) (element as ContextElement<Any?>).restoreState(ts.context, ts.take())
            return ts
        }
    }

    /**
     * Updates state in the thread = coroutine context
     *
     * @param context the coroutine context
     * @param oldState the value computed by [computeThreadCount]
     */
    fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
        val state = oldState ?: computeThreadCount(context)
        // A count of 0 means there are no elements. An Int count sizes a ThreadState that
        // UpdateThreadState fills in fold order. Any other result is taken as the single element
        // itself.
        when {
            state === 0 -> return ZERO_CONTEXT // no thread elements
        // Updates ThreadState in thread/coroutine
            state is Int -> return context.fold(ThreadState(context, state)!!, threadStateFold)!!
        }

        @Suppress("UNCHECKED_CAST")
        return (state as ContextElement<*>).saveState(context)
    }

    /**
     * Restores state that was previously updated in [updateThreadContext].
     *
     * @param context the coroutine context
     */
    fun restoreThreadContext(context: CoroutineContext, state: Any?) {
        when {
            state === ZERO_CONTEXT -> return // no thread elements to restore
            state is ThreadState -> {
                // start() runs before the fold, and the fold visits the elements in the same order
                // as the saving fold did.
                state.start()
                context.fold(state, restoreThreadStateFold)
                return
            }
            else -> {
                val collector = context.fold<ContextElement<*>?>(null, threadElementCollector)
                @Suppress("UNCHECKED_CAST")
                (collector as ContextElement<Any?>).restoreState(context, state)
            }
        }
    }

    fun computeThreadCount(context: CoroutineContext) : Any {
        val threadCount = context.fold<Any?>(0, countThreadElements)
        return threadCount!!
    }
}
