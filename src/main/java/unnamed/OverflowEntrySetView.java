package unnamed;

/** The entries of a SmallSortedMap in descending key order (its getOverflowEntrySet()). */
public final class OverflowEntrySetView<K, V> extends EntrySetView<K, V> {
    public OverflowEntrySetView(SmallSortedMap map, Object unused) {
        // The second constructor argument is not used.
        super(map, () -> SmallSortedMap.getEntryList(map), () -> SmallSortedMap.getOverflowMap(map), true);
    }
}
