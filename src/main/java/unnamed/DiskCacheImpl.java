package unnamed;

/** The DiskCache used while network caching is on. */
public final class DiskCacheImpl implements DiskCache {
    public final Scope scope;

    public DiskCacheImpl(Scope scope) {
        // The scope is stored as given; null is not checked here.
        this.scope = scope;
    }
}
