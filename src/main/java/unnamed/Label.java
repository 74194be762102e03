package unnamed;

/** A piece of text split off the front of a string, with the rest of the string still to be read. */
public final class Label {
    private final String remaining;
    private final String text;

    public Label(String remaining, String text) {
        this.remaining = remaining;
        this.text = text;
    }

    /** Splits the first character (a whole code point) off the front of segment. */
    public Label(String segment) {
        // segment must be non-empty, since codePointAt(0) throws on an empty string. A
        // supplementary character (a surrogate pair) splits off as two chars.
        this(segment.substring(Character.charCount(segment.codePointAt(0))),
                segment.substring(0, Character.charCount(segment.codePointAt(0))));
    }

    public String getRemaining() {
        return remaining;
    }

    /** Adds the split-off text to the sink unchanged, as a phonetic event whose output is its own source. */
    public void appendTo(TransliterationSink sink) {
        // The source text and the output are the same text.
        sink.processEvent(EventFactory.createTransliterationRule("phonetic", text, new UnicodeSymbol(text)));
    }
}
