package unnamed;

/** A piece of text and the alphabet it is written in. */
public final class AlphabetString {
    public final String alphabet;
    public final String text;

    /**
     * Neither value is checked, so either field holds null when it is passed null.
     */
    public AlphabetString(String alphabet, String text) {
        this.alphabet = alphabet;
        this.text = text;
    }

    public String getAlphabet() {
        return alphabet;
    }

    public String getText() {
        return text;
    }
}
