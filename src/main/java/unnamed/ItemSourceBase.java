package unnamed;

import kotlin.Pair;

/**
 * Gives the list items by position over all items (premium ones included); a position may be
 * mapped to another index first.
 */
public abstract class ItemSourceBase<T extends Marker2> extends ReadOnlyItemList2<T> {
    public final Pair<String, ? extends Transliterable>[] allItems;

    public ItemSourceBase(Pair<String, ? extends Transliterable>[] allItems) {
        // The list size is allItems.length, so every item, premium ones included, gets a position.
        super(allItems.length);
        this.allItems = allItems;
    }

    public abstract T getElement(int position);

    public abstract int mapIndex(int index);

    /** A position's item index is its mapped index. */
    @Override
    public int getSpanAt(int position) {
        // The span reported for a position is whatever mapIndex returns for it.
        return mapIndex(position);
    }
}
