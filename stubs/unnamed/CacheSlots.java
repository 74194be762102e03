package unnamed;

/** Stand-in for an ad SDK internal: the slots signal-program snapshots are stored in. */
public final class CacheSlots {
    public static final int DEFAULT_SLOT = 1;

    private CacheSlots() {
    }
}
