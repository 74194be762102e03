/*
 * Wraps a non-null starting TextSegment in an ObservableValue. toString throws
 * IllegalStateException, so string concatenation or logging of the wrapper fails.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InitialValueWrapper<T extends TextSegment> extends ObservableValue<T> {
    public InitialValueWrapper(T initial) {
        super(initial);
        // The check runs after super, so ObservableValue receives the value before it is tested.
        Intrinsics.checkNotNull(initial, "initial");
    }
    
    @Override
    public String toString() {
        throw new IllegalStateException("toString() not allowed");
    }
}
