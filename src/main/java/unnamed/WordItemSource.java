/*
 * Supplies list elements built on demand from an array of key and transliterable pairs. Each
 * position becomes a CharacterSlot holding the pair's key and, when a letter lookup by key and
 * transliteration succeeds, the found letter, otherwise the pair's own value. mapIndex translates
 * positions through an optional index map.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class WordItemSource extends ItemSourceBase<Descriptor<?>> {
    public WordItemSource(Pair<String, ? extends Transliterable>[] allItemsIncludingPremium, int[] indexMap) {
        super(allItemsIncludingPremium);

        Intrinsics.checkNotNullParameter(allItemsIncludingPremium, "allItemsIncludingPremium");
        this.items = (Pair<String, Transliterable>[]) allItemsIncludingPremium;
        this.indexMap = indexMap;
    }

    public final Pair<String, Transliterable>[] items;
    public final int[] indexMap;

    public final Descriptor<Transliterable> createItem(Pair<String, ? extends Transliterable>[] allItems, int index) {
        Pair<String, ? extends Transliterable> pair = allItems[index];
        Descriptor<Transliterable> slot = null;

        // Looks up a letter by the pair's key and its value's transliteration, leaving the third
        // argument at its default.
        Transliterable found = AlphabetLookupKt.findLetter$default(pair.getFirst(), pair.getSecond().getTransliteration(), null, 4, null);
        if (found != null) {
            slot = new CharacterSlot<>(pair.getFirst(), found, (short)0, 0, null, false, 60, null);
        }

        if (slot == null) {
            slot = new CharacterSlot<>(pair.getFirst(), pair.getSecond(), (short)0, 0, null, false, 60, null);
        }

        return slot;
    }

    @Override
    public Descriptor<?> getElement(int position) {
        return createItem(items, position);
    }

    @Override
    public int mapIndex(int index) {
        int[] imap = indexMap;
        // A null map passes indexes through unchanged; otherwise the index must lie within the map
        // array.
        return imap == null ? index : imap[index];
    }

}
