package unnamed;

/** Whether a loaded image must match the requested size exactly. */
public enum Precision {
    EXACT,
    INEXACT,
    /**
     * Declaration order fixes ordinal() at 0, 1 and 2, so reordering changes them.
     */
    AUTOMATIC
}
