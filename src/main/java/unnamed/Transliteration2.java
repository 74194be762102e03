/*
 * A source character paired with a target alphabet, plus unicode, subtitle and title strings. The
 * result is always the source itself. The root event is the source after SourceNormalizer.
 * toString and getDisplayText return the unicode, while getLabel returns the subtitle. The masked
 * and two-argument constructors fill missing strings from the source's unicode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Transliteration2<F extends SourceChar> implements SourceChar, Transliterable, PhoneticSymbolSet, SourceEvent<F, F> {
    public final F source;
    public final String subtitle;
    public final F target;
    public final String alphabet;
    public final String title;
    public final SourceChar next;
    public final String label;
    public final String unicode;

    /**
     * Subtitle is not null-checked and may be null. Title, alphabet, unicode and source must all
     * be non-null.
     */
    public Transliteration2(
            F sourceForTransliteration,
            String alphabet,
            String unicode,
            String subtitle,
            String title
    ) {
        super();
        Intrinsics.checkNotNullParameter(sourceForTransliteration, "sourceForTransliteration");
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        Intrinsics.checkNotNullParameter(unicode, "unicode");
        Intrinsics.checkNotNullParameter(title, "title");
        this.source = sourceForTransliteration;
        this.alphabet = alphabet;
        this.unicode = unicode;
        this.subtitle = subtitle;
        this.title = title;
        this.target = this.getSource();
        this.next = SourceNormalizer.normalize(this.getSource());
        this.label = this.getUnicode();
    }

    @Override
    public F getSource() {
        return this.source;
    }

    @Override
    public String getLabel() {
        return this.subtitle;
    }

    @Override
    public F getResult() {
        return this.target;
    }

    @Override
    public String getAlphabet() {
        return this.alphabet;
    }

    @Override
    public String getTransliteration() {
        return this.title;
    }

    @Override
    public SourceChar getRootEvent() {
        return this.next;
    }

    @Override
    public String getDisplayText() {
        return this.label;
    }

    @Override
    public String getUnicode() {
        return this.unicode;
    }

    @Override
    public String toString() {
        return getUnicode();
    }

    // Missing unicode falls back to the source's; missing subtitle and title fall back to the unicode.
    public Transliteration2(SourceChar source, String alphabet, String unicode, String subtitle, String title, int mask, DefaultConstructorMarker marker) {
        this((F) source,
                alphabet,
                unicodeOrDefault(source, unicode, mask),
                (mask & 8) != 0 ? unicodeOrDefault(source, unicode, mask) : subtitle,
                (mask & 16) != 0 ? unicodeOrDefault(source, unicode, mask) : title);
    }

    /**
     * All three strings come from the source's unicode.
     */
    public Transliteration2(F source, String alphabet) {
        this(source, alphabet, source.getUnicode(), source.getUnicode(), source.getUnicode());
    }

    private static String unicodeOrDefault(SourceChar source, String unicode, int mask) {
        return (mask & 4) != 0 ? source.getUnicode() : unicode;
    }
}
