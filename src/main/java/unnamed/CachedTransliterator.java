/*
 * Holds a unicode string, a source event and an alphabet, and works out in the constructor every
 * derived value its getters return. The unicode text serves as both title and display form, a
 * UnicodeSymbol wraps it as the result, and the source is normalized once into the root event.
 * Every getter returns a stored field, so repeated calls hand back the same objects.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CachedTransliterator implements SourceEvent<SourceEvent<?, ?>, SourceChar> {

    public final String standardForm;
    public final SourceChar transliterationSet;
    public final String alphabet;
    public final String unicode;
    public final UnicodeSymbol keyboardLayout;
    public final String title;
    public final SourceEvent<?, ?> sourceForTransliteration;

    public CachedTransliterator(String unicode, SourceEvent<?, ?> sourceForTransliteration, String alphabet) {
        Intrinsics.checkNotNullParameter(unicode, "unicode");
        Intrinsics.checkNotNullParameter(sourceForTransliteration, "sourceForTransliteration");
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        this.unicode = unicode;
        this.sourceForTransliteration = sourceForTransliteration;
        this.alphabet = alphabet;
        // These lines read through getUnicode and getSource, so unicode and
        // sourceForTransliteration must be assigned above them, or the derived fields would be
        // built from null.
        this.title = this.getUnicode();
        this.keyboardLayout = new UnicodeSymbol(this.getUnicode());
        // Normalization runs once here, not on each getRootEvent call.
        this.transliterationSet = SourceNormalizer.normalize(this.getSource());
        this.standardForm = this.getUnicode();
    }

    @Override
    public SourceEvent<?, ?> getSource() {
        return this.sourceForTransliteration;
    }

    @Override
    public String getAlphabet() {
        return this.alphabet;
    }

    @Override
    public String getDisplayText() {
        return this.standardForm;
    }

    @Override
    public SourceChar getRootEvent() {
        return this.transliterationSet;
    }

    @Override
    public UnicodeSymbol getResult() {
        return this.keyboardLayout;
    }

    @Override
    public String getUnicode() {
        return this.unicode;
    }

    @Override
    public String getLabel() {
        return this.title;
    }
}
