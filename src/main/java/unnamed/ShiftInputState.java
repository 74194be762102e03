package unnamed;

/**
 * What the keyboard's shift state is worked out from: the helper that applies it, and the editor's
 * current shift and caps modes.
 */
public interface ShiftInputState {
    /**
     * The helper whose update applies the two modes given below.
     */
    ShiftHelper getShiftHelper();

    int getShiftMode();

    int getCapsMode();

    interface ShiftHelper {
        void update(int shiftMode, int capsMode);
    }
}
