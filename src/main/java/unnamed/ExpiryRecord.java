package unnamed;

/** The expiry of a cached file's contents (see CachedFile), in seconds since the epoch. */
public interface ExpiryRecord {
    long getExpirySeconds();
}
