/*
 * Subclass of SortedFieldMap, built from a capacity and a null second argument, whose freeze step
 * first swaps selected list values for unmodifiable views.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ImmutableSortedMap extends SortedFieldMap {
    public ImmutableSortedMap(int i) {
        super(i, null);
    }

    // Wraps list values in unmodifiable views before the map itself is frozen.
    @Override // unnamed.SortedFieldMap
    public final void makeImmutable() {
        // Skipped once the map is immutable, so repeat calls do not wrap views again; the super
        // call still runs every time.
        if (!isImmutable()) {
            for (int i = 0; i < entryCount(); i++) {
                Map.Entry entry = getEntry(i);
                // Only entries whose key reports isEmpty() are wrapped, and their value must be a
                // List or the cast throws.
                if (((Orderable) entry.getKey()).isEmpty()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (Map.Entry entry2 : (Iterable<Map.Entry>) (Iterable) getOverflowIterable()) {
                if (((Orderable) entry2.getKey()).isEmpty()) {
                    entry2.setValue(Collections.unmodifiableList((List) entry2.getValue()));
                }
            }
        }
        super.makeImmutable();
    }
}
