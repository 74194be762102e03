/*
 * Before the base makeImmutable freezes the map, each repeated-field value is replaced by an
 * unmodifiable view of its list. This covers entries in both the sorted array and the overflow
 * set.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The SmallSortedMap that SmallSortedMap.newInstance makes for field maps: on freezing, the list
 * values of repeated fields are wrapped unmodifiable too.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SmallSortedMapBuilder extends SmallSortedMap {
    public SmallSortedMapBuilder(int capacity) {
        super(capacity, null);
    }

    @Override
    public void makeImmutable() {
        // Skipped when the map is already immutable, so repeated calls don't wrap lists again.
        if (!isImmutableState()) {
            for (int i = 0; i < entryListSize(); i++) {
                Map.Entry entry = getEntry(i);
                if (((FieldKey) entry.getKey()).isRepeated()) {
                    // The view wraps the list without copying it, so the underlying list stays
                    // shared.
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (Object o : getOverflowEntries()) {
                Map.Entry entry = (Map.Entry) o;
                if (((FieldKey) entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        // Runs in every case, including when the map was already immutable.
        super.makeImmutable();
    }
}
