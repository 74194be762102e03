package unnamed;

/**
 * A row of a letter's detail card about a word or a name: its code (which is also its view type),
 * the script and sheet it refers to, its entry and text, and the languages it is pronounced in.
 */
public class WordEntry implements AlphabetBase {
    public final int id;
    public final String scriptKey;
    public final int sheetId;
    public final TitledEntry item;
    public final String unicode;
    public final int origScriptId;
    public final int btnId;
    /**
     * May be empty: WordRequest always passes an empty array.
     */
    public final String[] pronounceWithLanguage;
    public final LazyValue<String> annotations;

    public WordEntry(int id, String scriptKey, int sheetId, TitledEntry item, String unicode, int origScriptId, int btnId, String[] pronounceWithLanguage, LazyValue<String> annotations) {
        this.id = id;
        this.scriptKey = scriptKey;
        this.sheetId = sheetId;
        this.item = item;
        this.unicode = unicode;
        this.origScriptId = origScriptId;
        this.btnId = btnId;
        this.pronounceWithLanguage = pronounceWithLanguage;
        this.annotations = annotations;
    }

    @Override
    public int getViewType() {
        // The id doubles as the view type, so entries with the same id get the same kind of
        // holder.
        return this.id;
    }
}
