package unnamed;

/**
 * The state of one modifier key of the keyboard (shift, symbols or alt): released, held down
 * alone, held down while other keys are typed ("chording"), or held down on an already shifted
 * keyboard.
 */
public final class HoldState {
    private static final int RELEASING = 0;
    private static final int PRESSING = 1;
    private static final int CHORDING = 2;
    private static final int PRESSING_ON_SHIFTED = 3;

    private int state = RELEASING;

    /** The key went down. */
    public void consume() {
        state = PRESSING;
    }

    /** The key went down while the keyboard was already shifted. */
    public void consumeOnShifted() {
        state = PRESSING_ON_SHIFTED;
    }

    /** The key came up. */
    public void reset() {
        state = RELEASING;
    }

    /** Another key went down while this one is held: from now on it is chording. */
    public void onOtherKeyPressed() {
        // Only a key that is down turns chording. A released key stays released, so keys typed
        // later without it change nothing.
        if (state == PRESSING || state == PRESSING_ON_SHIFTED) {
            state = CHORDING;
        }
    }

    /** Held down alone. */
    public boolean isHeld() {
        // False once chording or when pressed on a shifted keyboard; isPressed covers every down
        // state.
        return state == PRESSING;
    }

    public boolean isHeldOnShifted() {
        return state == PRESSING_ON_SHIFTED;
    }

    /** Held down while other keys were typed. */
    public boolean isActive() {
        // Reached only through onOtherKeyPressed; the state leaves chording only through reset or
        // another consume call.
        return state == CHORDING;
    }

    /** Down in any way. */
    public boolean isPressed() {
        return state != RELEASING;
    }
}
