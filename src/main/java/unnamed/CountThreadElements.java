package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Fold step counting a context's thread elements: the result stays the single element while there
 * is one, and becomes a count from the second on.
 */
public final class CountThreadElements implements Function2<Object, CoroutineContext.Element, Object> {
    @Override
    public Object invoke(Object countOrElement, CoroutineContext.Element element) {
        if (element instanceof ContextElement) {
            // An accumulator that is not an Integer is the single element found so far, so it
            // counts as 1. A starting 0 means none yet, so the first element itself is returned.
            // Example: 0, then the element, then 2, then 3.
            int count = countOrElement instanceof Integer ? (Integer) countOrElement : 1;
            return count == 0 ? element : count + 1;
        }
        return countOrElement;
    }
}
