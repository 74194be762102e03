package unnamed;

/** Keeps the last memory-trim level the system reported. */
public final class MemoryTracker {

    public static final MemoryTracker instance = new MemoryTracker();

    /**
     * volatile, so a level written on one thread is seen by reads on any other.
     */
    private volatile int lastTrimLevel;

    private MemoryTracker() {
    }

    public void trim(int level) {
        lastTrimLevel = level;
    }
}
