package unnamed;

/** Whether an image cache may be read and/or written for an ImageRequest. */
public enum CachePolicy {
    ENABLED(true, true),
    /**
     * Reads cached images but never stores new ones.
     */
    READ_ONLY(true, false),
    /**
     * Stores images but never answers from the cache.
     */
    WRITE_ONLY(false, true),
    DISABLED(false, false);

    /** The policy a new ImageLoader.Builder starts with. */
    public static final CachePolicy DEFAULT = ENABLED;

    public final boolean readEnabled;
    public final boolean writeEnabled;

    CachePolicy(boolean readEnabled, boolean writeEnabled) {
        this.readEnabled = readEnabled;
        this.writeEnabled = writeEnabled;
    }

    public boolean getReadEnabled() {
        return this.readEnabled;
    }

    public boolean getWriteEnabled() {
        return this.writeEnabled;
    }
}
