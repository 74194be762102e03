package unnamed;

/**
 * A header row of a letter's chart for an entry's index; a second entry with another index (the
 * letter's event) can be attached to it.
 */
public final class IndexedEntry extends LanguageWordEntry {
    public TitledEntry secondary;

    public IndexedEntry(int id, int index, TitledEntry item) {
        // Only id, index and item vary. Every other field gets the same fixed value for each
        // header row.
        super(id, null, index, item, null, 0, -1, new String[0], null);
    }

    public int getIndex() {
        return sheetId;
    }

    public void attachSecondary(TitledEntry entry) {
        // This replaces any entry attached before, and null detaches it.
        this.secondary = entry;
    }
}
