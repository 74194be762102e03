package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stores response bodies by cache key for the CacheDispatcher and NetworkDispatcher. */
public interface Cache {
    Entry get(String key);

    void put(String key, Entry entry);

    void initialize();

    /** One cached body with its headers; expired once ttl (a wall-clock time in ms) has passed. */
    class Entry {
        public byte[] data;
        /**
         * Starts empty rather than null.
         */
        public Map<String, String> responseHeaders = Collections.emptyMap();
        public long ttl;

        public boolean isExpired() {
            // ttl is an absolute time, not a duration: an entry with ttl 0 is always expired.
            return this.ttl < System.currentTimeMillis();
        }
    }
}
