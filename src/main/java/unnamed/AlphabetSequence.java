/*
 * Presents an array of Transliterable elements as a read-only list of Marker2 items, optionally
 * preceded by one extra leading slot. When offset is not -1, the list is one item longer. Index 0
 * then yields an EmptyNode built from offset, maxCount and options, and every later index is
 * shifted down by one to reach the array. Items are not stored: getElement builds a new one on
 * each call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class AlphabetSequence<T extends Transliterable> extends ReadOnlyItemList2<Marker2> {
    public final String alphabet;
    public final AlphabetEntry2 options;
    public final int offset, maxCount;
    public final short tag;
    public final T[] elements;

    public AlphabetSequence(
            final String alphabet, final short tag, final T[] src,
            final int offset, final int maxCount,
            final AlphabetEntry2 options) {
        // The size counts one extra slot for the leading empty node whenever offset is set, so an
        // array of 5 with offset 3 gives 6 items.
        super(src.length + (offset != -1 ? 1 : 0));
        Intrinsics.checkParameterIsNotNull(alphabet, "alphabet");
        Intrinsics.checkParameterIsNotNull(src, "src");
        this.alphabet = alphabet;
        this.tag = tag;
        elements = src;
        this.offset = offset;
        this.maxCount = maxCount;
        this.options = options;
    }

    // each set bit of defaultsMask replaces the matching argument with its default value
    public AlphabetSequence(
            final String alphabet, final short tag, final Transliterable[] src,
            final int offset, final int maxCount,
            final AlphabetEntry2 options, final int defaultsMask, final DefaultConstructorMarker marker) {
        // Here bits 8, 0x10 and 0x20 select offset, maxCount and options. The defaults are -1, -1
        // and null, and an offset of -1 means no leading slot.
        this(alphabet, tag, (T[]) src,
                (defaultsMask & 8) != 0 ? -1 : offset,
                (defaultsMask & 0x10) != 0 ? -1 : maxCount,
                (defaultsMask & 0x20) != 0 ? null : options);
    }

    public AlphabetSequence(
            final String alphabet, final T[] array,
            final int offset, final int maxCount,
            final AlphabetEntry2 options) {
        // Uses -1 as the tag when none is given.
        this(alphabet, (short) -1, array, offset, maxCount, options);
    }

    // each set bit of defaultsMask replaces the matching argument with its default value
    public AlphabetSequence(
            final String alphabet, final Transliterable[] array,
            final int offset, final int maxCount,
            final AlphabetEntry2 options, final int defaultsMask, final DefaultConstructorMarker marker) {
        // In this form, bits 4, 8 and 0x10 select offset, maxCount and options.
        this(alphabet, (T[]) array,
                (defaultsMask & 4) != 0 ? -1 : offset,
                (defaultsMask & 8) != 0 ? -1 : maxCount,
                (defaultsMask & 0x10) != 0 ? null : options);
    }

    @Override
    public boolean isSeparatorAt(final int index) {
        // Only position 0 can be a separator, and only when a leading slot is present.
        return index == 0 && offset > -1;
    }

    public EmptyNode createEmptyNode() {
        return new EmptyNode(offset, maxCount, options, null);
    }

    /**
     * Maps a list position to an array index. With offset 2, position 0 gives -1 (the empty slot)
     * and position 3 gives 2. Without an offset, positions map unchanged.
     */
    public int toSourceIndex(final int localIndex) {
        return offset != -1 ? localIndex - 1 : localIndex; // see createEmptyNode()
    }

    @Override
    public int getSpanAt(final int position) {
        return toSourceIndex(position);
    }

    @Override
    public Marker2 getElement(final int localIndex) {
        // A negative index only arises from position 0 when a leading slot exists, and that
        // position returns a fresh empty node.
        final int i = toSourceIndex(localIndex);
        if (i < 0) {
            return createEmptyNode();
        }
        // Each array element is wrapped in a new CharacterSlot that carries the alphabet and tag.
        Marker2 node;
        if (i < elements.length) {
            node = new CharacterSlot<>(alphabet, elements[i], tag, 0, null, false, 56, null);
        } else {
            node = new CharacterSlot<>(alphabet, elements[i], tag, 0, null, false, 56, null);
        }
        return node;
    }

    public final int getOffset() {
        return offset;
    }

    public final AlphabetEntry2 getOptions() {
        return options;
    }
}
