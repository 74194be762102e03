package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The rows of a letter's detail list, in the order they are shown. Each added item is kept under a
 * {@link CacheKey} made from the item and its view type, so the list adapter can tell rows apart
 * by id and kind.
 */
public final class ChartBuilder extends ArrayList<CacheKey> {

    public ChartBuilder(int initialCapacity) {
        super(initialCapacity);
    }

    // Default-argument constructor: the callers always leave out the second argument (bit 2 of the mask).
    public ChartBuilder(int initialCapacity, Object omitted, int defaultsMask, DefaultConstructorMarker marker) {
        this(initialCapacity);
    }

    /** Appends a row for {@code item}; its key has sub-id 0 and the item's view type as kind. */
    public final boolean add(AlphabetBase item) {
        // Sub-id 0 marks the item's own row.
        return add(new CacheKey(item, 0, item.getViewType()));
    }

    /** The position of the row with that key id and kind, or -1. */
    public final int findIndexById(long id, int viewType) {
        for (int index = 0; index < size(); index++) {
            CacheKey key = get(index);
            // Both must match, since one item may have rows of several kinds.
            if (key.getId() == id && key.getKind() == viewType) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Adds a row for the item whose key id has the same owner part as {@code id} (the high 32 bits,
     * see {@link CacheKey}), right after that item's last row, and returns its position; -1 when no
     * row of that item is in the list.
     */
    public final int insertItemAt(long id, int viewType) {
        int ownerLast = -1;
        AlphabetBase owner = null;
        for (int index = 0; index < size(); index++) {
            AlphabetBase candidate = get(index).getOwner();
            // For example, with serial 3 and id 3 * 4294967296 + 5 = 12884901893, subId is 5 and
            // fits an int; rows of any other serial give a difference outside the int range.
            long subId = id - (candidate.getSerial() * 4294967296L);
            // The last matching row wins, so ownerLast ends as that item's last row.
            if (subId == (int) subId) {
                owner = candidate;
                ownerLast = index;
            }
        }
        if (owner == null) {
            return -1;
        }
        int position = ownerLast + 1;
        // The sub-id is recomputed from the owner found, the same value the loop tested.
        add(position, new CacheKey(owner, (int) (id - (owner.getSerial() * 4294967296L)), viewType));
        return position;
    }
}
