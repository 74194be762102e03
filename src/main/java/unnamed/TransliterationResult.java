/*
 * Immutable value pairing a source char with its transliterated result, plus the alphabet, a
 * count, unicode text, an optional label and a root event, all exposed through the SourceEvent and
 * Countable getters. getDisplayText returns the unicode text captured at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TransliterationResult<F extends SourceChar, T extends SourceChar> implements SourceEvent<F, T>, Countable {
    public final F sourceForTransliteration;
    public final String alphabet;
    public final T transliterationToConvert;
    public final String normalized;
    public final String unicode;
    public final SourceChar rootEvent;
    public final int count;
    public final String label;

    public TransliterationResult(int i, String str, T t, String str2, String str3, F f, SourceChar rootEvent) {
        Intrinsics.checkNotNullParameter(str, "alphabet");
        Intrinsics.checkNotNullParameter(t, "result");
        Intrinsics.checkNotNullParameter(str2, "unicode");
        Intrinsics.checkNotNullParameter(f, "sourceForTransliteration");
        Intrinsics.checkNotNullParameter(rootEvent, "rootEvent");
        this.count = i;
        this.alphabet = str;
        this.transliterationToConvert = t;
        this.unicode = str2;
        // label is not null-checked, so it may be null.
        this.label = str3;
        this.sourceForTransliteration = f;
        this.rootEvent = rootEvent;
        // Must stay after the unicode assignment: getUnicode reads that field, which would still
        // be null if this line ran earlier.
        this.normalized = getUnicode();
    }

    /**
     * Kotlin default bridge: bit 8 takes unicode from the result's getUnicode, bit 16 copies that
     * unicode (given or defaulted) into label, and bit 64 derives the root event with
     * SourceNormalizer.normalize on the source.
     */
    public TransliterationResult(int i, String str, SourceChar sourceChar, String str2, String str3, SourceChar sourceChar2, SourceChar sourceChar3, int i2, DefaultConstructorMarker marker) {
        this(i, str, (T) sourceChar, (i2 & 8) != 0 ? sourceChar.getUnicode() : str2, (i2 & 16) != 0 ? ((i2 & 8) != 0 ? sourceChar.getUnicode() : str2) : str3, (F) sourceChar2, (i2 & 64) != 0 ? SourceNormalizer.normalize(sourceChar2) : sourceChar3);
    }

    @Override
    public String getAlphabet() {
        return this.alphabet;
    }

    @Override
    public F getSource() {
        return this.sourceForTransliteration;
    }

    @Override
    public int count() {
        return this.count;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public String getDisplayText() {
        return this.normalized;
    }

    @Override
    public SourceChar getRootEvent() {
        return this.rootEvent;
    }

    @Override
    public String getUnicode() {
        return this.unicode;
    }

    @Override
    public T getResult() {
        return this.transliterationToConvert;
    }
}
