package unnamed;

/**
 * A suggestion that carries its transliteration: the candidate strip shows it with the
 * transliteration above it (layout_candidate_with_superscript).
 */
public final class TransliteratedCandidate extends DelegatingCharSequence {
    public final CharSequence transliteration;

    public TransliteratedCandidate(CharSequence text, CharSequence transliteration) {
        this.delegate = text;
        this.transliteration = transliteration;
    }

    public CharSequence getTransliteration() {
        return transliteration;
    }

    @Override
    public String toString() {
        // Prints only the suggestion; the transliteration shown above it is left out.
        return getDelegate().toString();
    }
}
