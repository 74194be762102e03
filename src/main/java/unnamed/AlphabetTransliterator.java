/*
 * Wraps a source and its elements in a CharacterEvent and adds a fixed alphabet string, which
 * getAlphabet returns unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlphabetTransliterator<F extends SourceChar, T extends CombinedLoadable> extends CharacterEvent<F,T>
{
    public final String alphabet;

    public AlphabetTransliterator(F sourceForTransliteration, T elements, String alphabet, boolean spaceBeforeToken) {
        // Java requires the super call to come first, so the parent receives the arguments before
        // the null checks below run.
        super(sourceForTransliteration, elements, spaceBeforeToken, null, 8, null);
        Intrinsics.checkNotNullParameter(sourceForTransliteration, "sourceForTransliteration");
        Intrinsics.checkNotNullParameter(elements, "els");
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");

        this.alphabet = alphabet;
    }

    public AlphabetTransliterator(F sourceForTransliteration, T elements, String alphabet, boolean spaceBeforeToken, int mask, DefaultConstructorMarker marker) {
        // Bit 8 of mask replaces spaceBeforeToken with false; the other bits are ignored.
        this(sourceForTransliteration,elements,alphabet, (mask & 8) != 0 ? false : spaceBeforeToken);
    }

    @Override
    public String getAlphabet() {
        return this.alphabet;
    }
}
