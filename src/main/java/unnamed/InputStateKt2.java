/*
 * Reads and changes the number held by an InputState, and handles the values 0 to 5. The
 * predicates group those values: 0 counts as idle, 1, 2 and 5 count as shifted or locked, and 4
 * and 5 form the temporary group. setTemporaryShift and setLockedShift act as two switches that
 * move between states, so the temporary flag and the locked flag can each be turned on and off.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InputStateKt2 {
    public static final boolean isState3(InputState inputState) {
        Intrinsics.checkNotNullParameter(inputState, "<this>");
        return inputState.getState() == 3;
    }

    public static final boolean isShiftedOrLocked(InputState inputState) {
        Intrinsics.checkNotNullParameter(inputState, "<this>");
        int state = inputState.getState();
        return state == 1 || state == 2 || state == 5;
    }

    public static final boolean isState2(InputState inputState) {
        Intrinsics.checkNotNullParameter(inputState, "<this>");
        return inputState.getState() == 2;
    }

    public static final boolean isState5(InputState inputState) {
        Intrinsics.checkNotNullParameter(inputState, "<this>");
        return inputState.getState() == 5;
    }

    public static final boolean isState4OrState5(InputState inputState) {
        Intrinsics.checkNotNullParameter(inputState, "<this>");
        return inputState.getState() == 4 || inputState.getState() == 5;
    }

    public static final boolean isNotIdle(InputState inputState) {
        Intrinsics.checkNotNullParameter(inputState, "<this>");
        return inputState.getState() != 0;
    }

    public static final void setState3(InputState inputState) {
        Intrinsics.checkNotNullParameter(inputState, "<this>");
        inputState.setState(3);
    }

    /**
     * Turning on moves 0 to 3 to state 4 and leaves 4, 5 or any other value unchanged. Turning off
     * sets 0 from every state, including 5.
     */
    public static final void setTemporaryShift(InputState inputState, boolean enabled) {
        Intrinsics.checkNotNullParameter(inputState, "<this>");
        int state = inputState.getState();
        if (enabled) {
            // Only states 0-3 move to the temporary state 4.
            if (!(state == 0 || state == 1 || state == 2 || state == 3)) return;
            state = 4;
        } else {
            state = 0;
        }
        inputState.setState(state);
    }

    /**
     * Enabling maps 0 to 1, 3 to 2 and 4 to 5. Disabling maps 1, 2 and 3 to 0, and 5 to 4. Any
     * other state is left as it is; for example, enabling when the state is already 1 does
     * nothing.
     */
    public static final void setLockedShift(InputState inputState, boolean enabled) {
        Intrinsics.checkNotNullParameter(inputState, "<this>");
        int state = inputState.getState();
        if (enabled) {
            if (state != 0) {
                if (state != 3) {
                    if (state != 4) return;
                    inputState.setState(5);
                    return;
                }
                inputState.setState(2);
                return;
            }
            inputState.setState(1);
            return;
        }
        // Disabling from 5 goes to 4 rather than 0, so the temporary flag stays on.
        if (state != 1 && state != 2 && state != 3) {
            if (state != 5) {
                return;
            }
            inputState.setState(4);
            return;
        }
        inputState.setState(0);
    }
}
