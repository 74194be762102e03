package unnamed;

/** The DiskCache used while network caching is off: keeps nothing. */
public final class NoOpDiskCache implements DiskCache {
    /**
     * One shared instance; the private constructor allows no other.
     */
    public static final NoOpDiskCache INSTANCE = new NoOpDiskCache();

    private NoOpDiskCache() {
    }
}
