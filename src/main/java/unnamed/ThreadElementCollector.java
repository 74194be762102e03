/*
 * As a fold step over a context's elements, it returns the first ContextElement met and passes it
 * unchanged past every later element; null means none found yet.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Fold step finding the first thread element of a context. */
public final class ThreadElementCollector implements Function2<ContextElement<?>, CoroutineContext.Element, ContextElement<?>> {
    @Override
    public ContextElement<?> invoke(ContextElement<?> found, CoroutineContext.Element element) {
        if (found != null) {
            return found;
        }
        return element instanceof ContextElement ? (ContextElement<?>) element : null;
    }
}
