/*
 * Holds a view's drawable state array in two forms, the given states and the same states plus the
 * pressed state, and getStates picks one by a pressed flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class StateSet {
    public final int[] baseStates;
    
    public final int[] pressedStates;
    
    public final int[] getStates(boolean pressed) {
        return pressed ? this.pressedStates : this.baseStates;
    }
    
    public StateSet(int... mReleasedState) {
        Intrinsics.checkNotNull(mReleasedState, "mReleasedState");
        // baseStates keeps the caller's array by reference, while pressedStates is a new copy one
        // slot longer; new StateSet(a, b) gives base [a, b] and pressed [a, b, pressed].
        this.baseStates = mReleasedState;
        int[] selectedStates = Arrays.copyOf(mReleasedState, mReleasedState.length + 1);
        Intrinsics.checkNotNullExpressionValue(selectedStates, "java.util.Arrays.copyOf(this, newSize)");
        // android.R.attr.state_pressed
        selectedStates[mReleasedState.length] = 16842919;
        Unit unit = Unit.INSTANCE;
        this.pressedStates = selectedStates;
    }
}
