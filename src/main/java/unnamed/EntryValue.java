package unnamed;

/**
 * An alphabet entry's search index and the extra titled entry it carries, if any.
 */
public interface EntryValue {
    CharacterIndex getIndex2();

    /**
     * The extra titled entry, when this alphabet entry carries one.
     */
    TitledEntry getExtras();
}
