package unnamed;

/** The MemoryPolicy used while memory caching is off. */
public final class NoOpMemoryCache implements MemoryPolicy {
    /**
     * One shared instance; the private constructor allows no other.
     */
    public static final NoOpMemoryCache INSTANCE = new NoOpMemoryCache();

    private NoOpMemoryCache() {
    }
}
