package unnamed;

/**
 * A word row shown with an alternate entry whose index and label differ from the word's: it takes
 * the alternate's name, title, short name and index.
 */
public final class AlternateWordRequest extends WordRequest {
    public final NamedEntry alternate;

    public AlternateWordRequest(WordInfo word, int code, String scriptName, NamedEntry alternate) {
        // The alternate is read before super runs, so a null alternate throws NullPointerException
        // here.
        super(word, code, scriptName, alternate.getName(), alternate.getTitle(), alternate.getShortName(), alternate.getIndex());
        this.alternate = alternate;
    }
}
