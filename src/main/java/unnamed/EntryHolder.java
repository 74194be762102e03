package unnamed;

/**
 * A letter that carries the entry naming it (its native name and index).
 */
public interface EntryHolder {
    TitledEntry getEntry();
}
