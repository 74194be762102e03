package unnamed;

/** The MemoryPolicy used while memory caching is on, over the loader's DiskCache and MemoryCache. */
public final class MemoryCacheImpl implements MemoryPolicy {
    public final DiskCache diskCache;
    public final MemoryCache memoryCache;
    public final Scope scope;

    /**
     * Stores the three as given. MemoryPolicy itself declares no methods.
     */
    public MemoryCacheImpl(DiskCache diskCache, MemoryCache memoryCache, Scope scope) {
        this.diskCache = diskCache;
        this.memoryCache = memoryCache;
        this.scope = scope;
    }
}
