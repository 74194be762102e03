package unnamed;

/** The entries of a SortedFieldMap in descending key order (its getKeySetView()). */
public final class KeySetView<K, V> extends EntrySetView<K, V> {
    public KeySetView(SortedFieldMap map, Object unused) {
        // Entries and overflow are read through suppliers, so the view sees the map's current
        // fields on each use.
        super(map, () -> SortedFieldMap.access$getEntries$p(map), () -> SortedFieldMap.access$getOverflow$p(map), true);
    }
}
