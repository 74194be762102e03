package unnamed;

/**
 * A snapshot of the keyboard's shift state, saved before the keyboard is rebuilt and replayed
 * afterwards (see InputStateKt.saveState and handleStateUpdate).
 */
public final class ShiftState {
    /** The snapshot holds a saved state. */
    private boolean latched;
    /** The alphabet keyboard was showing. */
    private boolean composing;
    /** The alphabet was shift-locked. */
    private boolean set;
    /** The shift mode: 0 unshifted, 1 shifted by hand, 2 shifted automatically. */
    private int count;

    public boolean isLatched() {
        return latched;
    }

    /**
     * Only this flag tells whether the snapshot holds a state; clearing it leaves the other fields
     * as they were.
     */
    public void setLatched(boolean latched) {
        this.latched = latched;
    }

    public boolean isComposing() {
        return composing;
    }

    public void setComposing(boolean composing) {
        this.composing = composing;
    }

    public boolean isSet() {
        return set;
    }

    public void setSet(boolean set) {
        this.set = set;
    }

    public int getCount() {
        return count;
    }

    /**
     * Stored as given; nothing here keeps it within 0 to 2.
     */
    public void setCount(int count) {
        this.count = count;
    }
}
