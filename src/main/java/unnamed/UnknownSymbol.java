package unnamed;

/**
 * The letter a Punic event holds for a sound it has no letter for: it shows the unknown sound's
 * own text ("?") and title.
 */
public final class UnknownSymbol implements LetterKind {
    public static final UnknownSymbol value = new UnknownSymbol();

    private UnknownSymbol() {
    }

    @Override
    public String getUnicode() {
        return Phoneme2.UNKNOWN.getUnicode();
    }

    @Override
    public String getTitle() {
        return Phoneme2.UNKNOWN.getTitle();
    }

    @Override
    public int getCodePoint() {
        // This is the code point of the first character of the unknown sound's text, and a
        // surrogate pair is read as one.
        return getUnicode().codePointAt(0);
    }

    @Override
    public String getLabel() {
        return getUnicode();
    }
}
