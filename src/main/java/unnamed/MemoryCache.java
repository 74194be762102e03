package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The byte budget an ImageLoader sets aside for in-memory images. */
public class MemoryCache {
    /**
     * A budget in bytes.
     */
    public final int maxSize;

    public MemoryCache(int maxSize) {
        this.maxSize = maxSize;
    }

    /** Kotlin default-arguments form: only maxSize is taken; the rest are defaults. */
    public MemoryCache(int maxSize, Object unused1, Object unused2, Scope scope, int mask, DefaultConstructorMarker marker) {
        this(maxSize);
    }

    /** The key an image is cached under. */
    public static final class Key {
        /**
         * Must be non-null, since equals and hashCode call it directly.
         */
        public final String value;

        public Key(String value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            // Keys are equal exactly when their texts are equal.
            return other instanceof Key && ((Key) other).value.equals(this.value);
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "Key(" + this.value + ")";
        }
    }
}
