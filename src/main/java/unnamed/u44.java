package unnamed;

import java.util.Objects;

/**
 * The bucket chains of the compact hash map n44 (the bundled Guava's CompactHashing): the table holds,
 * per bucket, the index + 1 of the bucket's first entry (0 when empty), and entries[n] the index + 1 of
 * the entry after n in its bucket (0 at the end).
 */
public final class u44 {
    private u44() {
    }

    /** The key's hash code with its high bits folded into the low ones a bucket mask keeps. */
    public static int hash(Object key) {
        // A null key hashes to 0, like any key whose hash code is 0.
        int h = Objects.hashCode(key);
        // Codes that differ only above bit 16 would otherwise share a bucket under a small mask.
        // With mask 15, 0x10000 becomes 0x10001 (bucket 1) and 0x20000 becomes 0x20002 (bucket 2).
        return h ^ (h >>> 16);
    }

    /**
     * Unlinks the entry holding both key and value from its bucket and returns its index, or -1 when
     * no entry holds them. The entry's slots are left for the caller to refill or clear.
     */
    public static int c(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int[] buckets = (int[]) table;
        int bucket = hash(key) & mask;
        int previous = -1;
        for (int next = buckets[bucket]; next != 0; ) {
            // Links hold index + 1, so 0 can mark an empty bucket or the end of a chain.
            int index = next - 1;
            next = entries[index];
            if (Objects.equals(key, keys[index]) && Objects.equals(value, values[index])) {
                // The head entry is unlinked through the bucket slot; any later entry is unlinked
                // through the link of the entry before it.
                if (previous == -1) {
                    buckets[bucket] = next;
                } else {
                    entries[previous] = next;
                }
                return index;
            }
            previous = index;
        }
        return -1;
    }
}
