package unnamed;

import java.util.ArrayList;

/**
 * Transliterations kept on the main screen, shown as rows after the leading cards; each row has a
 * stable id. Nothing in the app keeps one yet, so the list stays empty.
 */
public final class SavedTransliterations {
    /**
     * Only read here: size and get are the only access to the list.
     */
    private final ArrayList<Entry> entries = new ArrayList<>();

    public int size() {
        return entries.size();
    }

    public Entry get(int index) {
        return entries.get(index);
    }

    /** One kept transliteration and the id of its row. */
    public static final class Entry {
        public final long id;
        public final TextSource3 output;

        /**
         * The id identifies the row; output is what the row shows.
         */
        public Entry(long id, TextSource3 output) {
            this.id = id;
            this.output = output;
        }

        public long getId() {
            return id;
        }
    }
}
