package unnamed;

/**
 * A keyboard with a shift state and a caps lock state.
 */
public interface ShiftableKeyboard {
    /** Sets the shift state without touching the keys. */
    void setActive(boolean value);

    /** Sets the shift state and the shift keys; true when the state changed. */
    boolean setShifted(boolean value);

    boolean isShifted();

    /**
     * Caps lock is kept apart from the shift state that setShifted and setActive change.
     */
    void setCapsLocked(boolean value);

    boolean isCapsLocked();
}
