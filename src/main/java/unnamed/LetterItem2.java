/*
 * Row model for a letter of a named alphabet. It holds the letter's Name, a level, an optional
 * pronunciation, optional secondary and tertiary strings, and an index, and getKind reports 23.
 * The mask constructor lets callers leave out the trailing optional values.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class LetterItem2 implements  RowCountProvider {
    public final String alphabet;
    public final int level;
    public final int index;
    public final Name name2;
    public final String pronunciation;
    public final String secondary;
    public final String tertiary;
    public final int kind;


    /**
     * Only name and alphabet are null-checked. Pronunciation, secondary and tertiary may be null.
     */
    public LetterItem2(Name name, int level, String alphabet, String pronunciation, String secondary, String tertiary, int index) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        this.name2 = name;
        this.level = level;
        this.alphabet = alphabet;
        this.pronunciation = pronunciation;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.index = index;
        this.kind = 23;
    }

    /**
     * Bits 8, 16 and 32 null out pronunciation, secondary and tertiary, and bit 64 sets index to
     * -1. Lower bits are not checked, so name, level and alphabet always pass through. For
     * example, i = 120 (8 | 16 | 32 | 64) keeps only name, level and alphabet.
     */
    public LetterItem2(Name name, int level, String alphabet, String pronunciation, String secondary, String tertiary, int index, int i, DefaultConstructorMarker defaultArgMarker){
        this(name, level, alphabet, (i & 8) != 0 ? null :pronunciation, (i & 16) != 0 ? null : secondary, (i & 32) != 0 ? null : tertiary, (i & 64) != 0 ? -1 : index);
    }

    public final String getPronunciation() {
        return pronunciation;
    }

    public final String getTertiary() {
        return tertiary;
    }

    public final String getSecondary() {
        return secondary;
    }

    public final int getIndex() {
        return index;
    }

    public final Name getName() {
        return name2;
    }

    public final int getLevel() {
        return level;
    }

    public final String getAlphabet() {
        return alphabet;
    }


    @Override
    public int getKind() {
        return kind;
    }
}
