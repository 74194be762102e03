package unnamed;

/**
 * Asked by the keyboard for the shift state of what is shown.
 */
public interface Listener {
    /**
     * True when what is shown is in its shifted state.
     */
    boolean isShifted();
}
