package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Text that no letter or numeral of the script matched, kept as it is under the given alphabet
 * (the romanization) so it passes through a conversion unchanged. Its unicode, label and
 * transliteration default to the source's own text.
 */
public final class FallbackEvent<F extends SourceChar> implements SourceEvent<F, F>, Transliterable {
    public final String alphabet;
    public final F source;
    public final String unicode;
    public final String label;
    public final String transliteration;
    public final SourceChar rootEvent;

    public FallbackEvent(F source, String alphabet, String unicode, String label, String transliteration) {
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(unicode, "unicode");
        this.alphabet = alphabet;
        this.source = source;
        this.unicode = unicode;
        // Label and transliteration are not null-checked, so explicit nulls pass through.
        this.label = label;
        this.transliteration = transliteration;
        // The root is the normalized source; EventUtils treats events with the same root as one
        // source character.
        this.rootEvent = SourceNormalizer.normalize(source);
    }

    public FallbackEvent(F source, String alphabet) {
        this(source, alphabet, source.getUnicode(), source.getUnicode(), source.getUnicode());
    }

    /** Default-argument constructor: bits 4, 8 and 16 take the source's text for the three texts. */
    public FallbackEvent(F source, String alphabet, String unicode, String label, String transliteration, int mask, DefaultConstructorMarker marker) {
        // Label and transliteration fall back to the resolved unicode, not straight to the source:
        // mask 8 alone with unicode "x" gives label "x".
        this(source, alphabet,
                (mask & 4) != 0 ? source.getUnicode() : unicode,
                (mask & 8) != 0 ? ((mask & 4) != 0 ? source.getUnicode() : unicode) : label,
                (mask & 16) != 0 ? ((mask & 4) != 0 ? source.getUnicode() : unicode) : transliteration);
    }

    @Override
    public String getAlphabet() {
        return this.alphabet;
    }

    @Override
    public F getSource() {
        return this.source;
    }

    @Override
    public F getResult() {
        // Nothing is converted, so the result is the source itself.
        return this.source;
    }

    @Override
    public SourceChar getRootEvent() {
        return this.rootEvent;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public String getDisplayText() {
        // Display text and unicode are the same text.
        return this.unicode;
    }

    @Override
    public String getUnicode() {
        return this.unicode;
    }

    @Override
    public String getTransliteration() {
        return this.transliteration;
    }

    @Override
    public String toString() {
        return this.unicode;
    }
}
