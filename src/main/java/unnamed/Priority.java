package unnamed;

/** Request priorities, lowest first. */
public enum Priority {
    /**
     * Declaration order is the ranking, lowest first; add any new value in its place.
     */
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE
}
