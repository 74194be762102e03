package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A piece of source text read as one sound: the source it came from and the IPA sound it stands
 * for. Converters look at the sound (the inspect target) to choose the letters they write.
 */
public final class CharacterPhonemeEvent<F extends SourceChar> implements SourceEvent<F, SourceChar> {
    public final F source;
    public final KeySource ipa;
    public final String alphabet;
    public final String unicode;
    public final String label;
    public final SourceChar rootEvent;

    public CharacterPhonemeEvent(F source, KeySource ipa, String alphabet, String unicode, String label) {
        Intrinsics.checkNotNullParameter(source, "source");
        // label is not checked, so it may be null.
        Intrinsics.checkNotNullParameter(ipa, "ipa");
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        Intrinsics.checkNotNullParameter(unicode, "unicode");
        this.source = source;
        this.ipa = ipa;
        this.alphabet = alphabet;
        this.unicode = unicode;
        this.label = label;
        // Computed once here; getRootEvent returns this value without normalizing again.
        this.rootEvent = SourceNormalizer.normalize(source);
    }

    /** The sound written in IPA, labelled with its own text. */
    public CharacterPhonemeEvent(F source, KeySource ipa) {
        this(source, ipa, "IPA", ipa.getUnicode(), ipa.getUnicode());
    }

    /**
     * Default-argument constructor: bit 4 gives the IPA alphabet, bit 8 the sound's own text as
     * unicode, bit 16 the unicode as label.
     */
    public CharacterPhonemeEvent(F source, KeySource ipa, String alphabet, String unicode, String label, int mask, DefaultConstructorMarker marker) {
        // Bit 16 copies whatever unicode ends up as, so mask 24 gives both unicode and label the
        // sound's text, while mask 16 alone copies the given unicode argument into label.
        this(source, ipa,
                (mask & 4) != 0 ? "IPA" : alphabet,
                (mask & 8) != 0 ? ipa.getUnicode() : unicode,
                (mask & 16) != 0 ? ((mask & 8) != 0 ? ipa.getUnicode() : unicode) : label);
    }

    public final KeySource getIpa() {
        return this.ipa;
    }

    /** What a converter inspects to pick its output: the sound. */
    public final SourceChar getInspectTarget() {
        // Same object as getResult: the converter and the result both see the sound, not the
        // source.
        return this.ipa;
    }

    @Override
    public F getSource() {
        return this.source;
    }

    @Override
    public SourceChar getResult() {
        return this.ipa;
    }

    @Override
    public String getAlphabet() {
        return this.alphabet;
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
        return this.unicode;
    }

    @Override
    public String getUnicode() {
        return this.unicode;
    }

    @Override
    public String toString() {
        // An event prints as its unicode text, not as a description of its fields.
        return this.unicode;
    }
}
