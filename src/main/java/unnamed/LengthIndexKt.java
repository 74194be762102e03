/*
 * Builds a MatchTrie from string-keyed data by first grouping the entries into buckets keyed by
 * key length, then turning those groups into a LengthIndex. One distinct length gives a single
 * TrieNode. Any other count gives a MatchTreeByLength over parallel arrays of ascending lengths
 * and their buckets, with LookupTables building each bucket. fromMap takes the Map.Entry path
 * (groupEntriesByLength, then buildFromEntryGroups) and passes deferReverse on. fromArray and
 * buildFromList take the Pair path. Of the three grouping methods, only groupArrayByLength rejects
 * empty keys.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class LengthIndexKt {

    /**
     * Groups the map's entries by key length, builds the index and wraps it together with the
     * caller's deferReverse flag. An empty map gives an empty TreeMap, which lands in the
     * multi-length branch of buildFromEntryGroups with zero-length arrays.
     */
    public static final <D extends T, T> MatchTrie<T> fromMap(
            Map<String, ? extends D> map,
            boolean deferReverse
    ) {
        Intrinsics.checkNotNullParameter(map, "$this$createMap");

        return new MatchTrie<>(
                buildFromEntryGroups(
                        groupEntriesByLength(
                                map.entrySet())),
                deferReverse
        );
    }

    /**
     * Unlike fromMap, this path throws IllegalArgumentException on an empty key and always passes
     * deferReverse as false.
     */
    public static final <D extends T, T> MatchTrie<T> fromArray(
            Pair<String, ? extends D>[] unsorted) {
        Intrinsics.checkNotNullParameter(unsorted, "unsorted");

        LengthIndex index = buildFromArrayGroups(groupArrayByLength(unsorted));
        return new MatchTrie<>(index, false);
    }

    /**
     * Result will be sorted in ascending order by length index. You may wish to reverse
     * elements if indexing from the end of the string.
     * @param l Entries to sort into buckets by key length
     * @return Entry lists, indexed by their key length
     */
    public static final <D extends T, T> TreeMap<Integer, ArrayList<Map.Entry<String, D>>>
    groupEntriesByLength(
            Collection<? extends Map.Entry<String, ? extends D>> l) {
        Intrinsics.checkNotNullParameter(l, "l");

        // TreeMap iterates its keys in ascending order, so the groups come out shortest key first.
        TreeMap<Integer, ArrayList<Map.Entry<String, D>>> indexedByLengthUnsorted = new TreeMap<>();

        for (Map.Entry<String, ? extends D> entry : l) {
            // Empty keys are not rejected here; they are grouped under length 0.
            int key = entry.getKey().length();
            ArrayList list = indexedByLengthUnsorted.get(key);
            if (list != null) {
                list.add(entry);
            } else {
                // The input size is only a capacity hint for the new bucket. For example, keys
                // "a", "bc" and "de" give {1=[a], 2=[bc, de]}.
                ArrayList sublist = new ArrayList(l.size());
                sublist.add(entry);
                indexedByLengthUnsorted.put(key, sublist);
            }
        }

        return indexedByLengthUnsorted;
    }


    /**
     * Raw-typed Pair variant used by buildFromList. Each pair's first element is cast to String,
     * so a non-String key fails with ClassCastException. Empty keys are kept under length 0.
     */
    public static final TreeMap groupByLength(Collection l) {
        Intrinsics.checkNotNullParameter(l, "l");

        TreeMap indexedByLengthUnsorted = new TreeMap();

        for (Pair pair : (Collection<Pair>) l) {
            int key = ((String) pair.getFirst()).length();
            ArrayList list = (ArrayList) indexedByLengthUnsorted.get(key);
            if (list != null) {
                list.add(pair);
            } else {
                ArrayList bucket = new ArrayList(l.size());
                bucket.add(pair);
                indexedByLengthUnsorted.put(key, bucket);
            }
        }

        return indexedByLengthUnsorted;
    }

    public static final <D extends T, T> TreeMap<Integer, ArrayList<Pair<String, D>>>
    groupArrayByLength(
            Pair<String, ? extends D>[] l) {
        Intrinsics.checkNotNullParameter(l, "l");

        TreeMap<Integer, ArrayList<Pair<String, D>>> indexedByLengthUnsorted = new TreeMap<>();

        for (Pair<String, ? extends D> pair : l) {
            int length = ((String) pair.getFirst()).length();
            // empty keys are rejected
            if (length < 1) {
                // The key is empty at this point, so the message begins with ": ". For example,
                // key "" with value 5 gives ": 5".
                String message = ((String) pair.getFirst()) + ": " + pair.getSecond();
                throw new IllegalArgumentException(message.toString());
            }
            ArrayList list = indexedByLengthUnsorted.get(length);
            if (list != null) {
                list.add(pair);
            } else {
                ArrayList sublist = new ArrayList(l.length);
                sublist.add(pair);
                indexedByLengthUnsorted.put(length, sublist);
            }
        }

        return indexedByLengthUnsorted;
    }

    public static final <D extends T, T> LengthIndex<LengthBucket<D>> buildFromList(
            List<? extends Pair<String, ? extends D>> unsorted
    ) {
        Intrinsics.checkNotNullParameter(unsorted, "unsorted");

        return buildFromArrayGroups(groupByLength(unsorted));
    }

    /**
     * Copies the groups into a list sorted by ascending length, so that position i means the same
     * length in both arrays built below.
     */
    public static final <D extends T, T> LengthIndex<LengthBucket<D>> buildFromArrayGroups(
            TreeMap<Integer, ArrayList<Pair<String, D>>> indexedByLengthUnsorted
    ) {
        LengthIndex result;
        Intrinsics.checkNotNullParameter(indexedByLengthUnsorted, "indexedByLengthUnsorted");
        Set<Map.Entry<Integer, ArrayList<Pair<String, D>>>> entrySet = indexedByLengthUnsorted.entrySet();
        Intrinsics.checkNotNullExpressionValue(entrySet, "indexedByLengthUnsorted.entries");
        List entries2 = CollectionsKt.sortedWith((Iterable) entrySet, new Comparator() {
            @Override
            public final int compare(Object p1, Object p2) {
                Integer leftKey = (Integer) ((Map.Entry) p1).getKey();
                Integer rightKey = (Integer) ((Map.Entry) p2).getKey();
                return ComparisonsKt.compareValues(leftKey, rightKey);
            }
        });
        // With exactly one distinct length, a single TrieNode holds that length and its bucket,
        // and no arrays are needed.
        if (entries2.size() == 1) {
            Object first = CollectionsKt.first(entries2);
            Intrinsics.checkNotNullExpressionValue(first, "entries.first()");
            Map.Entry e = (Map.Entry) first;
            Object key = e.getKey();
            Intrinsics.checkNotNullExpressionValue(key, "e.key");
            int length = ((Number) key).intValue();
            LengthBucket bucket = (LengthBucket) LookupTables.buildFromGroupedList(e);
            result = new TrieNode(length, bucket);
        } else {
            // indexes and buckets are parallel. For example, lengths {1, 3} give indexes [1, 3],
            // where buckets[0] serves length 1 and buckets[1] serves length 3. Zero groups give
            // two empty arrays.
            int size = entries2.size();
            int[] indexes = new int[size];
            for (int i = 0; i < size; i++) {
                Object key = ((Map.Entry) entries2.get(i)).getKey();
                Intrinsics.checkNotNullExpressionValue(key, "entries[it].key");
                indexes[i] = ((Number) key).intValue();
            }

            int bucketCount = entries2.size();
            LengthBucket[] buckets = new LengthBucket[bucketCount];
            for (int i = 0; i < bucketCount; i++) {
                // The builder receives the whole sorted list and the position i rather than a
                // single group.
                buckets[i] = (LengthBucket) LookupTables.buildFromGroupedPairs(entries2, i);
            }

            result = new MatchTreeByLength(indexes, buckets);
        }

        return result;
    }

    /**
     * Same branching as buildFromArrayGroups, but over Map.Entry groups. Buckets are built with
     * buildFromGroupedEntry for one length and buildFromGroupedEntries otherwise.
     */
    public static final <D extends T, T> LengthIndex<LengthBucket<D>> buildFromEntryGroups(
            TreeMap<Integer, ArrayList<Map.Entry<String, D>>> indexedByLengthUnsorted
    ) {
        LengthIndex result;
        Intrinsics.checkNotNullParameter(indexedByLengthUnsorted, "indexedByLengthUnsorted");
        Set<Map.Entry<Integer, ArrayList<Map.Entry<String, D>>>> entrySet = indexedByLengthUnsorted.entrySet();
        Intrinsics.checkNotNullExpressionValue(entrySet, "indexedByLengthUnsorted.entries");
        List entries = CollectionsKt.sortedWith((Iterable) entrySet, new Comparator() {
            @Override
            public final int compare(Object p1, Object p2) {
                Integer leftKey = (Integer) ((Map.Entry) p1).getKey();
                Integer rightKey = (Integer) ((Map.Entry) p2).getKey();
                return ComparisonsKt.compareValues(leftKey, rightKey);
            }
        });
        if (entries.size() == 1) {
            // Takes the only element of the one-element list, the same one first() would return.
            Object first = entries.iterator().next();
            Intrinsics.checkNotNullExpressionValue(first, "entries.iterator().next()");
            Map.Entry e = (Map.Entry) first;
            LengthBucket bucket = (LengthBucket) LookupTables.buildFromGroupedEntry(e);
            result = new TrieNode(((Number) e.getKey()).intValue(), bucket);
        } else {
            int size = entries.size();
            int[] indexes = new int[size];
            for (int i = 0; i < size; i++) {
                Object key = ((Map.Entry) entries.get(i)).getKey();
                Intrinsics.checkNotNullExpressionValue(key, "entries[it].key");
                indexes[i] = ((Number) key).intValue();
            }

            int bucketCount = entries.size();
            LengthBucket[] buckets = new LengthBucket[bucketCount];
            for (int i = 0; i < bucketCount; i++) {
                buckets[i] = (LengthBucket) LookupTables.buildFromGroupedEntries(entries, i);
            }

            result = new MatchTreeByLength(indexes, buckets);
        }

        return result;
    }
}
