/*
 * Builds letter items that carry a numeric offset. createSimpleLetter returns an item already in
 * the requested alphabet unchanged. Otherwise it wraps the source with an offset computed from
 * block and index, or with -1 when either is negative. The $default variant fills in omitted
 * arguments from a bit mask before delegating.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LetterFactoryKt {
    static {
        new LanguageEntry(new LetterImpl("English", " ", "space", null, null, null, 0, 0L, 248, null), false, null, false, 12, null);
    }

    /**
     * Computes the offset of a glyph from its block and its index; block 1024 yields the index alone.
     */
    public static final long computeOffset(short block, int index) {
        return block == 1024 ? (long) index : shiftToLong(block) + index;
    }

    /**
     * Shifts the block above bit 20 and sets bit 19. For block 2 this gives 2097152 | 524288 =
     * 2621440, so index 5 becomes offset 2621445.
     */
    public static final long shiftToLong(short block) {
        return ((long) block << 20) | 0x80000L;
    }

    /**
     * Mask bit 2 marks the block as omitted and bit 4 the index; an omitted block becomes -1,
     * which always leads to offset -1.
     */
    public static LetterItem createSimpleLetter$default(Transliterable transliterable, String alphabet, short block, int index, int i, Object obj) {
        if ((i & 2) != 0) {
            block = -1;
        }
        if ((i & 4) != 0) {
            index = transliterable instanceof CombinedLoadable ? ((CombinedLoadable) transliterable).getIndex() : -1;
        }
        return createSimpleLetter(transliterable, alphabet, block, index);
    }

    public static final LetterItem createSimpleLetter(Transliterable createSimpleLetter, String alphabet, short block, int index) {
        Intrinsics.checkNotNullParameter(createSimpleLetter, "$this$createSimpleLetter");
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        // An existing LetterItem of this alphabet is returned as is, with no new offset computed.
        if ((createSimpleLetter instanceof LetterItem) && Intrinsics.areEqual(((LetterItem) createSimpleLetter).getAlphabet(), alphabet)) return (LetterItem) createSimpleLetter;
        final long computeOffset = (index < 0 || block < 0) ? -1L : computeOffset(block, index);
        return new LetterImpl(createSimpleLetter, alphabet, computeOffset);
    }
}
