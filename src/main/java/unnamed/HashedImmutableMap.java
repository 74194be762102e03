/*
 * An immutable map that keeps keys and values interleaved in one array, each value right after its
 * key, and finds keys through an open-addressing table of indexes into that array. create picks
 * the table's element type by table size: byte[] up to 128 slots, short[] up to 32768, int[]
 * beyond. An all-ones value marks an empty slot. A size of 0 returns the shared EMPTY instance,
 * and size 1 builds no table; get handles that case by comparing the single key directly. The
 * entry, key and value views all read the same interleaved array over entryCount pairs.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class HashedImmutableMap<K, V> extends ImmutableMapBase<K, V> {
    /**
     * Number of key/value pairs. create passes it to checkPositionIndex together with half the
     * array length before building a table.
     */
    public final transient int entryCount;
    /**
     * Keys sit at even indexes with each value right after, so a key index i pairs with value
     * index i ^ 1: key at 4, value at 5.
     */
    public final transient Object[] keysAndValues;
    /**
     * Null for empty and single-entry maps. Otherwise it is a byte[], short[] or int[] whose slots
     * hold even key indexes into keysAndValues or the all-ones empty marker.
     */
    public final transient Object hashTable;
    /**
     * Returned by every create call with size 0.
     */
    public static final ImmutableMapBase<Object, Object> EMPTY = new HashedImmutableMap(null,
            new Object[0], 0);

    /**
     * Keeps the given array itself, without copying it here.
     */
    public HashedImmutableMap(Object hashtable, Object[] keysAndValues, int size) {
        this.hashTable = hashtable;
        this.keysAndValues = keysAndValues;
        this.entryCount = size;
    }

    /**
     * Builds the message from both clashing pairs. start is the even index of the key already
     * placed, so start ^ 1 is its value. The 39 presizes the builder for the fixed text: 32
     * characters of prefix, two "=" and the 5 of " and ".
     */
    public static IllegalArgumentException duplicateKeyException(Object duplicateKey,
                                                                Object duplicateValue, Object[] keysAndValues, int start) {
        String keyString = String.valueOf(duplicateKey);
        String valueString = String.valueOf(duplicateValue);
        String existingKey = String.valueOf(keysAndValues[start]);
        String existingValue = String.valueOf(keysAndValues[start ^ 1]);
        int lenExpected = 39 + keyString.length() + valueString.length() + existingKey.length()
                + existingValue.length();
        StringBuilder exception = new StringBuilder(lenExpected);
        exception.append("Multiple entries with same key: ");
        exception.append(keyString).append("=").append(valueString);
        exception.append(" and ").append(existingKey).append("=").append(existingValue);
        return new IllegalArgumentException(exception.toString());
    }

    /**
     * Size 0 returns EMPTY, and size 1 only null-checks the pair. For larger sizes each key is
     * inserted by linear probing from its mixed hash, with the slot chosen by hash & mask and mask
     * = tableSize - 1. A null key or value throws, and so does a key equal to one already placed.
     */
    public static <K, V> HashedImmutableMap<K, V> create(int size, Object[] keysAndValues) {
        byte[] byteTable;
        short[] shortTable;
        int[] intTable;
        int entry = 0;
        if (size == 0) {
            return (HashedImmutableMap<K, V>) EMPTY;
        } else if (size == 1) {
            EntryPreconditions.checkEntryNotNull(keysAndValues[0], keysAndValues[1]);
            return new HashedImmutableMap<>(null, keysAndValues, 1);
        } else {
            Preconditions2.checkPositionIndex(size, keysAndValues.length >> 1);
            int tableSize = BaseImmutableSet.chooseTableSize(size);
            if (size == 1) {
                EntryPreconditions.checkEntryNotNull(keysAndValues[0], keysAndValues[1]);
                byteTable = null;
                shortTable = null;
                intTable = null;
            } else {
                int mask = tableSize - 1;
                // Tables up to 128 slots use byte[]. Filling with -1 makes every slot read 255
                // through & 255, the empty marker, and the mask reads stored indexes as unsigned:
                // index 200 is stored as byte -56 and read back as 200.
                if (tableSize <= 128) {
                    byte[] bytes = new byte[tableSize];
                    Arrays.fill(bytes, (byte) -1);
                    for (int index = 0; index < size; index++) {
                        int keyIndex = index * 2;
                        Object key = keysAndValues[keyIndex];
                        Object value = keysAndValues[keyIndex + 1];
                        EntryPreconditions.checkEntryNotNull(key, value);
                        int hash = HashMixer.mix(key.hashCode());
                        while (true) {
                            // On a collision with a different key, hash++ tries the next slot and
                            // wraps through the mask: with mask 7, hash 8 lands on slot 0.
                            int bucket = hash & mask;
                            int existing = bytes[bucket] & 255;
                            if (existing == 255) {
                                bytes[bucket] = (byte) keyIndex;
                                break;
                            } else if (keysAndValues[existing].equals(key)) {
                                throw duplicateKeyException(key, value, keysAndValues, existing);
                            } else {
                                hash++;
                            }
                        }
                    }
                    byteTable = bytes;
                    shortTable = null;
                    intTable = null;
                } else if (tableSize <= 32768) {
                    short[] shorts = new short[tableSize];
                    Arrays.fill(shorts, (short) -1);
                    for (int index = 0; index < size; index++) {
                        int keyIndex = index * 2;
                        Object key = keysAndValues[keyIndex];
                        Object value = keysAndValues[keyIndex + 1];
                        EntryPreconditions.checkEntryNotNull(key, value);
                        int hash = HashMixer.mix(key.hashCode());
                        while (true) {
                            int bucket = hash & mask;
                            int existing = shorts[bucket] & 65535;
                            if (existing == 65535) {
                                shorts[bucket] = (short) keyIndex;
                                break;
                            } else if (keysAndValues[existing].equals(key)) {
                                throw duplicateKeyException(key, value, keysAndValues, existing);
                            } else {
                                hash++;
                            }
                        }
                    }
                    short[] filledShorts = shorts;
                    intTable = null;
                    byteTable = null;
                    shortTable = filledShorts;
                } else {
                    // Larger tables use int[] with -1 as the empty marker. entry advances only
                    // after a successful insert, and a duplicate ends the loop by throwing.
                    int[] ints = new int[tableSize];
                    Arrays.fill(ints, -1);
                    while (entry < size) {
                        int keyIndex = entry * 2;
                        Object key = keysAndValues[keyIndex];
                        Object value = keysAndValues[keyIndex + 1];
                        EntryPreconditions.checkEntryNotNull(key, value);
                        int hash = HashMixer.mix(key.hashCode());
                        while (true) {
                            int bucket = hash & mask;
                            int existing = ints[bucket];
                            if (existing == -1) {
                                ints[bucket] = keyIndex;
                                entry++;
                                break;
                            } else if (keysAndValues[existing].equals(key)) {
                                throw duplicateKeyException(key, value, keysAndValues, existing);
                            } else {
                                hash++;
                            }
                        }
                    }
                    intTable = ints;
                    byteTable = null;
                    shortTable = null;
                }
            }
            // Exactly one of the three tables is non-null here, and it becomes the hashTable whose
            // type get tests.
            return new HashedImmutableMap<>(byteTable != null ? byteTable : shortTable != null ? shortTable : intTable, keysAndValues, size);
        }
    }

    @Override
    public final BaseImmutableSet<Map.Entry<K, V>> createEntrySet() {
        // The entry set reads pairs straight from the interleaved array over entryCount entries.
        return new MapEntrySet(this, this.keysAndValues, 0, this.entryCount);
    }

    @Override
    public final BaseImmutableSet<K> createKeySet() {
        // The key list starts at offset 0, so it reads the even slots.
        KeysOrValuesList keyList = new KeysOrValuesList(this.keysAndValues, 0, this.entryCount);
        return new ImmutableMapKeySet(this, keyList);
    }

    @Override
    public final ReadOnlyCollection<V> createValueCollection() {
        // Offset 1 makes the list read the value slots.
        return new KeysOrValuesList(this.keysAndValues, 1, this.entryCount);
    }

    /**
     * Returns null for a null key, a missing key or a map with no table. A single-entry map
     * compares its one key directly; otherwise the table is probed with the same mix and step as
     * create used to fill it. A hit returns entries[keyIndex ^ 1], the value beside the key.
     */
    @Override
    @NullableDecl
    public final V get(@NullableDecl Object key) {
        Object table = this.hashTable;
        Object[] entries = this.keysAndValues;
        int count = this.entryCount;
        if (key != null) {
            if (count == 1) {
                if (entries[0].equals(key)) {
                    return (V) entries[1];
                }
                return null;
            } else if (table == null) {
                return null;
            } else {
                if (!(table instanceof byte[])) {
                    if (table instanceof short[]) {
                        short[] shorts = (short[]) table;
                        int mask = shorts.length - 1;
                        int hash = HashMixer.mix(key.hashCode());
                        while (true) {
                            int bucket = hash & mask;
                            int keyIndex = shorts[bucket] & 65535;
                            // An empty slot ends the probe chain, so the key is absent.
                            if (keyIndex == 65535) {
                                return null;
                            }
                            if (entries[keyIndex].equals(key)) {
                                return (V) entries[keyIndex ^ 1];
                            }
                            hash++;
                        }
                    } else {
                        int[] ints = (int[]) table;
                        int mask = ints.length - 1;
                        int hash = HashMixer.mix(key.hashCode());
                        while (true) {
                            int bucket = hash & mask;
                            int keyIndex = ints[bucket];
                            if (keyIndex == -1) {
                                return null;
                            }
                            if (entries[keyIndex].equals(key)) {
                                return (V) entries[keyIndex ^ 1];
                            }
                            hash++;
                        }
                    }
                } else {
                    byte[] bytes = (byte[]) table;
                    int mask = bytes.length - 1;
                    int hash = HashMixer.mix(key.hashCode());
                    while (true) {
                        int bucket = hash & mask;
                        int keyIndex = bytes[bucket] & 255;
                        if (keyIndex == 255) {
                            return null;
                        }
                        if (entries[keyIndex].equals(key)) {
                            return (V) entries[keyIndex ^ 1];
                        }
                        hash++;
                    }
                }
            }
        } else {
            return null;
        }
    }

    @Override
    public final int size() {
        return this.entryCount;
    }

    /**
     * These static accessors return the pair count and the backing array itself.
     */
    public static int sizeOf(HashedImmutableMap<?, ?> map) {
        return map.entryCount;
    }

    public static Object[] keysAndValuesOf(HashedImmutableMap<?, ?> map) {
        return map.keysAndValues;
    }
}
