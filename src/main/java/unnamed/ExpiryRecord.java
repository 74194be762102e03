package unnamed;

/**
 * The expiry of a cached file's contents (see CachedFile), in seconds since the epoch, with the ids of the signal
 * program it holds (SignalSession compares them to tell a new program from the one it has).
 */
public interface ExpiryRecord {
    /**
     * Seconds, not milliseconds, since the epoch.
     */
    long getExpirySeconds();

    String getAppId();

    String getAppInstanceId();
}
