/*
 * An unmodifiable bag of named values. A Builder copies an existing instance or starts empty,
 * keeps insertion order in a LinkedHashMap, and build() hands out either the shared EMPTY or a
 * fresh read-only copy. Equality and hashing depend only on the map's contents.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Extra named values attached to an ImageRequest. */
public final class Parameters {
    public static final Parameters EMPTY = new Parameters(Collections.<String, Object>emptyMap());

    public final Map<String, Object> map;

    private Parameters(Map<String, Object> map) {
        this.map = map;
    }

    public Object value(String key) {
        return this.map.get(key);
    }

    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object other) {
        // Map.equals ignores order, so two instances built with the same pairs in a different
        // order are equal.
        return other instanceof Parameters && ((Parameters) other).map.equals(this.map);
    }

    @Override
    public int hashCode() {
        return this.map.hashCode();
    }

    public static final class Builder {
        private final Map<String, Object> map;

        public Builder() {
            this.map = new LinkedHashMap<>();
        }

        public Builder(Parameters parameters) {
            this.map = new LinkedHashMap<>(parameters.map);
        }

        public Builder set(String key, Object value) {
            this.map.put(key, value);
            return this;
        }

        public Parameters build() {
            // The builder's map is copied again, so later set calls on the same builder leave a
            // built instance unchanged. An empty builder yields the shared instance, so new
            // Builder().build() == EMPTY.
            return this.map.isEmpty() ? EMPTY : new Parameters(Collections.unmodifiableMap(new LinkedHashMap<>(this.map)));
        }
    }
}
