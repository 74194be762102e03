/*
 * Exposes an alphabet as a flat, fixed-length item list: a title node, an alphabet header, the
 * monographs, a modifiers header, one extra entry, a combined-character header, then the digraphs.
 * getItemKind maps a list position to either a negative marker for the title and headers or an
 * entry index, getEntryAt turns that index into an entry, and getElement builds the matching item
 * from both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import net.lorbetix.write.tifinagh.R;

public final class MonographDigraphAdapter extends ReadOnlyItemList2<Marker2> {
    public final List<AlphabetEntry> monographs;
    public final List<AlphabetEntry> digraphs;
    public final AlphabetSpec2 alphabetInfo;
    public final String alphabet;

    public MonographDigraphAdapter(List<? extends AlphabetEntry> monographs,
                                   List<? extends AlphabetEntry> digraphs,
                                   AlphabetSpec2 alphabetInfo,
                                   String alphabet)
    {
        // The length counts the monographs, the digraphs, three headers, the title and the one
        // extra entry; for 3 monographs and 2 digraphs that is 10 items.
        super(monographs.size() + 2 + 1 + 1 + 1 + digraphs.size());
        Intrinsics.checkNotNullParameter(monographs, "monographs");
        Intrinsics.checkNotNullParameter(digraphs, "digraphs");
        Intrinsics.checkNotNullParameter(alphabetInfo, "alphabetInfo");
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        this.monographs = (List<AlphabetEntry>) monographs;
        this.digraphs = (List<AlphabetEntry>) digraphs;
        this.alphabetInfo = alphabetInfo;
        this.alphabet = alphabet;
    }

    // Default-arguments constructor: bit 4 selects the default alphabet info, bit 8 the default alphabet.
    public MonographDigraphAdapter(List monographs,
                                   List digraphs,
                                   AlphabetSpec2 alphabetInfo,
                                   String alphabet,
                                   int defaultsMask,
                                   DefaultConstructorMarker marker)
    {
        this(monographs, digraphs,
             (defaultsMask & 4) != 0 ? TifinaghVariantOne.INSTANCE : alphabetInfo,
             (defaultsMask & 8) != 0 ? "TifinaghBasic" : alphabet);
    }

    public final EmptyNode createAlphabetTitle() {
        // The same leading node a compact AlphabetSequence has: offset 0, the letter count and the
        // alphabet's areas.
        return new EmptyNode(0, monographs.size() + digraphs.size(), alphabetInfo.getAreas(), null, alphabetInfo);
    }

    /**
     * Indexes below the monograph count are monographs, the index equal to it is the first entry
     * found for this alphabet, and higher ones are digraphs shifted down by one.
     */
    public final AlphabetEntry getEntryAt(int itemPosition) {
        if (itemPosition < monographs.size()) {
            return monographs.get(itemPosition);
        }
        int i = monographs.size();
        if (itemPosition == i) {
            AlphabetEntry result = TifinaghAlphabetData
                .entriesFor(KeyCatalog.instance.alphabetKeys(), alphabet).get(0);

            return result;
        }
        return digraphs.get(itemPosition - monographs.size() - 1);
    }

    // -1: alphabet title, -2/-3/-4: section headers, >= 0: index passed to getEntryAt
    public int getItemKind(int itemPosition) {
        if (itemPosition == 0) {
            return -1;
        }
        if (itemPosition == 1) {
            return -2;
        }
        // With 3 monographs, positions 2 to 4 give indexes 0 to 2, position 5 is a header, 6 gives
        // index 3 for the extra entry, 7 is a header, and 8 onward give 4, 5 and so on, which
        // getEntryAt maps to digraphs 0, 1.
        int i = monographs.size() + 2;
        if (itemPosition < i) {
            return itemPosition - 2;
        }
        if (itemPosition == i) {
            return -3;
        }
        i = monographs.size() + 3 + 1;
        if (itemPosition < i) {
            return itemPosition - 3;
        }
        if (itemPosition == i) {
            return -4;
        }
        return itemPosition - 4;
    }

    @Override
    public int getSpanAt(int itemPosition) {
        return getItemKind(itemPosition);
    }

    @Override
    public boolean isHeaderAt(int itemPosition) {
        // Only the three section headers, -2 to -4, count as headers; the title at -1 does not.
        if (getItemKind(itemPosition) < -1) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isSeparatorAt(int itemPosition) {
        if (itemPosition == 0) {
            return true;
        }
        return false;
    }

    @Override
    public Marker2 getElement(int itemPosition) {
        Marker2 item;
        int type = getItemKind(itemPosition);
        if (type >= 0) {
            AlphabetEntry entry = getEntryAt(type);
            // Entries become character slots in this adapter's alphabet, while the title and
            // headers become non-entry items, each header picking its string by kind.
            item = new CharacterSlot<>(this.alphabet, entry, (short) 0, 0,
                null, false, 60, null);
        } else {
            if (type == -1) {
                item = createAlphabetTitle();
            } else {
                item = new PlaceholderItem(type == -4 ? R.string.combined_character
                                                      : (type == -3 ? R.string.modifiers
                                                                     : R.string.alphabet));
            }
        }
        return item;
    }
}
